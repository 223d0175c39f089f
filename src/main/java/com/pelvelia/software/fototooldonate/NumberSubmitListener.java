package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Accepts whole guide numbers; the dialog closes only when the value is in range.
 */
class NumberSubmitListener implements View.OnClickListener
{
    final NumberDialogShowListener dialogHolder;
    NumberSubmitListener(NumberDialogShowListener dialogHolder)
    {
        this.dialogHolder = dialogHolder;
    }
    @Override
    public void onClick(View v)
    {
        // Caught before parsing, because Integer.parseInt throws on "" and ".".
        if (dialogHolder.input.getText().toString().equals("") || dialogHolder.input.getText().toString().equals("."))  //Si no hemos introducido nada
        {
            Toast.makeText(dialogHolder.owner.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
            return;
        }

        int guideNumber;
        try {
            guideNumber = Integer.parseInt(dialogHolder.input.getText().toString());
        } catch (NumberFormatException e) {
            // A decimal or a number too long for an int: 0 is out of range below.
            guideNumber = 0;
        }
        // Valid range is 2 to 600. The lower bound is exclusive, so 1 is refused, and the upper
        // bound is inclusive.
        if (guideNumber > 1 && guideNumber <= 600) //Si el valor está dentro de rango
        {
            TextView Valor;
            Valor = (TextView) dialogHolder.owner.getActivity().findViewById(R.id.ValorNG); //Identificamos la label que contiene el valor de la GN
            Valor.setText(Integer.toString(guideNumber)); //Actualizar la etiqueta para mostrar el valor de la NG
            dialogHolder.owner.guideNumber = guideNumber; //Reasignamos la NG de referencia
            dialogHolder.owner.recalculateExposure(); //Reconstruimos la exposición para usar la ng correcta
            dialogHolder.owner.saveSettings(); //Salvamos los cambios en valores

            InputMethodManager imm = (InputMethodManager)dialogHolder.owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(dialogHolder.input.getWindowToken(), 0);

            dialogHolder.dialog.dismiss();
        }
        else
        {
            Toast.makeText(dialogHolder.owner.getActivity(), R.string.ValorInvalido, Toast.LENGTH_SHORT).show();
        }
    }
}
