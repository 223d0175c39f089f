/*
 * Sends every link that begins with "http" to another app through an ACTION_VIEW intent and
 * returns true, so the WebView does not load it. Any other URL is left to the WebView.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalLinkWebViewClient4 extends WebViewClient
{
    final HelpFragment3 fragment;
    ExternalLinkWebViewClient4(HelpFragment3 fragment)
    {
        super();
        this.fragment = fragment;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if (url != null && url.startsWith("http"))
        {
            // Los enlaces web se abren fuera de la aplicación
            Context context = view.getContext();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(i);
            return true;
        }
        return false;
    }
}
