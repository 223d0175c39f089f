/*
 * Runs when the focal-length dialog appears and gives its positive button a TargetConfirmListener.
 * This must wait for onShow because getButton returns null before the dialog is shown. The confirm
 * listener reads the calculator, dialog and input through this object's fields.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class TargetDialogShowListener implements DialogInterface.OnShowListener {
	final CalculatorFragment calculator;
	final AlertDialog dialog;
	final EditText input;

	TargetDialogShowListener(CalculatorFragment calculatorFragment, AlertDialog dialog,
							 EditText focalLengthInput) {
		this.calculator=calculatorFragment;
		this.dialog=dialog;
		this.input=focalLengthInput;
	}

	@Override
	public void onShow(DialogInterface dialogInterface) {
		Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		okButton.setOnClickListener(new TargetConfirmListener(this));
	}
}
