package com.pelvelia.software.fototooldonate;

import android.content.DialogInterface;

/**
 * Empty click handler, so only the dialog's default button handling applies.
 */
class EmptyClickListener implements DialogInterface.OnClickListener
{
    final FlashCalculatorFragment owner;
    EmptyClickListener(FlashCalculatorFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int id)
    {

    }
}
