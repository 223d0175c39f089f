/*
 * Sends each click on the view it is attached to into the fragment's showApertureDialog, keeping
 * only that fragment reference.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class ShowApertureDialogClickListener implements View.OnClickListener
{
    final FlashCalculatorFragment owner;
    ShowApertureDialogClickListener(FlashCalculatorFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onClick(View v)
    {
        owner.showApertureDialog();
    }
}
