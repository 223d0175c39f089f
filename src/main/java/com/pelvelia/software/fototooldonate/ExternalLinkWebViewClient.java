/*
 * Decides per URL whether a WebView navigation leaves the app: only URLs starting with http, which
 * includes https, go to another app, and others such as asset files stay in the view.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalLinkWebViewClient extends WebViewClient {
	final DofHelpFragment fragment;
	
	ExternalLinkWebViewClient(DofHelpFragment fragment) {
	  this.fragment = fragment;
	  
	 }
	// Web links are opened in an external app instead of the help view
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning false lets the WebView load the URL itself.
		boolean handled = false;
		if (url != null && url.startsWith("http")) {
			Context currentContext = view.getContext();
			currentContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(url)));
			handled = true;
		}
		return handled;
	}
}
