package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Validates the typed distance. The dialog is dismissed only on success; otherwise a toast is
 * shown and the dialog stays open.
 */
class DistanceSubmitListener implements View.OnClickListener
{
    final DistanceDialogShowListener dialogHolder;
    DistanceSubmitListener(DistanceDialogShowListener dialogHolder)
    {
        this.dialogHolder = dialogHolder;
    }
    @Override
    public void onClick(View v)
    {
        // Rejected before parsing, because Double.parseDouble throws on an empty string and on a
        // lone dot.
        if (dialogHolder.input.getText().toString().equals("") || dialogHolder.input.getText().toString().equals("."))  //Si no hemos introducido nada
        {
            Toast.makeText(dialogHolder.owner.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            return;
        }
        double ingress = Double.parseDouble(dialogHolder.input.getText().toString());
        // Zero and negative values are refused, and any positive value passes.
        if (ingress < 0 || ingress == 0) //Si es fuera del rango posible
        {
            Toast.makeText(dialogHolder.owner.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show(); //Cojo el texto del string res directamente
            return;
        }

        Double value;
        value = TimeFormatUtils.roundToHundredths(ingress);
        TextView Valor;
        Valor = (TextView) dialogHolder.owner.getActivity().findViewById(R.id.ValorDistancia); //Consigo la referencia a la label que va a  mostrar la distancia
        Valor.setText(value.toString() + " m."); //Concateno el string y muestro el valor
        Valor = (TextView) dialogHolder.owner.getActivity().findViewById(R.id.ValorApertura); //Consigo la referencia a la label que va a  mostrar la apertura
        Valor.setText("-"); //Borro el valor previo
        Switch Interruptor = (Switch) dialogHolder.owner.getActivity().findViewById(R.id.SwitchCalculo); //Consigo la referencia al interruptor
        // A distance turns the switch off and blanks the aperture label. The aperture dialog does
        // the reverse, so only one of the two labels holds a value.
        Interruptor.setChecked(false);
        dialogHolder.owner.distance = value; //Actualizo el valor de la variable de distnacia
        dialogHolder.owner.recalculateExposure(); //Reconstruyo el valor de la apertura
        dialogHolder.owner.saveSettings(); //Guardo el valor

        // The keyboard is hidden with the input's window token before the dialog is dismissed.
        InputMethodManager imm = (InputMethodManager)dialogHolder.owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dialogHolder.input.getWindowToken(), 0);

        dialogHolder.dialog.dismiss();
    }
}
