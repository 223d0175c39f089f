/*
 * Lists saved cameras and their pixel sizes from CameraDatabase in a ListView, and offers a dialog
 * for a size not in the list. onCreateView queries the database once and binds the cursor through
 * a SimpleCursorAdapter. Item taps go to CameraPresetClickListener and the extra row to
 * GuideNumberClickListener. saveCamera writes a chosen name and pixel size back to the database.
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
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

public class CameraListFragment2 extends Fragment {


	private CameraDatabase database; // Source of this list is inside a database held by an instance variable
	private SimpleCursorAdapter cameraAdapter; // provide the cursor for the list view.

	View rootView;

	/**
	 * Opens a new CameraDatabase on each call rather than using the database field, and stores the
	 * pair through updateStarPixelSize.
	 */
	void saveCamera(String nameCamera,double sizePixel) {
		CameraDatabase ccdb = new CameraDatabase(getActivity());
		ccdb.updateStarPixelSize(nameCamera,sizePixel);
	};

	/**
	 * Builds the dialog and hands it, with its input field, to GuideNumberShowListener. It then
	 * shows the dialog, focuses the field and forces the keyboard open; the cancel listener also
	 * receives the input field.
	 */
	public void showCameraDialog() {

        LayoutInflater inflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.camara_personalizadapixel, null, false);

		final EditText input = (EditText) dialogView.findViewById(R.id.AnchoSen);
		final AlertDialog dialog = new AlertDialog.Builder(this.getActivity()).setView(dialogView)
				.setTitle(R.string.TamPerum)
				.setPositiveButton(R.string.OK, new EmptyDialogClickListener(this))
				.setNegativeButton(R.string.Cancelar, new GuideNumberCancelListener(this, input)).create();
		dialog.setOnShowListener(new GuideNumberShowListener(this, dialog, input));
		dialog.show();
		input.requestFocus();
		((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup superView,
							 Bundle savedInstance) {
		rootView = layoutInflater.inflate(R.layout.a5_modostar_fra_camaras, superView,false);

		database = new CameraDatabase(getActivity()); // Access to database
		// The cursor stays with the adapter, and SimpleCursorAdapter needs an _id column in it.
		// The two named columns map in order onto R.id.Camara and R.id.Diametro in each row
		// layout.
		Cursor cursor = database.queryPixels();

		cameraAdapter = new SimpleCursorAdapter( // binds rows in a Cursor to views in a ListView
				getActivity(),R.layout.lista_camaraspixels,cursor,
				new String[] { "nombrecamara", "tamanopixel" },
				new int[] { R.id.Camara, R.id.Diametro },SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

		ListView camaraList = (ListView) rootView.findViewById(R.id.listacam);
		camaraList.setAdapter(cameraAdapter);
		camaraList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		camaraList.setOnItemClickListener(new CameraPresetClickListener(this));

		LinearLayout missingRow = (LinearLayout) rootView.findViewById(R.id.Missing);
		missingRow.setOnClickListener(new GuideNumberClickListener(this));

		return rootView;
	}
}
