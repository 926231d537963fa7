/*
 * Robolectric tests of Global's notification, web-view and preference helpers, each run after the
 * app is launched through its launcher intent so that Global's shared state is set. The first
 * checks that pushed messages stack into one notification whose count and lines grow, that opening
 * it reopens LoginActivity and clears it, and that the count then starts over. The second checks
 * how HTML fragments are wrapped into a page, and the third checks that the email preference
 * round-trips.
 */
package com.talvevel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.talvevel.utils.Global;
import com.talvevel.utils.MyPreference;
import com.talvevel.utils.TouchyWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {
    private LoginActivity activity;

    @Before
    public void launch() {
        activity = LoginActivityTest.launch();
    }

    @Test
    public void pushMessagesStackIntoOneNotificationThatOpeningClears() {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Global.sendNotification("Test", "Maths mock is live", 3);
        Global.sendNotification("News", "Results are out", 5);

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        // Two sends give a count of 2; the third argument plays no part in the count.
        assertEquals(2, notification.number);
        CharSequence[] lines = notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
        // Lines run newest first, so the News message, sent second, comes before the Test message.
        assertArrayEquals(new String[]{"News : Results are out", "Test : Maths mock is live"},
                new String[]{lines[0].toString(), lines[1].toString()});
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LoginActivity.class.getName(), opens.getComponent().getClassName());
        // The intent carries the last send's third argument, here 5, as fragmentnumber.
        assertEquals(5, opens.getIntExtra("fragmentnumber", -1));

        // Opening through that intent runs LoginActivity.onCreate, whose ClearNotification empties
        // the tray.
        Robolectric.buildActivity(LoginActivity.class, opens).setup();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        Global.sendNotification("Inbox", "A new mail", 1);
        // Clearing also drops the stacked messages, so a fresh send counts 1, not 3.
        assertEquals(1, shadowOf(manager).getAllNotifications().get(0).number);
    }

    @Test
    public void htmlIsWrappedIntoThePageWithJavaScriptOn() {
        // The fragment is expected inside a body styled with black text, with the entity left
        // unchanged.
        String page = "<html><head><style type=\"text/css\">body{color: #000}</style></head><body><b>x&sup2;</b></body></html>";
        TouchyWebView question = new TouchyWebView(activity);
        TouchyWebView solution = new TouchyWebView(activity);
        new Global().loadWebData(question, "<b>x&sup2;</b>");
        new Global().loadSolutionWebData(solution, "<b>x&sup2;</b>");
        for (TouchyWebView view : new TouchyWebView[]{question, solution}) {
            ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(view).getLastLoadDataWithBaseURL();
            assertEquals(page, loaded.data);
            assertEquals("text/html", loaded.mimeType);
            assertTrue(view.getSettings().getJavaScriptEnabled());
        }
    }

    @Test
    public void theEmailSetIsTheEmailRead() {
        // Nothing is stored yet, so the read gives an empty string, not null.
        assertEquals("", Global.mPrefs.getEmail());
        Global.mPrefs.setEmail("asha@example.com");
        // A fresh MyPreference on the same context reads what Global.mPrefs wrote, so both use one
        // store.
        assertEquals("asha@example.com", new MyPreference(activity).getEmail());
    }
}
