/*
 * Handles the OK button of the video-length dialog, installed by VideoDialogShowListener once the
 * dialog is showing. It reads hours, minutes and seconds and refuses an all-zero or negative entry
 * with a toast, leaving the dialog open. Otherwise it stores the total in the fragment's
 * videoSeconds, updates the row that holds video length in the current mode, recalculates and
 * closes the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class VideoDialogConfirmListener implements View.OnClickListener {
	
	final VideoDialogShowListener videoDialogShowListener;

	VideoDialogConfirmListener(VideoDialogShowListener videoDialogShowListener) {
		this.videoDialogShowListener = videoDialogShowListener;
	}

	@Override
    public void onClick(View v) {
    //Leemos horas, minutos y segundos (vacio = 0)
			int hora = 0;
			int min = 0;	
			int sec = 0;
			
			// Each box is checked on its own, so seconds = 20 alone gives 20 seconds; parseInt
			// accepts a leading minus, as in "-1", which the negative check refuses.
			if(videoDialogShowListener.CajaHora.getText().toString().equals("")){
				hora = 0;
			}else{
				try {
					hora = Integer.parseInt(videoDialogShowListener.CajaHora.getText().toString());
				} catch (NumberFormatException e) {
					hora = -1; // too long for an int: refused below as a negative value
				}
			}	
			
			if(videoDialogShowListener.CajaMin.getText().toString().equals("")){
				min = 0;
			}else{
				try {
					min = Integer.parseInt(videoDialogShowListener.CajaMin.getText().toString());
				} catch (NumberFormatException e) {
					min = -1; // too long for an int: refused below as a negative value
				}
			}	
			if(videoDialogShowListener.CajaSec.getText().toString().equals("")){
				sec = 0;
			}else{
				try {
					sec = Integer.parseInt(videoDialogShowListener.CajaSec.getText().toString());
				} catch (NumberFormatException e) {
					sec = -1; // too long for an int: refused below as a negative value
				}
			}				
			
			// The dialog stays open after either toast, because this listener replaced the
			// button's dismissing handler.
			if(hora==0&&min==0&&sec==0){
				Toast.makeText(videoDialogShowListener.fra.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
			}else if(hora<0||min<0||sec<0){
				Toast.makeText(videoDialogShowListener.fra.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
			}else{
				// For example, 0 h, 2 m and 30 s give 150 seconds.
				videoDialogShowListener.fra.videoSeconds = hora*60*60 + min*60 + sec;
				
				String time = TimeFormatUtils.formatHoursMinutesSeconds(videoDialogShowListener.fra.videoSeconds);
			
				// Video length is row 1 in mode 0 and row 2 in mode 2; mode 1 has no case because
				// recalculate derives videoSeconds itself and writes it to row 3.
				switch(videoDialogShowListener.fra.calcMode){
					case 0:
						TextView hora1 = (TextView) videoDialogShowListener.fra.getActivity().findViewById(R.id.hor1);
						hora1.setText(time);
						videoDialogShowListener.fra.videoDurationText = time;
						break;
					case 2:
						TextView hora2 = (TextView) videoDialogShowListener.fra.getActivity().findViewById(R.id.hor2);
						hora2.setText(time);
						videoDialogShowListener.fra.videoDurationText = time;
						break;
				}

				videoDialogShowListener.fra.recalculate();
		    	//Ocultamos teclado y cerramos dialog

				InputMethodManager imm = (InputMethodManager) videoDialogShowListener.fra.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(videoDialogShowListener.CajaHora.getWindowToken(), 0);				
				// An explicit dismiss is needed since the replaced button listener no longer
				// closes the dialog.
				videoDialogShowListener.Timedialog.dismiss();
			}
		}
}
