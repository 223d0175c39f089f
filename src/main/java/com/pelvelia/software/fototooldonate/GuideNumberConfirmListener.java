/*
 * Checks a custom pixel size typed into the dialog held by GuideNumberShowListener. A valid value
 * is rounded, toasted, shown in the camera views and saved under the custom-camera name; the pager
 * moves to page 1, the keyboard is hidden and the dialog dismissed. Invalid input only shows a
 * toast and leaves the dialog open.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

class GuideNumberConfirmListener implements View.OnClickListener {
    final GuideNumberShowListener parent;

    GuideNumberConfirmListener(GuideNumberShowListener listener) {
        parent = listener;
    }

    @Override
    public void onClick(View v) {
        // Si el campo está vacío, muestra un aviso.
        if(!parent.input.getText().toString().equals("") && !parent.input.getText().toString().equals(".")) {

            // Only "" and "." are screened before this parse; any other text goes to parseDouble
            // as typed.
            Double PixelTam = Double.parseDouble(parent.input.getText().toString());

            //Solo se aceptan medidas mayores a una micra y hasta 15 micras.
            if (PixelTam <= 1 || PixelTam > 15) {
                // Reached when the value is at most 1 or above 15: 1 and 15.01 are refused, while
                // 1.01 and 15 pass.
                Toast.makeText(parent.parent.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            } else {
                PixelTam = TimeFormatUtils.roundToHundredths(PixelTam);     //Centésimas

                Toast.makeText(parent.parent.getActivity(), parent.parent.getString(R.string.TamPix) + PixelTam.toString() + " µm.", Toast.LENGTH_SHORT).show();

                TextView titulocamara = (TextView) parent.parent.getActivity().findViewById(R.id.TituloCamara);
                TextView valorcamara = (TextView) parent.parent.getActivity().findViewById(R.id.ValorCamara);

                // The rounded value is the one saved and displayed, so the toast, the value view
                // and the stored camera agree.
                parent.parent.saveCamera(parent.parent.getString(R.string.CamPers), PixelTam);
                valorcamara.setText(PixelTam.toString() + " µm.");
                titulocamara.setText(R.string.CamPers);

                ViewPager viewpager = (ViewPager) parent.parent.getActivity().findViewById(R.id.pager);
                viewpager.setCurrentItem(1);

                InputMethodManager imm = (InputMethodManager) parent.parent.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(parent.input.getWindowToken(), 0);

                // The dialog is dismissed only here, on valid input; both invalid branches leave
                // it open for another try.
                parent.dialog.dismiss();
            }

        } else {
           Toast.makeText(parent.parent.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
        }
    }
}
