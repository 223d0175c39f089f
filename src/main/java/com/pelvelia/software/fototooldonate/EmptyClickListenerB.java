package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * Empty click handler, so only the dialog's default button handling applies.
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
