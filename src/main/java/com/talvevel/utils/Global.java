/*
 * Holds app-wide state in static fields, plus helpers for notifications and HTML display.
 * AssignGlobalVariables must run first with a Context. It stores that context in mcontext and
 * loads preferences, fonts, the student ID and the storage paths, and sendNotification and both
 * web loaders read mcontext. sendNotification gathers every message since the last
 * ClearNotification into messagedata and numMessages, and redraws them all as one inbox-style
 * notification. ClearNotification empties that list and removes every shown notification.
 */
package com.talvevel.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.Html;
import android.util.Log;

import com.talvevel.LoginActivity;
import com.talvevel.MyFirebaseInstanceIDService;
import com.talvevel.R;
import com.talvevel.json.ExamTestDetail;
import com.talvevel.json.ProfileDetail;

import java.io.File;

public class Global {

    /**
     * Holds one entry per message sent since the last clear, kept so that entry numMessages-1 is
     * the newest.
     */
    public static String[] messagedata;
    /**
     * Counts the messages since the last ClearNotification; it is used both as the badge number
     * and as the index of the newest entry in messagedata.
     */
    private static int numMessages = 0;

    public static MyPreference mPrefs;

    /**
     * Every notification is posted under this one id, so each post replaces the previous one
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1;
    static NotificationCompat.Builder mBuilder;
    /**
     * Stays "0" until AssignGlobalVariables replaces it with the stored value, or with "" when
     * none is stored.
     */
    public static String StudentID = "0";
    public static String SDCARD_PATH = Environment.getExternalStorageDirectory().toString();
    public static boolean SDCard = true;

    /**
     * These two paths are rebuilt under an app-name folder when storage is mounted; otherwise
     * these defaults remain.
     */
    public static String SDCARD_DOCUMENT_LOCATION = Global.SDCARD_PATH + "/.document/";
    public static String SDCARD_VIDEO_LOCATION = Global.SDCARD_PATH + "/.video/";
    public static String SDCARD_STUDENT_LOCATION = SDCARD_PATH + "/studenprofile/";

    public static Typeface AppsFont, GujFont;
    public static Context mcontext;
    public static String viewAnalytics;

    public static ProfileDetail profileDetail;

    public static SharedPreferences sharedPreferences;

    public static boolean ISPAY = false;
    public static boolean isAllowUpdateGCM = false;

    public static String CLIENT_ID;
    public static String CLIENT_SECRET;
    public static String ACCESS_CODE;
    public static String INDUSTRY_TYPE_ID;
    public static String CHANNEL_ID;
    public static String WEBSITE;
    public static String PACKAGE_NAME;
    public static String PACKAGE_ID;
    public static String TXID;
    public static String AMOUNT;
    public static String CURRENCY;
    public static String SALT;
    public static String STRPE_SKEY;
    public static String STRIPE_PKEY;
    public static String PAYMENT_STATUS;
    public static String ONLINE_PAYMENT_CODE;

    public static String testid;
    public static String testname;
    public static boolean onlinetest = false;
    public static ExamTestDetail currenttest = null;
    public static String redirectUrl = "http://portal.client.example/paymentgateway/ccAvenueAndroid/ccavResponseHandler.php";
    public static String rsaUrl = "http://portal.client.example/paymentgateway/ccAvenueAndroid/GetRSA.php";
    public static String KEY;
    public static String testlang;

    public static ConnectionDetector ConnectionDetector;

    public static MyFirebaseInstanceIDService myFirebaseInstanceIDService;

    private static NotificationManager mNotificationManager;
    private static NotificationCompat.InboxStyle inboxStyle;

    /**
     * Must run before the notification and web helpers, which read mcontext. It also resets the
     * current-test fields, so calling it again drops any test in progress.
     */
    public static void AssignGlobalVariables(Context context) {
        mcontext = context;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            // A permit-all thread policy means disk or network work on the calling thread is no
            // longer flagged by StrictMode.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        mPrefs = new MyPreference(context);

        viewAnalytics = "-1";
        String appname = context.getResources().getString(R.string.app_name);
        AppsFont = Typeface.createFromAsset(context.getAssets(), Constant.AppFont);
        GujFont = Typeface.createFromAsset(context.getAssets(), Constant.GujFont);
        // Only the MEDIA_MOUNTED state counts as present; a read-only mount yields false and
        // leaves the default paths in place.
        boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        onlinetest = false;
        currenttest = null;

        Log.e("init ", " sharedPreferences");
        ConnectionDetector = new ConnectionDetector(context.getApplicationContext());
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        // An empty string here means no student ID has been saved under Constant.StudentID.
        StudentID = sharedPreferences.getString(Constant.StudentID, "");
        myFirebaseInstanceIDService = new MyFirebaseInstanceIDService();

        // Registration in the background is started only when no registration ID is stored yet.
        if (myFirebaseInstanceIDService.getRegistrationId().isEmpty())
            myFirebaseInstanceIDService.registerInBackground();

        if (isSDPresent) {
            SDCard = true;
            // For an app name "A", this gives SDCARD_PATH + "/A/.document/", with a trailing slash
            // so callers can append file names; mkdirs also creates the "A" folder if it is
            // missing.
            SDCARD_DOCUMENT_LOCATION = SDCARD_PATH + "/" + appname + "/.document/";
            File storageDir = new File(SDCARD_PATH + "/" + appname + "/.document");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            SDCARD_VIDEO_LOCATION = SDCARD_PATH + "/" + appname + "/.video/";
            File storageVidDir = new File(SDCARD_PATH + "/" + appname + "/.video");
            if (!storageVidDir.exists()) {
                storageVidDir.mkdirs();
            }
        } else {
            // The paths keep their declared defaults here, and no directories are created.
            SDCard = false;
        }
    }

