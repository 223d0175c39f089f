/*
 * Shows a bundled HTML help page in a WebView: the English page when the device's language code is
 * "en", and the Spanish page for every other language. JavaScript is enabled and may open windows,
 * and links are passed to ExternalLinkWebViewClient4.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class HelpFragment3 extends Fragment {

    View rootView;

    public HelpFragment3(){
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.general_fra_ayuda, container, false);


        WebView browser = (WebView)rootView.findViewById(R.id.webview_component);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // The first two characters of the locale string, so "en_US" gives "en" and "es_ES" gives
        // "es", which loads the Spanish page.
        String lang = getResources().getConfiguration().locale.toString().substring(0, 2);

        if(lang.equals("en"))
            browser.loadUrl("file:///android_asset/www/A7_EN_ModoTimelapseAyuda.html");
        else
            browser.loadUrl("file:///android_asset/www/A7_ES_ModoTimelapseAyuda.html");

        browser.setWebViewClient(new ExternalLinkWebViewClient4(this));

        return rootView;
    }



}
