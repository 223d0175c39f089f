package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * Intentionally empty. TimeDialogShowListener installs the real OK handler.
 */
class TimeOkListener implements
		android.content.DialogInterface.OnClickListener {
	
	final TimelapseCalcFragment fra;
	
	TimeOkListener(TimelapseCalcFragment fragment) {
		this.fra = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		//Vacio: el boton OK se gestiona en el OnShowListener
	}

}
