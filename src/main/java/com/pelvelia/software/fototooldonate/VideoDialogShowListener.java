/*
 * Runs when the video-length dialog appears and puts VideoDialogConfirmListener on its positive
 * button, keeping the dialog and its three time fields for that listener to read.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class VideoDialogShowListener implements DialogInterface.OnShowListener {
	
	final TimelapseCalcFragment fra;
	final AlertDialog Timedialog;
	final EditText CajaHora;
	final EditText CajaMin;
	final EditText CajaSec;
	
	VideoDialogShowListener(TimelapseCalcFragment fragment, AlertDialog dialog, EditText cajaHora, EditText cajaMin, EditText cajaSec) {
		this.fra = fragment;
		this.Timedialog = dialog;
		this.CajaHora = cajaHora;
		this.CajaMin = cajaMin;
		this.CajaSec = cajaSec;
	}

	@Override
	public void onShow(DialogInterface dialog) {

			// getButton returns the button only after show, and a View listener set here keeps the
			// dialog open when input is refused.
			Button b = Timedialog.getButton(AlertDialog.BUTTON_POSITIVE);
			b.setOnClickListener(new VideoDialogConfirmListener(this)); 
	}
	
	}
