/*
 * Handles the declination dialog's OK press once the show listener has taken over the button,
 * reading the field through that listener. It accepts a number from 0 to 90, stores it on the
 * calculator, saves it and refreshes the times. Any other input shows a toast and leaves the
 * dialog open.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class DeclinationConfirmListener implements View.OnClickListener {
	final DeclinationDialogShowListener parent;
	DeclinationConfirmListener(DeclinationDialogShowListener declinationDialogShowListener) {
		this.parent = declinationDialogShowListener;
	}

	@Override
	public void onClick(View view) {

		boolean wantToCloseDialog = false;

		// Empty text and a lone dot are turned away before parseDouble sees them.
		if (!parent.input.getText().toString().equals("")
				&& !parent.input.getText().toString().equals(".")) {
			double valor = Double.parseDouble(parent.input.getText()
					.toString());
			// Both ends are inclusive: 0 and 90 pass, -0.1 and 90.5 do not. A value of 90 leads
			// updateDisplay into its infinity branch.
			if (!(valor < 0) && !(valor > 90)) {
				Double declination = TimeFormatUtils.roundToHundredths(Double.valueOf(valor));
				TextView tv = (TextView) parent.calculator.getActivity().findViewById(R.id.ValorDeclinacion);
				tv.setText("" + declination + parent.calculator.getString(R.string.UnidadGrados));
				// Set before saveSettings and updateDisplay because both read it; the rounded
				// value is the one shown, stored and used.
				parent.calculator.declination = declination;
				parent.calculator.saveSettings();
				parent.calculator.updateDisplay();

				InputMethodManager imm = (InputMethodManager) parent.calculator.getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(parent.input.getWindowToken(), 0);
				wantToCloseDialog = true;
			} else {
				Toast.makeText(parent.calculator.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
			}

		} else {
			Toast.makeText(parent.calculator.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
		}

		// Dismissed by hand, and only on the valid path, because replacing the button's click
		// listener removed its automatic dismiss.
		if (wantToCloseDialog)
			parent.dialog.dismiss();

	}
}
