/*
 * Click handler that opens the owning fragment's photo-size dialog through showPhotoSizeDialog.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class OwnerClickListener implements View.OnClickListener {
     final TimelapseCalcFragment owner;
    OwnerClickListener(TimelapseCalcFragment timelapseCalcFragment) {
        owner=timelapseCalcFragment;
    }

    @Override
    public void onClick(View v) {
        owner.showPhotoSizeDialog();
    }
}
