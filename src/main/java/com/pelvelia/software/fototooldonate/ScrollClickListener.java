/*
 * Holds only the fragment reference and keeps no state of its own, so each click opens the dialog
 * again.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

/**
 * Click handler that delegates to the owner's showGuideNumberDialog.
 */
class ScrollClickListener implements View.OnClickListener
{
    final FlashCalculatorFragment owner;
    ScrollClickListener(FlashCalculatorFragment owner)
    {
        this.owner = owner;
    }
    @Override
    public void onClick(View v)
    {
        owner.showGuideNumberDialog();
    }
}
