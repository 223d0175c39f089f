package com.pelvelia.software.fototooldonate;

/**
 * Centers the button rows after layout, when their sizes are known.
 */
class CenterScrollTask implements Runnable {
	final CalculatorFragment2 fragment;
	
	CenterScrollTask(CalculatorFragment2 param1CalculatorFragment)
	  {
	    super();
	    fragment = param1CalculatorFragment;
	  }

	  public void run() {
	    fragment.scrollToCenter();
	  }
}
