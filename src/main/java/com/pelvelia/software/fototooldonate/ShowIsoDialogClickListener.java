/*
 * Sends each click on the view it is attached to into the fragment's showIsoDialog, keeping only
 * that fragment reference.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class ShowIsoDialogClickListener implements View.OnClickListener
{
    final FlashCalculatorFragment owner;
    ShowIsoDialogClickListener(FlashCalculatorFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onClick(View v)
    {
        owner.showIsoDialog();
    }
}
