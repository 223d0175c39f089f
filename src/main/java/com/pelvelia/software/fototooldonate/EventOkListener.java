package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * Intentionally empty. EventDialogShowListener installs the real OK handler.
 */
class EventOkListener implements
		android.content.DialogInterface.OnClickListener {
	
	final TimelapseCalcFragment fra;
	
	EventOkListener(TimelapseCalcFragment timelapseCalcFragment) {
		this.fra = timelapseCalcFragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		//Vacio: el boton OK se gestiona en el OnShowListener
	}
}
