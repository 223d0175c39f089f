package com.pelvelia.software.fototooldonate;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Opens http/https links in external browser instead of WebView.
 * Returns true for external URLs to prevent WebView from handling them.
 */
class ExternalLinkWebViewClient2 extends WebViewClient {
    final EvHelpFragment fragment;

    ExternalLinkWebViewClient2(EvHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith("http")) {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            view.getContext().startActivity(intent);
            // Returning true stops the WebView from loading the URL itself.
            return true; // We handled this url
        }
        return false; // Let WebView handle other URLs if needed
    }
}
