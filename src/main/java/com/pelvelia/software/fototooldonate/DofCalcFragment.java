/*
 * Depth-of-field calculator screen backed by the first row of the stored camera profile.
 * onCreateView loads that row into the fields, builds the aperture buttons, fills the labels,
 * attaches the listeners and draws the first results. The fields are the state shared with the
 * listener classes: those classes change aperture, distance and unit, onDistanceChanged saves the
 * fields, and updateResults turns them into near and far limits, hyperfocal distance, zone
 * percentages and a diagram. The aperture and distance areas each toggle between a collapsed
 * summary and an editor. The saved distance snapshot lets an abandoned distance edit be rolled
 * back.
 */
package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

/**
 * Main fragment: depth-of-field calculator panel.
 * Shows camera info, aperture selector, distance input, and DOF results.
 */
public class DofCalcFragment extends Fragment {
	
	/**
	 * Inflated layout, set first thing in onCreateView; the fragment's methods and listeners find
	 * their views through it, so none of them may run before that.
	 */
	View rootView;
	int cameraId = 0;
	String profileName = "";
	String cameraModel = "";
	double xSize = 0;
	double ySize = 0;
	int focalLength = 0;
	/**
	 * Position in SpinnerTipoApertura; it picks which list getApertures returns, 0 to 2.
	 */
	int apertureType =0;
	/**
	 * Position of the checked aperture button; each button's id equals its list position.
	 */
	int apertureIndex = 0;
	/**
	 * f-number taken from a button label or the profile, e.g. 5.6.
	 */
	double aperture = 0;
	/**
	 * Position in SpinnerMedidas; updateResults maps 0 to m., 1 to cm., 2 to ft. and 3 to in.
	 */
	int distanceUnit = 0;
	double distance = 0;
	/**
	 * Distance and unit last loaded or applied, captured again when the distance editor opens, so
	 * restoreDistance can bring them back if the user leaves without calculating.
	 */
	double savedDistance =0;
	int savedDistanceUnit=0;
	/**
	 * Hyperfocal distance in the selected unit, rounded to thousandths and set by updateResults.
	 */
	double hiperfocal = 0;

	/** RESTORE DISTANCE */
	public void restoreDistance(){
			
			final TextView distancia = (TextView) rootView.findViewById(R.id.ValorDistancia);
			final EditText  distanciamide = (EditText) rootView.findViewById(R.id.distanciaValor);
			final Spinner spinner = (Spinner) rootView.findViewById(R.id.SpinnerMedidas);
			// The unit is selected first so that getSelectedItem returns the restored unit's
			// label.
			spinner.setSelection(savedDistanceUnit);
			String stringmedidas = spinner.getSelectedItem().toString();
			final Double calculoround = TimeFormatUtils.roundToThousandths(Double.valueOf(savedDistance));
			final String stringdistancia = Double.toString(calculoround);
			// The field gets Double text and the label gets #.###, so a saved 3.0 shows as "3.0"
			// in the field and as "3" plus the unit label in the summary.
			DecimalFormat df = new DecimalFormat("#.###");
			String distanciadF = df.format(calculoround);
			distanciamide.setText(stringdistancia);
			distancia.setText((distanciadF) + " " + (stringmedidas));
		}
	
