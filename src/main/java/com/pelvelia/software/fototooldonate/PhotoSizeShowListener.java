/*
 * Runs when the photo-size dialog appears and puts PhotoSizeConfirmListener on its positive
 * button, keeping the dialog and its size field for that listener.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class PhotoSizeShowListener implements DialogInterface.OnShowListener {
	
	final TimelapseCalcFragment fra;
	final AlertDialog Photodialog;
	final EditText CajaPhotoSize1;
	
	PhotoSizeShowListener(TimelapseCalcFragment fragment, AlertDialog photoDialog, EditText cajaPhotoSize) {
		this.fra = fragment;
		this.Photodialog = photoDialog;
		this.CajaPhotoSize1 = cajaPhotoSize;
	}

	@Override
	public void onShow(DialogInterface dialog) {

			// The button exists only after show, and replacing its View listener stops the dialog
			// closing on invalid sizes.
			Button b = Photodialog.getButton(AlertDialog.BUTTON_POSITIVE);
			b.setOnClickListener(new PhotoSizeConfirmListener(this)); 
	}
	
}
