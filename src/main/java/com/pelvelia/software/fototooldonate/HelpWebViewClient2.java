/*
 * WebView client for the flash help page that hands links starting with "http" to an ACTION_VIEW
 * intent instead of loading them in the WebView.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HelpWebViewClient2 extends WebViewClient {
    final FlashHelpFragment parent;

    HelpWebViewClient2(FlashHelpFragment fragment) {
        parent = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Para evitar que se abra dentro del WebView.
        if (url != null && url.startsWith("http"))
        {

            view.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

            // True marks the URL as handled; false, for null or non-http URLs such as asset files,
            // lets the WebView load it itself.
            return true;
        }
        else
        {
            return false;
        }
    }
}
