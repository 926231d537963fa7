/*
 * A WebView subclass that adds nothing; both constructors pass their arguments straight to
 * WebView's.
 */
package com.talvevel.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class TouchyWebView extends WebView {

    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
