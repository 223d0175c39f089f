/*
 * Handles the cancel button of a third dialog in the same way: the keyboard tied to the given
 * input field is put away, then the dialog is cancelled.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class DialogCancelKeyboardListenerC implements DialogInterface.OnClickListener
{
    final FlashCalculatorFragment owner;
    final EditText input;
    DialogCancelKeyboardListenerC(FlashCalculatorFragment owner, EditText input)
    {
        this.owner = owner;
        this.input = input;
    }
    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        //Ocultar el teclado
        InputMethodManager imm = (InputMethodManager) owner.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); //Creacion de un imm
        // The keyboard is closed through the input field's window token, and that must happen
        // before cancel removes the dialog's window.
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0); //Oculto el teclado


        //Salir solo del dialogo
        dialog.cancel();
    }
}
