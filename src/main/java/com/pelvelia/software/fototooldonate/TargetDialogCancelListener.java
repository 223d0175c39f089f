/*
 * Cancel button of the focal-length dialog: hides the keyboard that showTargetDialog forced open,
 * using the input field's window token, then cancels the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class TargetDialogCancelListener implements DialogInterface.OnClickListener {
	final CalculatorFragment calculator;
	final EditText input;

	TargetDialogCancelListener(CalculatorFragment calculatorFragment, EditText focalLengthInput) {
		this.calculator=calculatorFragment;
		this.input=focalLengthInput;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		InputMethodManager imm = (InputMethodManager) calculator.getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
		dialogInterface.cancel();
	}
}
