/*
 * Handles the focal-length dialog's OK press once the show listener has taken over the button. It
 * accepts a whole number from 1 to 600, stores it as the calculator's focal length, saves it and
 * refreshes the display. Anything else shows a toast and leaves the dialog open.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class TargetConfirmListener implements View.OnClickListener {
	final TargetDialogShowListener parent;
	TargetConfirmListener(TargetDialogShowListener targetDialogShowListener) {
		this.parent = targetDialogShowListener;
	}

	@Override
	public void onClick(View view) {
		boolean wantToCloseDialog = false;
		if (!parent.input.getText().toString().equals("")
				&& !parent.input.getText().toString().equals(".")) {
			int valor;
			try {
				valor = Integer.parseInt(parent.input.getText().toString());
			} catch (NumberFormatException e) {
				// A decimal or a number too long for an int: 0 is out of range below.
				valor = 0;
			}
			// Example: 50 passes; 0, 601 and 50.5 (which became 0 above) are rejected.
			if ((valor > 0) && (valor <= 600)) {
				TextView tv = (TextView) parent.calculator.getActivity().findViewById(R.id.ValorObjetivo);
				tv.setText(valor + " mm.");
				// Set before saveSettings and updateDisplay, which both read it.
				parent.calculator.focalLength = valor;
				parent.calculator.saveSettings();
				parent.calculator.updateDisplay();
				wantToCloseDialog = true;
				InputMethodManager imm = (InputMethodManager) parent.calculator.getActivity().getSystemService(
						Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(parent.input.getWindowToken(), 0);
			} else {
				Toast.makeText(parent.calculator.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(parent.calculator.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
		}
		// Dismissed by hand because the replaced button listener no longer closes the dialog
		// itself.
		if (wantToCloseDialog)
			parent.dialog.dismiss();

	}
}