	/** DEPTH CALCULATIONES + PRINT RESULTS */
	final void updateResults() {

		final TextView foco = (TextView) rootView.findViewById(R.id.ValorFoco);
		final TextView cercano = (TextView) rootView.findViewById(R.id.ValorNear);
		final TextView lejano = (TextView) rootView.findViewById(R.id.ValorFar);
		final TextView areacerca = (TextView) rootView.findViewById(R.id.ValorAreaNear);
		final TextView arealejos = (TextView) rootView.findViewById(R.id.ValorAreaFar);
		final TextView hipfocal = (TextView) rootView.findViewById(R.id.ValorHyp);
		final TextView ValorDOF = (TextView) rootView.findViewById(R.id.ValorDOF);

		// Circle of confusion for the sensor size: its diagonal / 1500.
		double circleOfConfusion = ExposureCalculator.calcDiagonalScaled(Double.valueOf(xSize), Double.valueOf(ySize));
		
		// Two hyperfocal values are computed: this one feeds the near and far limits, while
		// hiperfocalcalculada, which also takes distanceUnit, is the one printed and kept in
		// hiperfocal.
		double calculohiperfocal = ExposureCalculator.calcHyperfocal(
				focalLength, Double.valueOf(aperture), Double
						.valueOf(circleOfConfusion));
		
		double limiteCercano = ExposureCalculator.calcNearLimit(Double
				.valueOf(distance), Double.valueOf(calculohiperfocal),
				focalLength, distanceUnit);
		double limiteLejano = ExposureCalculator.calcFarLimit(
				distance, calculohiperfocal, focalLength, distanceUnit);
		double hiperfocalcalculada = ExposureCalculator
				.calcHyperfocalInUnits(focalLength, Double
						.valueOf(aperture), Double.valueOf(circleOfConfusion),
						distanceUnit);
		
		// The field keeps the rounded value, while the label below formats the unrounded one with
		// #.###.
		hiperfocal = TimeFormatUtils.roundToThousandths(Double.valueOf(hiperfocalcalculada));
		
	//Valores para el gráfico
	double distlimlejano = limiteLejano - distance;
	// For example, with distance 5, near 4 and far 7 there is 1 in front, 2 behind and a depth of
	// 3, giving 33.33% and 66.67% after rounding to hundredths.
	double distlimcercano = distance - limiteCercano;
	double profundidadcampo = limiteLejano - limiteCercano;
	// These are computed even when the far limit is zero or less, but only the finite branch
	// prints them.
	double porcentdelcerca = TimeFormatUtils.roundToHundredths((distlimcercano / (profundidadcampo))*100);
	double porcentdeltastant = TimeFormatUtils.roundToHundredths((distlimlejano / (profundidadcampo))*100);

		final Spinner spinner = (Spinner) rootView.findViewById(R.id.SpinnerMedidas);
		 
	String infinito;
	String caracter;

	// The suffix follows the spinner's current position rather than distanceUnit; any position
	// outside 0 to 3 prints "error".
	switch(spinner.getSelectedItemPosition()){
		case 0 : caracter = "m."; break;
		case 1 : caracter = "cm."; break;
		case 2 : caracter = "ft."; break;
		case 3 : caracter = "in."; break;
		default: caracter = "error"; break;
	}

	DecimalFormat df2 = new DecimalFormat("#.###");
	
	// Transformaciones en valores para poder representarlos en un String
	  String distanciadF = df2.format(distance);
	  
	  //Print Results
	  foco.setText((distanciadF) + " " + (caracter));
	  cercano.setText(df2.format(limiteCercano)+ " " + (caracter));
	  	  
// A far limit of zero or less is treated as infinite: far limit, far zone and total depth show the
// default locale's infinity symbol, the near zone loses its percentage, and the infinite diagram
// is used.
if (limiteLejano >0){ // Si hay limite lejano
	  lejano.setText(df2.format(limiteLejano)+ " " + (caracter));
	  // Each zone prints with its share, e.g. "1 m. (33.33%)".
	  areacerca.setText(df2.format(distlimcercano)+ " " + (caracter) + " (" + porcentdelcerca + "%)");
	  arealejos.setText(df2.format(distlimlejano)+ " " + (caracter)  + " (" + porcentdeltastant + "%)");
	  hipfocal.setText(df2.format(hiperfocalcalculada)+ " " + (caracter)); 
	  
	  final ImageView imagen = (ImageView) rootView.findViewById(R.id.imagen1);
	  imagen.setImageResource(R.drawable.dofnormal);
	  
	  ValorDOF.setText(df2.format(profundidadcampo) + " " + (caracter));
	  
}
	else{ // Si no hay limite totalmente lejos
		infinito= DecimalFormatSymbols.getInstance().getInfinity();
		lejano.setText(infinito);
		arealejos.setText(infinito);
		areacerca.setText(df2.format(distlimcercano) + " " + (caracter));
		hipfocal.setText(df2.format(hiperfocalcalculada) + " " + (caracter));
		ValorDOF.setText(infinito);
		  final ImageView imagen = (ImageView) rootView.findViewById(R.id.imagen1);
		  imagen.setImageResource(R.drawable.dofinfinito);
	}
	}
	 

	
	 /** LOADS THE STORED PROFILE INTO THE FIELDS */
private void loadSettings(){			
				final CameraDatabase database = new CameraDatabase (getActivity());
				final Cursor data = database.queryProfile();
				// A row must exist, because the columns are read right after moveToFirst.
				data.moveToFirst();
				
				// Each column is read as a string and parsed into its field, in column order 0 to
				// 10.
				cameraId = Integer.parseInt(data.getString(0));
				profileName = data.getString(1);
				cameraModel = data.getString(2);
				xSize = Double.parseDouble(data.getString(3));
				ySize = Double.parseDouble(data.getString(4));
				focalLength = Integer.parseInt(data.getString(5));
				apertureType = Integer.parseInt(data.getString(6));
				apertureIndex = Integer.parseInt(data.getString(7));
				aperture = Double.parseDouble(data.getString(8));
				distanceUnit = Integer.parseInt(data.getString(9));
				distance = Double.parseDouble(data.getString(10));
				savedDistance = distance;
				savedDistanceUnit = distanceUnit;
				
				//CLOSE THE DATABASE
				data.close();					

}
	

/** RELOADS THE CAMERA MODEL AND SENSOR SIZE FROM THE DATABASE */
final void reloadCameraInfo(){
		
		final CameraDatabase database = new CameraDatabase (getActivity());
		final Cursor savedSettings = database.queryProfile();
		savedSettings.moveToFirst();
		
		// Only columns 2 to 4 are refreshed; no label or result is redrawn here.
		cameraModel = savedSettings.getString(2);
		xSize = Double.parseDouble(savedSettings.getString(3));
		ySize = Double.parseDouble(savedSettings.getString(4));
		
		savedSettings.close();
	}

/**
 * Writes the current fields to the profile. cameraId and profileName are not passed, so they are
 * not written here.
 */
final void saveSettingsToDatabase(){
		
		// Writes the fields, not the widgets, so the fields must be updated first, as
		// onDistanceChanged does.
		final CameraDatabase database = new CameraDatabase (getActivity());
		database.updateFullProfile(
				cameraModel,
				xSize,ySize,focalLength,apertureType,apertureIndex,aperture,
				distanceUnit, distance);
	}

/** APPLIES THE DISTANCE TYPED BY THE USER */
public void onDistanceChanged() {
	final TextView distancia = (TextView) rootView.findViewById(R.id.ValorDistancia);
	final EditText  distanciamide = (EditText) rootView.findViewById(R.id.distanciaValor);
	final Spinner spinner = (Spinner) rootView.findViewById(R.id.SpinnerMedidas);
	String stringmedidas = spinner.getSelectedItem().toString();

	// Empty text and a lone "." are rejected and the editor stays open. The value is rounded to
	// thousandths before it is shown or stored.
	if (distanciamide.getText().toString().equals("") || distanciamide.getText().toString().equals(".")) {
		Toast.makeText(getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
		return;
	}
	// For example, "2.34567" becomes 2.346, and the field is rewritten as "2.346"; the #.### label
	// then shows the same digits.
	final Double calculoround = TimeFormatUtils.roundToThousandths(Double.valueOf(Double.parseDouble(distanciamide.getText().toString())));
	distanciamide.setText(Double.toString(calculoround.doubleValue()));

	// Display text en XML
	distancia.setText(new DecimalFormat("#.###").format(calculoround) + " " + (stringmedidas));
	// The unit is taken from the spinner only at this point, so changing it in the editor has no
	// effect until calculate is pressed.
	distanceUnit = spinner.getSelectedItemPosition();
	distance = calculoround;
	// The applied value becomes the snapshot restoreDistance goes back to.
	savedDistance = distance;
	savedDistanceUnit = distanceUnit;

	// SAVE THE SETTINGS TO THE DATABASE.
	saveSettingsToDatabase();

	// DEPTH CALCULATIONES + PRINT
	updateResults();
	// Runs last, collapsing the editor and hiding the keyboard once the results are drawn.
	showDistancePanel();
}

/** BUTTON ACTIONS */
RadioGroup.OnCheckedChangeListener listener_radio = new ApertureCheckedListener(this);

	/**
	 * Hides the aperture summary, shows the selector, and schedules a scroll to the checked button
	 * after the next layout.
	 */
	final void showApertureSelector(){
		final LinearLayout Apertura = (LinearLayout) rootView.findViewById(R.id.Apertura);
		 final LinearLayout Apertura2 = (LinearLayout) rootView.findViewById(R.id.Apertura2);
		 Apertura.setVisibility(View.GONE);
		 Apertura2.setVisibility(View.VISIBLE);
		 lateralscrollupdate();
	}

	/**
	 * Collapses the distance editor back to its summary and hides the soft keyboard.
	 */
	final void showDistancePanel(){
		final LinearLayout Distancia = (LinearLayout) rootView.findViewById(R.id.Distancia);
		final LinearLayout Distancia2 = (LinearLayout) rootView.findViewById(R.id.Distancia2);
		Distancia.setVisibility(View.VISIBLE);
        TimeFormatUtils.hideKeyboard(getActivity());
		Distancia2.setVisibility(View.GONE);
	}

	final void showDistanceEditor(){
		final LinearLayout Distancia = (LinearLayout) rootView.findViewById(R.id.Distancia);
		final LinearLayout Distancia2 = (LinearLayout) rootView.findViewById(R.id.Distancia2);
		Distancia.setVisibility(View.GONE);
		Distancia2.setVisibility(View.VISIBLE);
		
		// Restauración de valores en caso de cancelación
		lateralscrollupdate();
		// The snapshot is parsed from the field's current text, e.g. "12.5" gives 12.5, and the
		// unit comes from the spinner position.
		savedDistance = Double.parseDouble(	((EditText) rootView.findViewById(R.id.distanciaValor)).getText().toString());
		savedDistanceUnit = ((Spinner) rootView.findViewById(R.id.SpinnerMedidas)).getSelectedItemPosition();
	}
	final void onApertureSelected() {
		TextView aperturaTexto = (TextView) rootView.findViewById(R.id.ValorApertura);
		
		// Selector de apertura
		int selectedId = ((RadioGroup) rootView.findViewById(R.id.AperturasRadio)).getCheckedRadioButtonId();
		// Button ids equal list positions, so the checked id finds the button directly.
		final RadioButton radioButton = (RadioButton) rootView.findViewById(selectedId);

		// For example, label "5.6" gives aperture 5.6 and the text "f/5.6".
		String valor = radioButton.getText().toString();
		aperture = Double.parseDouble(valor);
		aperturaTexto.setText("f/" + valor);
			
		// SELECTOR DE APERTURA / DISTANCIA FOCAL TEXTO
		final LinearLayout Apertura = (LinearLayout) rootView.findViewById(R.id.Apertura);
		final LinearLayout Apertura2 = (LinearLayout) rootView.findViewById(R.id.Apertura2);
		Apertura.setVisibility(View.VISIBLE);
		Apertura2.setVisibility(View.GONE);
		}
				
	// FUNCTION TO OPERATE WITH THE SPINNERS AND APERTURE POPULATIONS.
	private void populateApertures() {
		CameraDatabase database = new CameraDatabase(getActivity());
		List<String> Apertures;

		final Spinner TipoApertura = (Spinner) rootView
				.findViewById(R.id.SpinnerTipoApertura);

		// The type spinner is positioned from apertureType and the switch reads that position
		// back; positions 0 to 2 pick their own list, and any other falls back to list 0.
		TipoApertura.setSelection(apertureType);

		switch (TipoApertura.getSelectedItemPosition()) {
		case 0:
			Apertures = database.getApertures(0);
			break;
		case 1:
			Apertures = database.getApertures(1);
			break;
		case 2:
			Apertures = database.getApertures(2);
			break;
		default:
			Apertures = database.getApertures(0);
			break;
		}

		Object[] listaaperturas = Apertures.toArray();
		final ListasBotonesGrandes RadiosApertura = (ListasBotonesGrandes) rootView
				.findViewById(R.id.AperturasRadio);
		RadiosApertura.removeAllViews();
		// Each aperture becomes a button whose id is its position, and ApertureCheckedListener
		// stores that id as apertureIndex; the earlier buttons were removed just above.
		for (int i = 0; i < listaaperturas.length; i++) { // LISTAR ARRAY.
			RadioButton rdbtn = (RadioButton) LayoutInflater.from(getActivity()).inflate(
					R.layout.radio_plantilla, null);
			rdbtn.setText((String) listaaperturas[i]);
			rdbtn.setId(i);
			// If apertureIndex is beyond the list, no button starts checked.
			if (i == apertureIndex) {
				rdbtn.setChecked(true);
			}
			RadiosApertura.addView(rdbtn);
			RadiosApertura.refreshButtons();
		}
	}
	
	// ACTUALIZAR LE SCROLL LATERALES DE APATURAS POR SI HAY CAMBIOS	
	// Centra el scroll lateral en el boton seleccionado tras el layout
	 private void lateralscrollupdate(){
		 // Each call adds a new ScrollToSelectedListener, which removes itself after one layout
		 // pass.
		 rootView.findViewById(R.id.AperturasRadio).getViewTreeObserver()
				 .addOnGlobalLayoutListener(new ScrollToSelectedListener(this));
	 }

@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
		 // Order matters here: loadSettings fills the fields that populateApertures, the labels
		 // and updateResults read.
		 rootView = inflater.inflate(R.layout.a3_mododof_fra_calc, container, false);
		
		loadSettings();
		populateApertures();
		
		final TextView objetivotxt = (TextView) rootView.findViewById(R.id.ValorObjetivo);
		objetivotxt.setText(focalLength + " mm.");
		
		final TextView cameraname =  (TextView) rootView.findViewById(R.id.TituloCamara);
		final TextView camerasize =  (TextView) rootView.findViewById(R.id.ValorCamara);
		cameraname.setText(cameraModel);
		// Shows raw double text, e.g. "36.0x24.0 mm."
		camerasize.setText(xSize + "x" + ySize + " mm.");
		
		cameraname.addTextChangedListener(new CameraNameWatcher(this));

		// Spinner de medidas
		final Spinner spinner = (Spinner) rootView.findViewById(R.id.SpinnerMedidas);
        UnitsArrayAdapter SpinnerMedidas = new UnitsArrayAdapter(getActivity(),
                R.layout.spinner_gris_drop, getResources().getStringArray(R.array.Medidas));
        spinner.setAdapter(SpinnerMedidas);
        // The unit is selected before its label is read for the distance text below.
        spinner.setSelection(distanceUnit);

		// DISTANCIA PARA ACTUALIZAR EL PANEL
		EditText  distanciamedida = (EditText) rootView.findViewById(R.id.distanciaValor);
		// The field gets Double text and the label gets #.###, so 5.0 shows as "5.0" and "5".
		distanciamedida.setText(Double.toString(distance));
		final TextView distanciatxt =  (TextView) rootView.findViewById(R.id.ValorDistancia);
		String stringmedidas = ((Spinner) rootView.findViewById(R.id.SpinnerMedidas)).getSelectedItem().toString();
		distanciatxt.setText(new DecimalFormat("#.###").format(distance) + " " + stringmedidas);
			
		// LISTENER BOTON PRINCIPAL QUE NOS LLEVA A LOS AJUSTES DE LA CAMARA
			LinearLayout botonprincipal = (LinearLayout) rootView.findViewById(R.id.Camara);
			botonprincipal.setOnClickListener(new CameraClickListener(this));
	
			//LISTENER BOTON QUE NOS LLEVA AL PANEL DE OBJETIVOS
			final LinearLayout objetivo = (LinearLayout) rootView.findViewById(R.id.Objetivo);
			objetivo.setOnClickListener(new ButtonClickListener(this));
			
		// LISTENER BOTON "HIPERFOCAL"
		final LinearLayout hyperfocal = (LinearLayout) rootView.findViewById(R.id.BotonHiperfocal);
		hyperfocal.setOnClickListener(new ResetDistanceClickListener(this));
		
		// Cargar Spinners
		Spinner TipoApertura = (Spinner) rootView
				.findViewById(R.id.SpinnerTipoApertura);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				getActivity(), R.array.TipoApertura, R.layout.spinner_gris);
		adapter.setDropDownViewResource(R.layout.spinner_gris_drop);
		TipoApertura.setAdapter(adapter);
		TipoApertura.setSelection(apertureType);
		
