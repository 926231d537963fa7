/*
 * On creation it loads Global's shared state from this activity, then clears the notification that
 * Global posts.
 */
package com.talvevel;

import android.app.Activity;
import android.os.Bundle;

import com.talvevel.utils.Global;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.AssignGlobalVariables(this);
        Global.ClearNotification(this);
    }
}