    /**
     * Resetting the builder, list and count makes the next sendNotification start again at one
     * message. cancelAll also removes this app's other notifications.
     */
    public static void ClearNotification(Context context) {
        mBuilder = null;
        inboxStyle = null;
        messagedata = null;
        numMessages = 0;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    /**
     * Creates a notification and shows it in the OS drag-down status bar
     */
    public static void sendNotification(String title, String message, int fragmentid) {
        Log.e("Global", "Inside send notification");
        Bitmap bm = BitmapFactory.decodeResource(mcontext.getResources(),
                R.mipmap.action_bar);
        mNotificationManager = (NotificationManager) mcontext.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = null;
        // mBuilder is cleared just above, so a new builder is made on every call; earlier messages
        // survive only through messagedata.
        if (mBuilder == null) {
            mBuilder = new NotificationCompat.Builder(mcontext);
            mBuilder.setContentTitle(mcontext.getResources().getString(R.string.app_name));
            // The collapsed text shows only the newest title and message, with HTML tags in the
            // message turned into styled text.
            mBuilder.setContentText(title + " : " + Html.fromHtml(message));
            mBuilder.setTicker("New Notification Alert!");
            mBuilder.setSmallIcon(R.drawable.ic_stat_name);
            mBuilder.setLargeIcon(bm);
            mBuilder.setColor(mcontext.getResources().getColor(R.color.PackageBg));
            mBuilder.setAutoCancel(true);

        }
        mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

        // A tap opens LoginActivity carrying the fragment id under the "fragmentnumber" extra;
        // SINGLE_TOP lets an instance already on top receive it rather than a new one.
        Intent resultIntent = new Intent(mcontext, LoginActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mcontext);
        resultIntent.putExtra("fragmentnumber", fragmentid);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Adds the Intent to the top of the stack
        stackBuilder.addNextIntent(resultIntent);
        // Gets a PendingIntent containing the entire back stack
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and overwrites its
        // extras, so a tap always carries the fragment id of the latest message.
        mBuilder.setContentIntent(resultPendingIntent);
        // The count goes up before it is used, so the first message after a clear shows 1 and is
        // stored at index 0.
        mBuilder.setNumber(++numMessages);
        // The array grows by one slot per message. For example, with two stored messages a third
        // call copies them into a length-3 array and writes the new one at index 2.
        if (messagedata == null) {
            messagedata = new String[1];
        } else {
            String temp[] = new String[messagedata.length + 1];
            System.arraycopy(messagedata, 0, temp, 0, messagedata.length);
            messagedata = temp;
        }
        // Unlike the collapsed text, the stored line keeps the raw message; it is converted from
        // HTML only when it is added to the inbox style.
        messagedata[numMessages - 1] = title + " : " + message;

        inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setSummaryText(numMessages + " new messages");
        // The loop walks from the last index down, so the newest message is the top line. With
        // three messages the lines come from index 2, then 1, then 0.
        for (int i = messagedata.length - 1; i > -1; i--) {
            inboxStyle.addLine(Html.fromHtml(messagedata[i]));
        }
        mBuilder.setStyle(inboxStyle);
        // Posting under the same id replaces the earlier notification with this rebuilt one.
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    /**
     * Wraps the fragment in a minimal page with black body text. The base URL makes relative links
     * and images resolve against the portal host. As an instance method, it needs a Global object,
     * and mcontext must already be set.
     */
    public void loadWebData(TouchyWebView webView, String data) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
        webView.loadDataWithBaseURL("http://portal.client.example", "<html><head><style type=\"text/css\">body{color: #000}</style></head><body>" + data + "</body></html>", "text/html", "UTF-8", null);
    }

    /**
     * The body is the same as loadWebData, so the two display any fragment the same way.
     */
    public void loadSolutionWebData(TouchyWebView webView, String data) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(mcontext.getResources().getColor(R.color.white));
        webView.loadDataWithBaseURL("http://portal.client.example", "<html><head><style type=\"text/css\">body{color: #000}</style></head><body>" + data + "</body></html>", "text/html", "UTF-8", null);
    }


}
