package com.pelvelia.software.fototooldonate;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sends web links to an outside app and keeps local asset links inside the WebView.
 */
class HelpWebViewClient3 extends WebViewClient{
	final HelpFragment4 fragment;
	
	HelpWebViewClient3(HelpFragment4 param1HelpFrament)
	  {
	    super();
	    fragment = param1HelpFrament;
	  }

	  // Web links open in an external browser
	  public boolean shouldOverrideUrlLoading(WebView paramWebView, String url) {
	    if (url != null && url.startsWith("http")) {
	      paramWebView.getContext().startActivity(
	          new Intent("android.intent.action.VIEW", Uri.parse(url)));
	    return true;
	    }
	    return false;
	    }
	  }
