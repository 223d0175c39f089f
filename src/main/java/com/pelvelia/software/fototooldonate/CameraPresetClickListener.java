/*
 * Handles a tap on a camera preset row: reads the camera name and pixel diameter from the tapped
 * row, saves them through the fragment's saveCamera, shows them in the activity's camera views and
 * moves the pager to page 1.
 */
package com.pelvelia.software.fototooldonate;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class CameraPresetClickListener implements AdapterView.OnItemClickListener {
    final CameraListFragment2 parent;

    CameraPresetClickListener(CameraListFragment2 fragment) {
        parent = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        TextView viewDiametro = (TextView) v.findViewById(R.id.Diametro);
        TextView viewCamara = (TextView) v.findViewById(R.id.Camara);
        String recogeDiametro = viewDiametro.getText().toString();
        String recogeCamara = viewCamara.getText().toString();

        TextView titulocamara = (TextView) parent.getActivity().findViewById(R.id.TituloCamara);
        TextView valorcamara = (TextView) parent.getActivity().findViewById(R.id.ValorCamara);

        // The diameter text must parse as a double, or nothing is saved or shown; a row reading
        // "4.3" saves 4.3 and shows "4.3 µm.".
        parent.saveCamera(recogeCamara, Double.parseDouble(recogeDiametro));

        titulocamara.setText(recogeCamara);
        valorcamara.setText(recogeDiametro + " µm.");

        ViewPager viewpager = (ViewPager) parent.getActivity().findViewById(R.id.pager);
        viewpager.setCurrentItem(1);
    }
}