		// Reajuste de aperturas
		final TextView aperturatxta =  (TextView) rootView.findViewById(R.id.ValorApertura);
		// Built from the double, so 8 shows as "f/8.0" here, whereas onApertureSelected copies the
		// button label.
		aperturatxta.setText("f/" + aperture);
		// Attached after the initial text is set, so that setText does not fire the watcher.
		aperturatxta.addTextChangedListener(new ApertureTextWatcher(this));

		//REPRESENTACION EN BOTONES GRANDES
		RadioGroup RadiosApertura = (RadioGroup) rootView.findViewById(R.id.AperturasRadio);
		new ApertureRadioChangeListener(this);
		// Attached after populateApertures checked the stored button, so that initial check does
		// not call ApertureCheckedListener.
		RadiosApertura.setOnCheckedChangeListener(listener_radio);
		
		TipoApertura.setOnItemSelectedListener(new ApertureSpinnerListener(this));

		// ZONA ACTUALIZADORA: botones superiores en bloques apertura 
		final ImageButton botonsecundario = (ImageButton) rootView.findViewById(R.id.BotonCancelar);
		botonsecundario.setOnClickListener(new SecondaryClickListener(this));
		
		//ZONA ACTUALIZADORA : botones superiores en bloques apertura
		final ImageButton botonsecundario2 = (ImageButton) rootView.findViewById(R.id.BotonCancelar2);
		botonsecundario2.setOnClickListener(new ActionClickListener(this));
		
