/*
 * Shows an exposure calculator. It loads one stored profile (camera name, pixel size, focal
 * length, declination) from CameraDatabase into fields, shows them, and derives a base time plus
 * eight multiples of it. Taps on the camera, focal-length and declination rows go to listener
 * classes. For the two input dialogs built here, the OK buttons are rewired on show, and the
 * confirm listeners write the new value into a field here, call saveSettings, then call
 * updateDisplay. rootView must be set by onCreateView before updateDisplay runs, since every
 * lookup goes through it.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class CalculatorFragment extends Fragment {


	/**
	 * Inflated layout set in onCreateView; updateDisplay finds all its TextViews through it, so it
	 * is null until that method has run.
	 */
	View rootView;



	/**
	 * Profile fields mirror columns 0 to 5 of the first row of queryStarProfile; these defaults
	 * only last until loadSettings overwrites them.
	 */
	int settingsId = 0;
	String profileName="";
	String cameraName="";
	double pixelSize=0;
	int focalLength=0;
	double declination=0;
	double exposureTime=0;

	/**
	 * Recomputes the base time as 13.75 × pixelSize / (focalLength × cos(declination in radians))
	 * and writes it, with eight multiples, into their TextViews. Example: pixel size 4.0, focal
	 * length 50, declination 0 gives 13.75 × 4 / 50 = 1.1; at declination 60 the cosine is 0.5,
	 * which doubles it to 2.2.
	 */
	final void updateDisplay() {
		// At exactly 90 the cosine in double arithmetic is about 6e-17, not 0, so the formula
		// would give a huge finite number. This branch shows the locale's infinity symbol and sets
		// exposureTime to 0 instead. A value such as 89.99 still goes through the formula.
		if (declination==90) {
			exposureTime=0;
			TextView tv = (TextView) rootView.findViewById(R.id.ValorTiempo);
			tv.setText(DecimalFormatSymbols.getInstance().getInfinity());
		} else {
			// focalLength is an int, but its product with the cosine is a double. A focal length
			// of 0 therefore divides in floating point and yields Infinity (NaN if pixelSize is
			// also 0) rather than throwing.
			exposureTime=13.75*(pixelSize/(focalLength*Math.cos(declination/180*Math.PI)));
			TextView tv = (TextView) rootView.findViewById(R.id.ValorTiempo);
			DecimalFormat df = new DecimalFormat("#.###");
			df.format(exposureTime);
			df.format(exposureTime);
			tv.setText(TimeFormatUtils.formatExposureTime(Double.valueOf(exposureTime)));
		}

		TextView exposure2=(TextView) rootView.findViewById(R.id.ValorTiempo2);
		TextView exposure5=(TextView) rootView.findViewById(R.id.ValorTiempo5);
		TextView exposure10=(TextView) rootView.findViewById(R.id.ValorTiempo10);
		TextView exposure50=(TextView) rootView.findViewById(R.id.ValorTiempo50);
		TextView exposure100=(TextView) rootView.findViewById(R.id.ValorTiempo100);
		TextView exposure500=(TextView) rootView.findViewById(R.id.ValorTiempo500);
		TextView exposure1000=(TextView) rootView.findViewById(R.id.ValorTiempo1000);
		TextView exposure5000=(TextView) rootView.findViewById(R.id.ValorTiempo5000);

 
		// Same exact-90 test as above, so the multiples show a dash whenever the base time shows
		// infinity.
		if (declination==90) {
			exposure2.setText("-");
			exposure5.setText("-");
			exposure10.setText("-");
			exposure50.setText("-");
			exposure100.setText("-");
			exposure500.setText("-");
			exposure1000.setText("-");
			exposure5000.setText("-");

		} else {
			// Each numerator over 4.0 equals the row's multiple times 13.75 (110 / 4 = 27.5 = 2 ×
			// 13.75; 275000 / 4 = 68750 = 5000 × 13.75). Each result is therefore that multiple of
			// exposureTime: with the 1.1 example, row 2 gives 2.2 and row 5000 gives 5500.
			Double tiempo2 = 110 / 4.0 * pixelSize / (focalLength * Math.cos(declination/ 180 * Math.PI));
			Double tiempo5 = 275 / 4.0 * pixelSize / (focalLength * Math.cos(declination/ 180 * Math.PI));
			Double tiempo10 = 550 / 4.0 * pixelSize / (focalLength * Math.cos(declination/ 180 * Math.PI));
			Double tiempo50 = 2750 / 4.0 * pixelSize / (focalLength * Math.cos(declination/ 180 * Math.PI));
			Double tiempo100 = 5500 / 4.0 * pixelSize / (focalLength * Math.cos(declination/ 180 * Math.PI));
			Double tiempo500 = 27500 / 4.0 * pixelSize / (focalLength * Math.cos(declination/ 180 * Math.PI));
			Double tiempo1000 = 55000 / 4.0 * pixelSize / (focalLength * Math.cos(declination/ 180 * Math.PI));
			Double tiempo5000 = 275000 / 4.0 * pixelSize / (focalLength * Math.cos(declination/ 180 * Math.PI));

			String texto2= TimeFormatUtils.formatExposureTime(tiempo2);
			String texto5= TimeFormatUtils.formatExposureTime(tiempo5);
			String texto10= TimeFormatUtils.formatExposureTime(tiempo10);
			String texto50= TimeFormatUtils.formatExposureTime(tiempo50);
			String texto100= TimeFormatUtils.formatExposureTime(tiempo100);
			String texto500= TimeFormatUtils.formatExposureTime(tiempo500);
			String texto1000= TimeFormatUtils.formatExposureTime(tiempo1000);
			String texto5000= TimeFormatUtils.formatExposureTime(tiempo5000);

			exposure2.setText(texto2);
			exposure5.setText(texto5);
			exposure10.setText(texto10);
			exposure50.setText(texto50);
			exposure100.setText(texto100);
			exposure500.setText(texto500);
			exposure1000.setText(texto1000);
			exposure5000.setText(texto5000);

		}
	}

	/**
	 * Reads the first row of queryStarProfile, parsing each column from its string form. With no
	 * row, moveToFirst returns false and the getString calls that follow throw. Must run before
	 * anything reads the profile fields.
	 */
	private void loadSettings() {
		CameraDatabase ccdb = new CameraDatabase(getActivity());
		Cursor cursor = ccdb.queryStarProfile();
		cursor.moveToFirst();
		settingsId=Integer.parseInt(cursor.getString(0));
		profileName=cursor.getString(1);
		cameraName=cursor.getString(2);
		pixelSize=Double.parseDouble(cursor.getString(3));
		focalLength=Integer.parseInt(cursor.getString(4));
		declination=Double.parseDouble(cursor.getString(5));
		cursor.close();
	};

	/**
	 * Refreshes only the camera name and pixel size from the stored row; focal length and
	 * declination keep their in-memory values.
	 */
	final void reloadCameraInfo() {
		CameraDatabase ccdb = new CameraDatabase(getActivity());
		Cursor cursor = ccdb.queryStarProfile();
		cursor.moveToFirst();
		cameraName=cursor.getString(2);
		pixelSize=Double.parseDouble(cursor.getString(3));
		cursor.close();
	};

	/**
	 * Writes the current camera name, pixel size, focal length and declination; settingsId and
	 * profileName are not passed. Callers must set the field they changed before calling.
	 */
	final void saveSettings() {
		CameraDatabase ccdb = new CameraDatabase(getActivity());
		ccdb.updateStarProfile(cameraName,pixelSize,focalLength,declination);
	}
	
	/**
	 * Builds the focal-length dialog. The OK listener given to the builder has an empty body; it
	 * is there so the positive button exists. TargetDialogShowListener replaces that button's
	 * click handling once the dialog is showing, so invalid input can keep the dialog open.
	 */
	public void showTargetDialog() {
        LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.objetivo_personalizado, null, false);
		final EditText input = (EditText) dialogView.findViewById(R.id.Objetivo);
		final AlertDialog dialog = new AlertDialog.Builder(this.getActivity()).setView(dialogView)
				.setTitle(R.string.TamPermm)
				.setPositiveButton(R.string.OK, new TargetDialogOkListener(this))
				.setNegativeButton(R.string.Cancelar, new TargetDialogCancelListener(this, input)).create();
		dialog.setOnShowListener(new TargetDialogShowListener(this, dialog, input));
		dialog.show();
		// The keyboard is forced open with SHOW_FORCED, which is why both the cancel path and the
		// confirm path hide it explicitly.
		input.requestFocus();
		((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	/**
	 * Same construction as showTargetDialog, with the declination layout and the Declination
	 * listener classes.
	 */
	public void showDeclinationDialog() {
        LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.declinacion_personalizada, null, false);

		final EditText input = (EditText) dialogView.findViewById(R.id.Declinacion);

		final AlertDialog dialog = new AlertDialog.Builder(this.getActivity()).setView(dialogView)
				.setTitle(R.string.HintDeclinacion)
				.setPositiveButton(R.string.OK, new DeclinationDialogOkListener(this))
				.setNegativeButton(R.string.Cancelar, new DeclinationDialogCancelListener(this, input)).create();
		dialog.setOnShowListener(new DeclinationDialogShowListener(this, dialog, input));
		dialog.show();
		input.requestFocus();
		((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

	}


	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup superView,
							 Bundle savedInstance) {

		// rootView must be assigned before updateDisplay and every findViewById below.
		rootView = layoutInflater.inflate(R.layout.a5_modostar_fra_calc, superView,false);
		// Loads the profile before the labels are filled, since each label reads a field.
		loadSettings();
		TextView tv = (TextView) rootView.findViewById(R.id.ValorObjetivo);
		tv.setText(focalLength+" mm.");
		TextView tvc = (TextView) rootView.findViewById(R.id.TituloCamara);
		TextView tvp = (TextView) rootView.findViewById(R.id.ValorCamara);
		tvc.setText(cameraName);
		tvp.setText(pixelSize+" \u00b5m.");
		TextView tvd = (TextView) rootView.findViewById(R.id.ValorDeclinacion);
		tvd.setText(declination+getString(R.string.UnidadGrados));

		// Registered after the initial setText on the title, so that first assignment does not
		// reach the watcher.
		tvc.addTextChangedListener(new CameraTitleWatcher(this));

		LinearLayout llcam = (LinearLayout) rootView.findViewById(R.id.Camara);
		// The camera row switches the pager to the camera list; the focal-length and declination
		// rows open their dialogs.
		llcam.setOnClickListener(new CameraClickListener2(this));
		LinearLayout llomm = (LinearLayout) rootView.findViewById(R.id.Objetivo);
		llomm.setOnClickListener(new TargetClickListener(this));
		
		LinearLayout lldec = (LinearLayout) rootView.findViewById(R.id.Declinacion);
		lldec.setOnClickListener(new DeclinationClickListener(this));

		// Called last, once rootView and the profile fields are both set.
		updateDisplay();
		return rootView;
	}
}
