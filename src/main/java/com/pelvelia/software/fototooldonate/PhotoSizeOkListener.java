package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * Does nothing. PhotoSizeShowListener replaces the OK button's click handling.
 */
class PhotoSizeOkListener implements
		android.content.DialogInterface.OnClickListener {
	
	final TimelapseCalcFragment fra;
	
	PhotoSizeOkListener(TimelapseCalcFragment fragment) {
		this.fra = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		//Vacio: el boton OK se gestiona en el OnShowListener
	}
}
