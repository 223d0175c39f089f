package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class PhotoSizeConfirmListener implements View.OnClickListener {
	
	final PhotoSizeShowListener photoSizeShowListener;

	PhotoSizeConfirmListener(PhotoSizeShowListener photoSizeShowListener) {
		this.photoSizeShowListener = photoSizeShowListener;
	}

	@Override
    public void onClick(View v) {
    	// Empty text and a lone "." are rejected before parsing. Any rejection shows a toast and
    	// leaves the dialog open.
    	if(!photoSizeShowListener.CajaPhotoSize1.getText().toString().equals("") && ! photoSizeShowListener.CajaPhotoSize1.getText().toString().equals(".")){
			int num;
			try {
				num = Integer.parseInt(photoSizeShowListener.CajaPhotoSize1.getText().toString());
			} catch (NumberFormatException e) {
				// A decimal or a number too long for an int: 0 is out of range below.
				num = 0;
			}

    //Solo se aceptan valores entre 1 y 100
    		if(num>0 && num<101){
				// Label, stored size and totals are all updated before the dialog is closed.
				TextView mitexto = (TextView) photoSizeShowListener.fra.getActivity().findViewById(R.id.ValorSize);
				mitexto.setText(Integer.toString(num) + " MB.");
						
    	//Cambiamos el tamaño de foto
				photoSizeShowListener.fra.photoSizeMb = num;
						
		//Recalculamos todo por si se ha cambiado algo
				photoSizeShowListener.fra.recalculate();	
						

    	//Ocultamos teclado y cerramos dialog
				InputMethodManager imm = (InputMethodManager) photoSizeShowListener.fra.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				// The keyboard is hidden first because it was forced open with the dialog.
				imm.hideSoftInputFromWindow(photoSizeShowListener.CajaPhotoSize1.getWindowToken(), 0);				
				photoSizeShowListener.Photodialog.dismiss();  
    		}else{
    			Toast.makeText(photoSizeShowListener.fra.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
    		}	
    	}else{
			Toast.makeText(photoSizeShowListener.fra.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
		}
    	}
}
