/*
 * Shows the flash-mode help page in a WebView, loading the English asset when the locale's
 * language is "en" and the Spanish one otherwise, with links handled by HelpWebViewClient2.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class FlashHelpFragment extends Fragment {

    View rootView;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.general_fra_ayuda, container, false);

        final WebView myWebView = (WebView) rootView.findViewById(R.id.webview_component);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            String vistaestado = getResources().getConfiguration().locale.toString();
            // Takes the first two characters of the locale string, so "en_US" gives "en"; the
            // locale string needs at least two characters.
            String vista = vistaestado.substring(0, 2);

            if (vista.equals("en")) {
                myWebView.loadUrl("file:///android_asset/www/A6_EN_ModoFlashAyuda.html");
            } else {
                myWebView.loadUrl("file:///android_asset/www/A6_ES_ModoFlashAyuda.html");
            }

        // Link taps inside the page go through this client, so http links open outside the
        // WebView.
        myWebView.setWebViewClient(new HelpWebViewClient2(this));

        return rootView;
    }
}
