package com.pelvelia.software.fototooldonate;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client that hands web links to another app through an ACTION_VIEW intent.
 */
class HelpWebViewClient3 extends WebViewClient{
	final HelpFragment4 fragment;
	
	HelpWebViewClient3(HelpFragment4 fragment)
	  {
	    super();
	    this.fragment = fragment;
	  }

	  // Web links open in an external browser
	  public boolean shouldOverrideUrlLoading(WebView view, String url) {
	    // startsWith("http") matches both http and https. Returning true stops the WebView from
	    // loading the link itself, while any other scheme returns false and loads in place.
	    if (url != null && url.startsWith("http")) {
	      view.getContext().startActivity(
	          new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	    return true;
	    }
	    return false;
	    }
	  }
