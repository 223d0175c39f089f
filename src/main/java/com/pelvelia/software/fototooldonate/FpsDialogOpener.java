/*
 * Runnable that, each time it runs, calls centerScrollViews on the given ExpoFragment.
 */
package com.pelvelia.software.fototooldonate;

class FpsDialogOpener implements Runnable {
	
	final ExpoFragment fra;
	
	FpsDialogOpener(ExpoFragment expoFragment) {
		this.fra = expoFragment;
	}

	@Override
	public void run() {
		fra.centerScrollViews();
	}
}
