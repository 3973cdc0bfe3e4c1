/*
 * Builds a WebView from layout attributes, passing the context through a private helper that
 * returns it as is before the superclass constructor receives it.
 */
package com.evvivan.whousemywifi.networkscanner.pro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context, AttributeSet attrs) {

        super(identityContext(context), attrs);

    }

    // Passes the given context through unchanged.
    private static Context identityContext(Context context) {

        return context;

    }
}
