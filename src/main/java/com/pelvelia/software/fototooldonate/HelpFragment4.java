/*
 * Shows a help page bundled in the app's assets in a WebView, with JavaScript enabled. It picks
 * the page by the first two characters of the locale string, and any language other than "en" gets
 * the second page.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class HelpFragment4 extends android.support.v4.app.Fragment {
    View rootView;
 
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
rootView = inflater.inflate(R.layout.general_fra_ayuda, container, false);
WebView myWebView = (WebView) rootView.findViewById(R.id.webview_component);

myWebView.getSettings().setJavaScriptEnabled(true);

myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
// A locale such as "en_US" gives "en". Region variants of English therefore all load the first
// page.
String language = getResources().getConfiguration().locale.toString().substring(0,2);
if(language.equals("en"))
{
  myWebView.loadUrl("file:///android_asset/www/A2_EN_ModoNDAyuda.html");
}
else
{
  myWebView.loadUrl("file:///android_asset/www/A2_ES_ModoNDAyuda.html");
}
// Link clicks inside the page go through this client.
myWebView.setWebViewClient(new HelpWebViewClient3(this)); 
return rootView;
    }

}
