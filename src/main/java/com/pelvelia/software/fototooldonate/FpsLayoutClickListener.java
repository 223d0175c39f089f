/*
 * Click handler for the FPS row of the calculator layout: each click opens the fragment's FPS
 * dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class FpsLayoutClickListener implements android.view.View.OnClickListener {
	
	final TimelapseCalcFragment fra;
	
	FpsLayoutClickListener(TimelapseCalcFragment timelapseCalcFragment) {
		this.fra = timelapseCalcFragment;
	}

	@Override
	public void onClick(View view) {
		fra.showFpsDialog();
		
	}

}
