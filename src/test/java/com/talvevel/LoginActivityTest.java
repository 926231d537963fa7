/*
 * Robolectric test of what launching the app leaves behind, plus the launch helper that the other
 * tests share. launch asks the package manager for the launcher intent the manifest declares,
 * checks that it names LoginActivity, and drives that activity through setup. The test seeds a
 * student id, mounted storage and a stale notification, launches, then checks Global's fields, the
 * stored registration token, the created folders and the emptied tray.
 */
package com.talvevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.talvevel.utils.Constant;
import com.talvevel.utils.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Launches the app as Android does: the launcher intent that the manifest declares. */
    static LoginActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible in turn, so onCreate has
        // finished by the time this returns.
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    @Test
    public void launchSetsTheAppGoing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage must count as mounted for the app to create its folders on it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A stored student id, which launch must copy into Global.StudentID.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Constant.StudentID, "7").commit();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification posted under Global's id, which launch is expected to clear.
        notifications.notify(Global.NOTIFICATION_ID, new Notification());

        launch();

        assertEquals("7", Global.StudentID);
        assertNotNull(Global.AppsFont);
        assertNotNull(Global.GujFont);
        CountDownLatch backgroundWorkDone = new CountDownLatch(1);
        // AsyncTask.execute uses a serial executor, so this runs only after any registration work
        // launch queued has finished.
        AsyncTask.execute(backgroundWorkDone::countDown);
        assertTrue(backgroundWorkDone.await(10, TimeUnit.SECONDS));
        // Once that work is done, a non-empty token must be stored under RegisterId.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getString(Constant.RegisterId, "").isEmpty());
        assertTrue(new File(Global.SDCARD_DOCUMENT_LOCATION).isDirectory());
        assertTrue(new File(Global.SDCARD_VIDEO_LOCATION).isDirectory());
        // The app name must appear as a whole path segment of the document folder.
        assertTrue(Global.SDCARD_DOCUMENT_LOCATION.contains("/" + app.getString(R.string.app_name) + "/"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