		// ZONA ACTUALIZADORA : botones manuales de apertura 
		final ImageButton botoninferior = (ImageButton) rootView.findViewById(R.id.Calcular);
		botoninferior.setOnClickListener(new CalcClickListener(this));

		
		// LISTENERS BOTONES DE DISTANCIA +-
		final ImageButton b_suma = (ImageButton) rootView.findViewById(R.id.Suma1);
		final ImageButton b_resta = (ImageButton) rootView.findViewById(R.id.Resta1);

		b_suma.setOnClickListener(new IncreaseDistanceListener(this));
		b_resta.setOnClickListener(new DecreaseDistanceListener(this));
		
		
		// LISTENERS APERTURAS
		final LinearLayout Apertura = (LinearLayout) rootView.findViewById(R.id.Apertura);
        Apertura.setOnClickListener(new ApertureClickListener(this));
		final LinearLayout Distancia = (LinearLayout) rootView.findViewById(R.id.Distancia);
        // The summary opens the editor, and taps on the editor itself are swallowed.
        Distancia.setOnClickListener(new DistanceClickListener(this));	
		final LinearLayout Distancia2 = (LinearLayout) rootView.findViewById(R.id.Distancia2);
        Distancia2.setOnClickListener(new NoOpClickListener(this));	
        
