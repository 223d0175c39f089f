/*
 * Handles the OK button of the photo-interval dialog, installed by TimeDialogShowListener when the
 * dialog shows. It turns hours, minutes and seconds into photoIntervalSeconds and refuses all-zero
 * or negative entries with a toast, leaving the dialog open. On success it writes the formatted
 * time to row 1 and the fragment's photoTimeText, recalculates and closes the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class TimeDialogConfirmListener implements View.OnClickListener {

	final TimeDialogShowListener timeDialogShowListener;

	TimeDialogConfirmListener(TimeDialogShowListener timeDialogShowListener) {
		this.timeDialogShowListener = timeDialogShowListener;
	}

	@Override
    public void onClick(View v) {
    //Leemos horas, minutos y segundos (vacio = 0)
			int hora = 0;
			int min = 0;	
			int sec = 0;
			
			// Each box is handled on its own, so minutes = 5 alone gives 300 seconds; a typed "-2"
			// parses as -2 and is refused below.
			if(timeDialogShowListener.CajaHora.getText().toString().equals("")){
				hora = 0;
			}else{
				try {
					hora = Integer.parseInt(timeDialogShowListener.CajaHora.getText().toString());
				} catch (NumberFormatException e) {
					hora = -1; // too long for an int: refused below as a negative value
				}
			}	
			
			if(timeDialogShowListener.CajaMin.getText().toString().equals("")){
				min = 0;
			}else{
				try {
					min = Integer.parseInt(timeDialogShowListener.CajaMin.getText().toString());
				} catch (NumberFormatException e) {
					min = -1; // too long for an int: refused below as a negative value
				}
			}	
			if(timeDialogShowListener.CajaSec.getText().toString().equals("")){
				sec = 0;
			}else{
				try {
					sec = Integer.parseInt(timeDialogShowListener.CajaSec.getText().toString());
				} catch (NumberFormatException e) {
					sec = -1; // too long for an int: refused below as a negative value
				}
			}
			
			// Neither refusal closes the dialog, since this listener replaced the button's
			// dismissing handler.
			if(hora==0&&min==0&&sec==0){
				Toast.makeText(timeDialogShowListener.fra.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
				
			}else if(hora<0||min<0||sec<0){
				Toast.makeText(timeDialogShowListener.fra.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
			
			}else{
			
				// For example, 0 h, 1 m and 30 s give 90 seconds.
				timeDialogShowListener.fra.photoIntervalSeconds = hora*60*60 + min*60 + sec;
				
				String time = TimeFormatUtils.formatHoursMinutesSeconds(timeDialogShowListener.fra.photoIntervalSeconds);
				
				TextView hora1 = (TextView) timeDialogShowListener.fra.getActivity().findViewById(R.id.hor1);
				hora1.setText(time);
				
				// Saved so CalcSpinnerListener can put the value back after a change of mode.
				timeDialogShowListener.fra.photoTimeText = time;
		    	
				timeDialogShowListener.fra.recalculate();
		    	//Ocultamos teclado y cerramos dialog

				InputMethodManager imm = (InputMethodManager) timeDialogShowListener.fra.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(timeDialogShowListener.CajaHora.getWindowToken(), 0);				
				timeDialogShowListener.Timedialog.dismiss();
			}
		}
}
