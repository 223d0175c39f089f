package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * Placeholder for the OK button: the dialog's show listener replaces the button's click handling.
 */
class EmptyClickListenerB implements DialogInterface.OnClickListener
{
    final FlashCalculatorFragment owner;
    EmptyClickListenerB(FlashCalculatorFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int id)
    {

    }
}
