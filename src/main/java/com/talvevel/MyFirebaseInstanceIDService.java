/*
 * Keeps the Firebase token in Global's shared preferences under Constant.RegisterId.
 * onTokenRefresh fetches the token and stores it, registerInBackground runs that off the calling
 * thread on AsyncTask's pool, and getRegistrationId reads it back, giving an empty string until a
 * token is stored.
 */
package com.talvevel;

import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.talvevel.utils.Constant;
import com.talvevel.utils.Global;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        // commit writes synchronously, so a later read on any thread sees the token once this
        // returns.
        Global.sharedPreferences.edit().putString(Constant.RegisterId, token).commit();
    }

    public String getRegistrationId() {
        return Global.sharedPreferences.getString(Constant.RegisterId, "");
    }

    public void registerInBackground() {
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                onTokenRefresh();
            }
        });
    }
}
