/*
 * Validates the width and height typed into the custom camera dialog and, when both pass, saves
 * them as the camera profile. Empty or lone-dot fields, and values outside the range above 0 up to
 * 300, only show an invalid-value toast and leave the dialog open for correction. On success it
 * shows a toast with the values, saves the profile under the custom camera string, updates the
 * camera title and size labels, moves the pager to page 1, hides the keyboard and dismisses the
 * dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Validates custom camera dimensions and saves the profile.
 * Checks for empty fields, invalid numbers (<=0 or >300mm), and decimal handling.
 */
class CustomSizeConfirmListener implements View.OnClickListener {
    final DialogShowListener2 dialogHolder;

    CustomSizeConfirmListener(DialogShowListener2 dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        // A lone dot is caught here because Double.parseDouble cannot parse it.
        if (dialogHolder.widthInput.getText().toString().equals("") || dialogHolder.widthInput.getText().toString().equals(".")
                || dialogHolder.heightInput.getText().toString().equals("") || dialogHolder.heightInput.getText().toString().equals(".")) {
            Toast.makeText(dialogHolder.fragment.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
        } else {
            double width = Double.parseDouble(dialogHolder.widthInput.getText().toString());
            double height = Double.parseDouble(dialogHolder.heightInput.getText().toString());
            // The bound is exclusive at 0 and inclusive at 300: 36 x 24 passes, while 0 or 300.5
            // in either field is rejected.
            if (width <= 0 || width > 300 || height <= 0 || height > 300) {
                Toast.makeText(dialogHolder.fragment.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            } else {
                Double roundedWidth = TimeFormatUtils.roundToHundredths(width);
                Double roundedHeight = TimeFormatUtils.roundToHundredths(height);

                Toast.makeText(dialogHolder.fragment.getActivity(), dialogHolder.fragment.getString(R.string.TamSen) + roundedWidth.toString() + " x " + roundedHeight.toString(), Toast.LENGTH_SHORT).show();
                // Guardamos la opción en el fragment mmain actual
                TextView TituloCamara = (TextView) dialogHolder.fragment.getActivity().findViewById(R.id.TituloCamara);
                TextView ValorCamara = (TextView) dialogHolder.fragment.getActivity().findViewById(R.id.ValorCamara);

                //Guardamos la camara en la base de datos
                dialogHolder.fragment.saveCamera(dialogHolder.fragment.getString(R.string.CamPers), roundedWidth, roundedHeight );
                ValorCamara.setText(roundedWidth.toString() + "x" + roundedHeight.toString() + " mm.");
                TituloCamara.setText(R.string.CamPers);
                ViewPager mPager = (ViewPager) dialogHolder.fragment.getActivity().findViewById(R.id.pager);
                mPager.setCurrentItem(1);
                InputMethodManager imm = (InputMethodManager)dialogHolder.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(dialogHolder.widthInput.getWindowToken(), 0);
                // Dismissal happens only on this success path, so every rejected entry keeps the
                // dialog on screen.
                dialogHolder.dialog.dismiss();
            }

        }
    }
}
