package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Cancel of the photo-interval dialog. aCaja is its hours field, used only for its window token.
 * Changes no value.
 */
class PhotoSizeCancelListener implements
		android.content.DialogInterface.OnClickListener {
	
	final TimelapseCalcFragment fra;
	final private EditText aCaja;
	
	PhotoSizeCancelListener(TimelapseCalcFragment fragment, EditText cajaHora) {
		this.fra = fragment;
		this.aCaja= cajaHora; 
	}

	@Override
    public void onClick(DialogInterface dialog, int id) {
    	InputMethodManager imm = (InputMethodManager) fra.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    	imm.hideSoftInputFromWindow(aCaja.getWindowToken(), 0);
    	dialog.cancel();
    }
}
