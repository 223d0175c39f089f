/*
 * Timelapse calculator screen where calcMode picks which of photo interval, video length and event
 * length is derived from the other two. Frames per second and photo size feed the photo count and
 * total storage. The dialogs opened here write entered values into the shared fields, and their
 * confirm handlers call recalculate, which derives the missing value, writes it to row 3 and
 * refreshes the photo count and size. The *Text strings keep each value's display form so
 * CalcSpinnerListener can redraw the rows when the mode changes.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;

public class TimelapseCalcFragment extends android.support.v4.app.Fragment {
	
	
	/**
	 * Root of the inflated layout; recalculate and the dialog handlers find views through
	 * getActivity instead, so they need the fragment attached.
	 */
	View rootView;
	
	/**
	 * The three time quantities in whole seconds; recalculate overwrites the one calcMode marks as
	 * derived.
	 */
	int photoIntervalSeconds = 0;
	int videoSeconds = 0;
	int eventSeconds = 0;
	/**
	 * Video frames per second and size of one photo in MB, both multiplied into the photo count
	 * and total size.
	 */
	int framesPerSecond = 15;
	int photoSizeMb = 16;
	/**
	 * 0 derives the photo interval, 1 the video length and 2 the event length; CalcSpinnerListener
	 * sets it from the spinner position.
	 */
	int calcMode = 0;
	/**
	 * Display forms of the three times, read back when the rows are relabelled for another mode.
	 */
	String photoTimeText = "0 h. 0 m. 0 s.";
	String videoDurationText = "0 h. 0 m. 0 s.";
	String eventDurationText = "0 h. 0 m. 0 s.";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.a7_modotimelapse_fra_calc, container, false);

		((TextView) rootView.findViewById(R.id.ValorFPS)).setText(Integer.toString(framesPerSecond));
		((TextView) rootView.findViewById(R.id.ValorSize)).setText(Integer.toString(photoSizeMb) + " MB.");
		//Ponemos el spinner que ponga los tipos de calculo
		Spinner spinner = (Spinner)  rootView.findViewById(R.id.SpinnerCalcular);
		// Entries come from the TipoCalculo array, and CalcSpinnerListener maps each position
		// straight to calcMode.
		spinner.setAdapter(new ArrayAdapter<String>(getActivity(),R.layout.spinner_grisoscuro_drop, getResources().getStringArray(R.array.TipoCalculo)));
		// Position 0 matches the initial calcMode of 0.
		spinner.setSelection(0);
		spinner.setOnItemSelectedListener(new CalcSpinnerListener(this));
		
		
		// Each row listener gets this fragment so it can open its dialog or change its state; the
		// FPS row opens showFpsDialog.
		rootView.findViewById(R.id.LayoutFPS).setOnClickListener(new FpsLayoutClickListener(this));
		
		rootView.findViewById(R.id.LayoutFotosTot).setOnClickListener(new OwnerClickListener(this));		
		
		rootView.findViewById(R.id.lineavalores1).setOnClickListener(new ModeToggleClickListener(this));
		rootView.findViewById(R.id.lineavalores2).setOnClickListener(new ModeSelectClickListener(this));
		
		return rootView;
	}	
	
	
	/**
	 * Derives the quantity calcMode marks as missing, then the photo count and total size. Every
	 * view is looked up through getActivity, so the fragment must be attached with its layout on
	 * screen. A calcMode outside 0 to 2 leaves the photo count at 0.
	 */
	final void recalculate(){
		TextView ValorTxt;
		int FotosTot = 0;
		
		ValorTxt = (TextView) getActivity().findViewById(R.id.ValorFotos);
		
		switch(calcMode){
			//Calcula el tiempo entre cada frame
			case 0:
				//Sacamos el numero total de fotos como video duration * fps
				FotosTot = videoSeconds * framesPerSecond;
				
				// Guards the division before a video length is set. For example, 10 s of video at
				// 15 fps is 150 photos, and a 3600 s event gives 3600 / 150 = 24 s between photos;
				// integer division drops remainders, so 1000 / 150 gives 6.
				if(FotosTot==0)
					photoIntervalSeconds = 0;
				else
					photoIntervalSeconds = eventSeconds / FotosTot;
				photoTimeText = TimeFormatUtils.formatHoursMinutesSeconds(photoIntervalSeconds);
				((TextView) getActivity().findViewById(R.id.hor3)).setText(photoTimeText);
				ValorTxt.setText(Integer.toString(FotosTot));
				break;
			case 1:
				//Sacamos el numero total de fotos como eventsecond / photointermal
				if(photoIntervalSeconds==0)
					FotosTot = 0;
				else
					FotosTot = eventSeconds / photoIntervalSeconds;
				// For example, a 3600 s event with 5 s between photos gives 720 photos, and 720 /
				// 15 fps gives 48 s of video; frames short of a full second are dropped.
				videoSeconds = FotosTot / framesPerSecond;
				videoDurationText = TimeFormatUtils.formatHoursMinutesSeconds(videoSeconds);
				((TextView) getActivity().findViewById(R.id.hor3)).setText(videoDurationText);
				
				ValorTxt.setText(Integer.toString(FotosTot));
				break;
			case 2:
				//Sacamos el numero total de fotos como video second * fps
				FotosTot = videoSeconds * framesPerSecond;
				// For example, 10 s at 15 fps gives 150 photos taken 5 s apart, so the event lasts
				// 750 s.
				eventSeconds = FotosTot * photoIntervalSeconds;
				eventDurationText = TimeFormatUtils.formatHoursMinutesSeconds(eventSeconds);
				((TextView) getActivity().findViewById(R.id.hor3)).setText(eventDurationText);

				ValorTxt.setText(Integer.toString(FotosTot));
				break;
		}
		//AHORA EL TAMAÑO DE ARCHIVO
		TextView tamfoto = (TextView) getActivity().findViewById(R.id.ValorTotalSize);

		// For example, 720 photos of 16 MB give 11520 MB, and 11520 / 1024 = 11.25 GB.
		int TamTot = photoSizeMb * FotosTot;
		Double TamGB = ((double) TamTot)/1024;
		DecimalFormat df = new DecimalFormat("#.##");
		String dos = df.format(TamGB);

		// The comparison is strict, so exactly 1024 MB still shows in MB; the "#.##" pattern keeps
		// at most two decimals, so 2400 MB shows as 2.34 GB.
		if(TamTot>1024){
			tamfoto.setText(dos + " GB.");
		}else{
			tamfoto.setText(Integer.toString(TamTot) + " MB.");
		}
	}
	
	
	public void showFpsDialog() {
		 // Inflated without a parent because the view goes into the dialog, not this fragment's
		 // layout.
		 final View FpsDialog1 = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fps_personalizado, null,false);
		 final EditText CajaFps1 = (EditText) FpsDialog1.findViewById(R.id.FPSPersonalizado); 

			final AlertDialog FPSdialog = new AlertDialog.Builder(getActivity())
			        .setView(FpsDialog1) 
			        .setTitle(R.string.FPSPersonalizado)
			        .setPositiveButton(R.string.OK, new EmptyDialogClickListener2(this))
			        .setNegativeButton(R.string.Cancelar, new KeyboardHideCancelListener(this,CajaFps1))			        
					.create();
			// Attached before show so it runs when the dialog first appears; the field is focused
			// and the keyboard forced open only after show.
			FPSdialog.setOnShowListener(new ValueDialogShowListener(this,FPSdialog,CajaFps1));			


				//Abre la ventana flotante
			FPSdialog.show();
				//Enseña el teclado y deja el foco en el telcado
			CajaFps1.requestFocus();
			((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,0);	
	}		
	
	
	
	//FUNCION PARA SHOW EL DIALOG DE TAMAÑO FOTO
	public void showPhotoSizeDialog() {
		// Photo-size dialog: PhotoSizeShowListener installs PhotoSizeConfirmListener on OK once
		// shown, and that handler accepts only 1 to 100 MB.
		final View PhotoSizeDialog1 = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tamfoto_personalizado, null,false);
		final EditText CajaPhotoSize1 = (EditText) PhotoSizeDialog1.findViewById(R.id.TamFotoPersonalizado); 
	
		final AlertDialog Photodialog = new AlertDialog.Builder(getActivity())
    			.setView(PhotoSizeDialog1) 
        		.setTitle(R.string.TamanoFoto)
        		.setPositiveButton(R.string.OK, new PhotoSizeOkListener(this))
        		.setNegativeButton(R.string.Cancelar, new KeyboardHideDismissListener(this,CajaPhotoSize1))			        
				.create();
		Photodialog.setOnShowListener(new PhotoSizeShowListener(this,Photodialog,CajaPhotoSize1));

   //Abre la ventana flotante
		Photodialog.show();
   //Enseña el teclado y deja el foco en el telcado
		CajaPhotoSize1.requestFocus();

		((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,0);	
	}
	
	
	
	
	/**
	 * Photo-interval dialog: TimeDialogShowListener puts TimeDialogConfirmListener on OK once
	 * shown, and cancel uses PhotoSizeCancelListener, which only hides the keyboard for CajaHora
	 * and cancels.
	 */
	public void showPhotoTimeDialog() {
		 final View TimePhotoDialog = ((LayoutInflater)  getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tiempo_personalizado, null,false);
			final EditText CajaHora = (EditText) TimePhotoDialog.findViewById(R.id.Hora1);
			final EditText CajaMin = (EditText) TimePhotoDialog.findViewById(R.id.Min1);
			final EditText CajaSec = (EditText) TimePhotoDialog.findViewById(R.id.Sec1);							
			final AlertDialog Timedialog = new AlertDialog.Builder(getActivity())
			        .setView(TimePhotoDialog) 
			        .setTitle(R.string.TiempoFoto)
			        .setPositiveButton(R.string.OK, new TimeOkListener(this))
			        .setNegativeButton(R.string.Cancelar, new PhotoSizeCancelListener(this,CajaHora))
					.create();
	
		   Timedialog.setOnShowListener(new TimeDialogShowListener(this,Timedialog,CajaHora,CajaMin,CajaSec));

			//Abre la ventana flotante
			Timedialog.show();
	        //Enseña el teclado y deja el foco en el telcado
			CajaHora.requestFocus();
			((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,0);	
	}		
	
	
	/**
	 * Video-length dialog with the same layout, handled by VideoDialogShowListener and
	 * VideoDialogConfirmListener, with VideoDialogCancelListener on cancel.
	 */
	public void showVideoDurationDialog() {
		 final View TimeVideoDialog = ((LayoutInflater)  getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tiempo_personalizado, null,false);;
		 final EditText CajaHora = (EditText) TimeVideoDialog.findViewById(R.id.Hora1);
			final EditText CajaMin = (EditText) TimeVideoDialog.findViewById(R.id.Min1);
			final EditText CajaSec = (EditText) TimeVideoDialog.findViewById(R.id.Sec1);							
			final AlertDialog Timedialog = new AlertDialog.Builder(getActivity())
			        .setView(TimeVideoDialog) 
			        .setTitle(R.string.VideoDuracion)
			        .setPositiveButton(R.string.OK, new VideoOkListener(this))
			        .setNegativeButton(R.string.Cancelar, new VideoDialogCancelListener(this,CajaHora))			        
					.create();

		   Timedialog.setOnShowListener(new VideoDialogShowListener(this,Timedialog,CajaHora,CajaMin,CajaSec));
			
			//Abre la ventana flotante
			Timedialog.show();
	        //Enseña el teclado y deja el foco en el telcado
			CajaHora.requestFocus();
			((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,0);	
	}			
	
	
	/**
	 * Event-length dialog handled by EventDialogShowListener and EventDialogConfirmListener, whose
	 * confirm stores eventSeconds and calls recalculate.
	 */
	public void showEventDurationDialog() {
		final View EventDurationDialog = ((LayoutInflater)  getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.tiempo_personalizado, null,false);;
		final EditText CajaHora = (EditText) EventDurationDialog.findViewById(R.id.Hora1);
		final EditText CajaMin = (EditText) EventDurationDialog.findViewById(R.id.Min1);
		final EditText CajaSec = (EditText) EventDurationDialog.findViewById(R.id.Sec1);							
		final AlertDialog Timedialog = new AlertDialog.Builder(getActivity())
		        .setView(EventDurationDialog) 
		        .setTitle(R.string.EventoDuracion)
		        .setPositiveButton(R.string.OK,new EventOkListener(this))
		        .setNegativeButton(R.string.Cancelar, new EventDialogCancelListener(this,CajaHora))			        
				.create();
		Timedialog.setOnShowListener(new EventDialogShowListener(this,Timedialog,CajaHora,CajaMin,CajaSec));
		
		//Abre la ventana flotante
		Timedialog.show();
        //Enseña el teclado y deja el foco en el telcado
		CajaHora.requestFocus();
		((InputMethodManager)  getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED,0);	
	}	
}
