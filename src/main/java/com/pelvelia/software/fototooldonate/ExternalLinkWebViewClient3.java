/*
 * Sends links starting with http, https included, to an outside app through an ACTION_VIEW intent
 * and returns true so the WebView does not load them. Null and other URLs, such as file links,
 * return false and load in place.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalLinkWebViewClient3 extends WebViewClient {
	final HelpFragment fragment;
	ExternalLinkWebViewClient3(HelpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) { // Abrir enlaces de la ayuda en una nueva ventana
		boolean resultado=false;
		if(url != null && url.startsWith("http")) {
			view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
			resultado=true;
		};
		return resultado;
	};
}
