/*
 * Does nothing on OK; it only lets the builder create the positive button, whose click handling
 * DeclinationDialogShowListener replaces once the dialog shows.
 */
package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

class DeclinationDialogOkListener implements DialogInterface.OnClickListener {
	final CalculatorFragment calculatorFragment;

	DeclinationDialogOkListener(CalculatorFragment calculatorFragment) {
		this.calculatorFragment=calculatorFragment;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {

	}
}
