/*
 * Handles the OK button of the event-duration dialog, installed by EventDialogShowListener once
 * the dialog is showing. It reads hours, minutes and seconds from that listener's fields and
 * rejects an all-zero or negative entry with a toast, leaving the dialog open. Otherwise it stores
 * the total in the fragment's eventSeconds, updates the row for the current mode, recalculates and
 * closes the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class EventDialogConfirmListener implements View.OnClickListener {
	
	final EventDialogShowListener eventDialogShowListener;

	EventDialogConfirmListener(EventDialogShowListener eventDialogShowListener) {
		this.eventDialogShowListener = eventDialogShowListener;
	}

	@Override
    public void onClick(View v) {
    //Leemos horas, minutos y segundos (vacio = 0)
			int hora = 0;
			int min = 0;	
			int sec = 0;
			
			// Each box is checked on its own, so filling only minutes with 5 gives 5 * 60 = 300
			// seconds; parseInt also accepts a leading minus, as in "-3", which the negative check
			// below refuses.
			if(eventDialogShowListener.CajaHora.getText().toString().equals("")){
				hora = 0;
			}else{
				try {
					hora = Integer.parseInt(eventDialogShowListener.CajaHora.getText().toString());
				} catch (NumberFormatException e) {
					hora = -1; // too long for an int: refused below as a negative value
				}
			}	
			
			if(eventDialogShowListener.CajaMin.getText().toString().equals("")){
				min = 0;
			}else{
				try {
					min = Integer.parseInt(eventDialogShowListener.CajaMin.getText().toString());
				} catch (NumberFormatException e) {
					min = -1; // too long for an int: refused below as a negative value
				}
			}	
			if(eventDialogShowListener.CajaSec.getText().toString().equals("")){
				sec = 0;
			}else{
				try {
					sec = Integer.parseInt(eventDialogShowListener.CajaSec.getText().toString());
				} catch (NumberFormatException e) {
					sec = -1; // too long for an int: refused below as a negative value
				}
			}				
			
			// The dialog stays open on either refusal, because this listener replaced the button's
			// own dismissing handler.
			if(hora==0&&min==0&&sec==0){
				Toast.makeText(eventDialogShowListener.fra.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
			}else if(hora<0||min<0||sec<0){
				Toast.makeText(eventDialogShowListener.fra.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
			}else{
				// For example, 1 h, 2 m and 3 s give 3600 + 120 + 3 = 3723 seconds.
				eventDialogShowListener.fra.eventSeconds = hora*60*60 + min*60 + sec;
				
				String time = TimeFormatUtils.formatHoursMinutesSeconds(eventDialogShowListener.fra.eventSeconds);
			
				// The event length is row 2 in modes 0 and 1; mode 2 has no case because
				// recalculate derives eventSeconds itself and writes it to row 3.
				switch(eventDialogShowListener.fra.calcMode){
					case 0:
						TextView hora2 = (TextView) eventDialogShowListener.fra.getActivity().findViewById(R.id.hor2);
						hora2.setText(time);
						eventDialogShowListener.fra.eventDurationText = time;
						break;
					case 1:
						TextView hora2_2 = (TextView) eventDialogShowListener.fra.getActivity().findViewById(R.id.hor2);
						hora2_2.setText(time);
						eventDialogShowListener.fra.eventDurationText = time;
						break;
				}

				eventDialogShowListener.fra.recalculate();
		    	//Ocultamos teclado y cerramos dialog

				InputMethodManager imm = (InputMethodManager) eventDialogShowListener.fra.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(eventDialogShowListener.CajaHora.getWindowToken(), 0);				
				// Dismiss has to be called here because the replaced button listener no longer
				// closes the dialog.
				eventDialogShowListener.Timedialog.dismiss();
			}
		}
}
