/*
 * Runs when the declination dialog appears and gives its positive button a
 * DeclinationConfirmListener. This must wait for onShow because getButton returns null before the
 * dialog is shown. A listener set this way also stops the button from dismissing the dialog on its
 * own.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

class DeclinationDialogShowListener implements DialogInterface.OnShowListener {
	final CalculatorFragment calculator;
	final AlertDialog dialog;
	final EditText input;

	DeclinationDialogShowListener(CalculatorFragment calculatorFragment, AlertDialog dialog,
								  EditText editText) {
		this.calculator=calculatorFragment;
		this.dialog=dialog;
		this.input=editText;
	}

	@Override
	public void onShow(DialogInterface dialogInterface) {
		Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		button.setOnClickListener(new DeclinationConfirmListener(this));
	}
}
