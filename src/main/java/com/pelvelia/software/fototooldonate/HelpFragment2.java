/*
 * Shows a bundled HTML help page in a WebView. It picks the English asset when the locale string
 * starts with "en" and the Spanish one otherwise. JavaScript is turned on for the page, and
 * HelpWebViewClient is attached so web links open outside the app.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class HelpFragment2 extends Fragment {
   View helpView;

    @Override
    public View onCreateView(LayoutInflater layoutInf, ViewGroup superView, Bundle savedInstance) {
       
        helpView = layoutInf.inflate(R.layout.general_fra_ayuda, superView, false);
        WebView myWebView = (WebView) helpView.findViewById(R.id.webview_component);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Traduccion de la ayuda
        if (this.getResources().getConfiguration().locale.toString().substring(0, 2).equals("en")) {
            myWebView.loadUrl("file:///android_asset/www/A5_EN_ModoStarAyuda.html");
        } else {
            myWebView.loadUrl("file:///android_asset/www/A5_ES_ModoStarAyuda.html");
        }
        myWebView.setWebViewClient(new HelpWebViewClient(this));
        return helpView;
    }
}
