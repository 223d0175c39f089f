package com.pelvelia.software.fototooldonate;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Listener for camera list item clicks.
 * Saves the selected camera profile and navigates to the distance calculator tab.
 */
class CameraItemClickListener implements AdapterView.OnItemClickListener {
    final CameraListFragment owner;

    CameraItemClickListener(CameraListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Values come from the rendered row's text views, so they are whatever text the adapter
        // bound.
        TextView anchosensor = (TextView) v.findViewById(R.id.Ancho);
        TextView altosensor = (TextView) v.findViewById(R.id.Alto);
        TextView camara = (TextView) v.findViewById(R.id.Camara);

        String strSensorX = anchosensor.getText().toString();
        String strSensorY = altosensor.getText().toString();
        String nombre = camara.getText().toString();

        // Guardamos la opción en el fragment mmain actual
        TextView TituloCamara = (TextView) owner.getActivity().findViewById(R.id.TituloCamara);
        TextView ValorCamara = (TextView) owner.getActivity().findViewById(R.id.ValorCamara);

        //Convertimos el string obtenido de la base de datos a valor double para almacenarlo
        double anchosen = Double.parseDouble(anchosensor.getText().toString());
        double altosen = Double.parseDouble(altosensor.getText().toString());

        //Guardamos la camara en la base de datos
        owner.saveCamera(nombre, anchosen, altosen);

        TituloCamara.setText(nombre);
        // Shown with the original strings, not the parsed doubles. For example, "23.6" and "15.7"
        // give "23.6x15.7 mm.".
        ValorCamara.setText(strSensorX + "x" + strSensorY + " mm.");

        // Una vez elegida la opción de cámara pasamos a la pestaña de distancia
        ViewPager mPager = (ViewPager) owner.getActivity().findViewById(R.id.pager);
        // Page index 1 must stay in step with the pager's tab order.
        mPager.setCurrentItem(1);
    }
}
