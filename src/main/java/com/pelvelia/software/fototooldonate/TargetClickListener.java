/*
 * Tap handler for the calculator's focal-length row; it only opens the dialog built by
 * showTargetDialog.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class TargetClickListener implements View.OnClickListener {
	final CalculatorFragment calculator;

	TargetClickListener(CalculatorFragment calculatorFragment) {
		this.calculator=calculatorFragment;
	}

	@Override
	public void onClick(View view) {
		calculator.showTargetDialog();
	}
}
