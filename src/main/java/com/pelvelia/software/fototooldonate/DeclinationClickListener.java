/*
 * Tap handler for the calculator's declination row; it only opens the dialog built by
 * showDeclinationDialog.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class DeclinationClickListener implements View.OnClickListener {
	final CalculatorFragment calculator;
	DeclinationClickListener(CalculatorFragment calculatorFragment) {
		this.calculator=calculatorFragment;
	}

	@Override
	public void onClick(View view) {
		calculator.showDeclinationDialog();
	}
}