        // Draws the first results from the loaded profile before the view is returned.
        updateResults();
        
       return rootView;
	}

	/**
	 * Rebuilds the buttons for the current type and checks the first aperture at least as large as
	 * the request; for example, 3.5 among 2.8, 4 and 5.6 picks 4 at index 1 and sets aperture to
	 * 4.
	 */
	private void SelectAperture(double aperturasolicitada){
		CameraDatabase database = new CameraDatabase (getActivity());
		List<String> Apertures;
		final Spinner TipoApertura = (Spinner) rootView.findViewById(R.id.SpinnerTipoApertura);
		switch (TipoApertura.getSelectedItemPosition()) {
		case 0:
			Apertures = database.getApertures(0);
			break;
		case 1:
			Apertures = database.getApertures(1);
			break;
		case 2:
			Apertures = database.getApertures(2);
			break;
		default:
			Apertures = database.getApertures(0);
			break;
		}

		Object[] listaaperturas = Apertures.toArray();
		final ListasBotonesGrandes RadiosApertura = (ListasBotonesGrandes) rootView.findViewById(R.id.AperturasRadio);
		RadiosApertura.removeAllViews();
		// Boton marcado; el primero si ninguna apertura alcanza la solicitada
		int bhipotetico = 0;
		for (int i=0; i<listaaperturas.length;i++){ // TERMINAR SI SOBREPASA.
			double aperturahipotetica = Double.parseDouble((String) listaaperturas[i]);
			if (aperturasolicitada <= aperturahipotetica){
				aperture = aperturahipotetica;
				apertureIndex = i;
				bhipotetico = i;
				break;
			}
		}

        for(int i=0; i<listaaperturas.length;i++){ // LISTAR ARRAY.
     		   RadioButton rdbtn = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radio_plantilla, null);
     		   rdbtn.setText((String) listaaperturas[i]);
     		   rdbtn.setId(i);
     		   if (i==bhipotetico){
     			   rdbtn.setChecked(true);
     		   }
     		  RadiosApertura.addView(rdbtn);
     		  RadiosApertura.refreshButtons();
            }
        
        // Unlike populateApertures, this also scrolls the selector to the newly checked button.
        lateralscrollupdate();
    	 }

	/**
	 * Static route to the private SelectAperture for callers outside the fragment.
	 */
	static void requestAperture(DofCalcFragment fragment, double aperturasolicitada) {
		fragment.SelectAperture(aperturasolicitada);
	}

