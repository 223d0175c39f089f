/*
 * Shows a help page from the app's bundled assets in a WebView with JavaScript enabled. It picks
 * the English file when the locale string starts with en and the Spanish file otherwise, and hands
 * navigation to ExternalLinkWebViewClient.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class DofHelpFragment extends android.support.v4.app.Fragment {

	View rootView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {

	  rootView = inflater.inflate(R.layout.general_fra_ayuda, container, false);
	  WebView webview = (WebView) rootView.findViewById(R.id.webview_component);
	  
	  
	  webview.getSettings().setJavaScriptEnabled(true);
	  webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
	 
	  String idioma=getResources().getConfiguration().locale.toString();
	  // The first two characters of a locale string such as en_US give en. A locale string shorter
	  // than two characters would make substring throw.
	  String idioma2=idioma.substring(0, 2);   
		   
	     if(idioma2.equals("en")){
	    	 webview.loadUrl("file:///android_asset/www/A3_EN_ModoDOFAyuda.html");	 
	     } else{
	    	 webview.loadUrl("file:///android_asset/www/A3_ES_ModoDOFAyuda.html");	 
	     }
	   
	    webview.setWebViewClient(new ExternalLinkWebViewClient(this));
	  
	  
	  return rootView;
	}
}
