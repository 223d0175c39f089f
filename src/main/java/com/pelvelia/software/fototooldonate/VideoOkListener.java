package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * Intentionally empty. VideoDialogShowListener installs the real OK handler.
 */
class VideoOkListener implements
		android.content.DialogInterface.OnClickListener {
	
	final TimelapseCalcFragment fra;
	
	VideoOkListener(TimelapseCalcFragment timelapseCalcFragment) {
		this.fra = timelapseCalcFragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		//Vacio: el boton OK se gestiona en el OnShowListener
	}
}