// OBJETIVOS PERSONALIZADOS
public void showObjectiveDialog() {
	// Builds the dialog on a layout with its own EditText. The builder's OK listener does nothing,
	// the working OK handler is installed by DialogShowListener when the dialog shows, and Cancel
	// hides the keyboard and then cancels.
	LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity()
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	View mView = layoutInflaterAndroid.inflate(R.layout.objetivo_personalizado, null,
			false);

	final EditText userInputDialogEditText = (EditText) mView
			.findViewById(R.id.Objetivo);
	final AlertDialog alertDialogAndroid;
	alertDialogAndroid = new AlertDialog.Builder(getActivity())
			.setView(mView)
			.setTitle(R.string.TamPermm)
			.setPositiveButton(R.string.OK, new NoOpDialogListener(this))
			.setNegativeButton(R.string.Cancelar,
					new CancelDialogListener(this, userInputDialogEditText)).create();

	alertDialogAndroid.setOnShowListener(new DialogShowListener(this, alertDialogAndroid, userInputDialogEditText));

	alertDialogAndroid.show();
	// Focus and the forced soft keyboard come after show(), so the keyboard opens over the
	// dialog's field.
	userInputDialogEditText.requestFocus();
	
	InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
		      Context.INPUT_METHOD_SERVICE);
		  imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
}

}
