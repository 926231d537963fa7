/*
 * Wraps a private SharedPreferences file that stores one login string: setEmail writes it
 * synchronously with commit, and getEmail returns it, or an empty string when nothing is saved.
 */
package com.talvevel.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreference {
    SharedPreferences myPrefs;
    SharedPreferences.Editor prefEditor;
    Context context;

    public MyPreference(Context context){
        this.context = context;
        myPrefs = context.getSharedPreferences("chanakyaacademy", Context.MODE_PRIVATE);
    }


    public void setEmail(String s) {
        prefEditor=myPrefs.edit();
        prefEditor.putString("login", s);
        prefEditor.commit();
    }

    public String getEmail() {
       return myPrefs.getString("login","");
    }






}
