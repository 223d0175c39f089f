/*
 * Sends each click on the view it is attached to into the fragment's showDistanceDialog, keeping
 * only that fragment reference.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class ShowDistanceDialogClickListener implements View.OnClickListener
{
    final FlashCalculatorFragment owner;
    ShowDistanceDialogClickListener(FlashCalculatorFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onClick(View v)
    {
        owner.showDistanceDialog();
    }
}
