/*
 * Checks the aperture typed in the dialog. If it is valid, it is written to the screen and to the
 * fragment's aperture field, then the exposure is recalculated, the settings are saved, the
 * keyboard is hidden and the dialog closes. If it is not, a toast is shown and the dialog stays
 * open so the value can be corrected.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

class ApertureSubmitListener implements View.OnClickListener
{
    final ApertureDialogShowListener dialogHolder;
    ApertureSubmitListener(ApertureDialogShowListener dialogHolder)
    {
        this.dialogHolder = dialogHolder;
    }
    @Override
    public void onClick(View v)
    {
        // A lone dot is caught here because Double.parseDouble throws on it.
        if (dialogHolder.input.getText().toString().equals("") || dialogHolder.input.getText().toString().equals("."))  //Si no hemos introducido nada
        {
            Toast.makeText(dialogHolder.owner.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            return;
        }
        double ingress = Double.parseDouble(dialogHolder.input.getText().toString());
        // Accepts 0.5 to 256 inclusive: 0.4 and 300 are both rejected.
        if (ingress < 0.5 || ingress > 256)
        {
            Toast.makeText(dialogHolder.owner.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the rounded value is shown and stored, so the label and the field agree.
        Double ap = TimeFormatUtils.roundToTenths(ingress);
        TextView Valor;
        Valor = (TextView) dialogHolder.owner.getActivity().findViewById(R.id.ValorApertura);
        Valor.setText("f " + ap);
        // Entering an aperture clears the distance label and checks SwitchCalculo, the reverse of
        // what DistanceSubmitListener does, so only one of the two inputs is set at a time.
        Valor = (TextView) dialogHolder.owner.getActivity().findViewById(R.id.ValorDistancia);
        Valor.setText("-");
        Switch Interruptor = (Switch) dialogHolder.owner.getActivity().findViewById(R.id.SwitchCalculo);
        Interruptor.setChecked(true);
        // Set before recalculateExposure and saveSettings so both read the new aperture.
        dialogHolder.owner.aperture = ap;
        dialogHolder.owner.recalculateExposure();
        dialogHolder.owner.saveSettings();

        InputMethodManager imm = (InputMethodManager)dialogHolder.owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dialogHolder.input.getWindowToken(), 0);

        dialogHolder.dialog.dismiss();
    }
}
