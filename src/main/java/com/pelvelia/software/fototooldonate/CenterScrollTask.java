/*
 * Runnable posted from onCreateView that centres the fragment's horizontal scroll rows when it
 * runs.
 */
package com.pelvelia.software.fototooldonate;

class CenterScrollTask implements Runnable {
	final CalculatorFragment2 fragment;
	
	CenterScrollTask(CalculatorFragment2 fragment)
	  {
	    super();
	    this.fragment = fragment;
	  }

	  public void run() {
	    fragment.scrollToCenter();
	  }
}
