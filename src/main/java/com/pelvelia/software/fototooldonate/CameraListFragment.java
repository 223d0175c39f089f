package com.pelvelia.software.fototooldonate;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Fragment que muestra la lista de camaras y sensores disponibles
 * A partir de ella seleccionamos nuestra camara y se muestran sus caracteristicas
 */
public class CameraListFragment extends android.support.v4.app.Fragment {

    // Componente principal de la vista que contiene nuestra lista de camaras y el boton de camara personalizada
    View rootView;

    // Listado de camaras con un cursor
    private CameraDatabase camera_db_helper;
    private SimpleCursorAdapter cam_adapter;

    /**
     * Guarda nuestra camara en la base de datos
     */
    void saveCamera(String name, double width, double height) {
        // Opens a new CameraDatabase for each save instead of using camera_db_helper. Width and
        // height pass through unchanged.
        CameraDatabase db = new CameraDatabase(getActivity());
        db.updateProfile(name, width, height);
    }

    /**
     * Si queremos indicar nuestra camara y no es de la lista desplegamos esta ventana
     * Podemos indicar nuestro sensor en formato mm
     */
    public void showCustomCameraDialog() {
        // Cargamos la ventana de texto de la que partiran los cuadros de texto
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the AlertDialog supplies its own container.
        View dialogView = inflater.inflate(R.layout.camara_personalizada, null, false);

        // Obtenemos los edittext del archivo xml
        final EditText widthInput = (EditText) dialogView.findViewById(R.id.AnchoSen);
        final EditText heightInput = (EditText) dialogView.findViewById(R.id.AltoSen);

        // OK gets a listener that does nothing. The real handler is attached once the dialog is
        // shown, so failed validation does not close it.
        AlertDialog tamsensor = new AlertDialog.Builder(getActivity())
                .setView(dialogView)
                .setTitle(R.string.TamPermm)
                .setPositiveButton(R.string.OK, new NoOpDialogClickListener(this))
                .setNegativeButton(R.string.Cancelar, new CancelDialogClickListener(this, widthInput))
                .create();


        // Set before show(), since the positive button only exists once the dialog is shown.
        tamsensor.setOnShowListener(new DialogShowListener2(this, tamsensor, widthInput, heightInput));
        tamsensor.show();
        widthInput.requestFocus();

        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open here. The Cancel and OK handlers each hide it explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.a3_mododof_fra_camaras, container, false);
        camera_db_helper = new CameraDatabase(getActivity());  //Inicializamos la base de datos
        Cursor query = camera_db_helper.queryCameras();
        // Columns map by position to the view ids: name to Camara, width to Ancho, height to Alto.
        // The cursor must also have an _id column, as CursorAdapter requires.
        cam_adapter = new SimpleCursorAdapter(

                getActivity(), // Context.

                R.layout.lista_camaras,

                query, // Cursor.

                new String[] { "nombrecamara", "anchosensor", "altosensor"},

                new int[] { R.id.Camara, R.id.Ancho, R.id.Alto }, // View to render to

                SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER); // Adapter flags.


        final ListView lstView = (ListView) rootView.findViewById(R.id.listacam);
        lstView.setAdapter(cam_adapter);
        lstView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        // Clicks read the values back from the row's views, not from the cursor.
        lstView.setOnItemClickListener(new CameraItemClickListener(this));

        //Si la camara no esta en la lista, clicar en CamPers + layout
        //Cargamos los componentes
        LinearLayout CamPers = (LinearLayout) rootView.findViewById(R.id.Missing);
        //A los componentes le asignamos un metodo para cuando se clicke sobre ellos
        CamPers.setOnClickListener(new ShowCustomCameraClickListener(this));
        return rootView;
    }
}
