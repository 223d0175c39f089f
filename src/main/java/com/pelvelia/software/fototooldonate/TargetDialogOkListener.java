/*
 * Does nothing on OK; it only lets the builder create the positive button, whose click handling
 * TargetDialogShowListener replaces once the dialog shows.
 */
package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

class TargetDialogOkListener implements DialogInterface.OnClickListener {
	final CalculatorFragment calculator;
	TargetDialogOkListener(CalculatorFragment calculatorFragment) {
		this.calculator=calculatorFragment;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {

	}
}
