/*
 * "No thanks" button of the rating dialog. It stores dontshowagain as true, so both AppRaterHelper
 * entry points return early afterwards, then closes the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class NoThanksClickListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;
    final Dialog dialog;

    NoThanksClickListener(SharedPreferences.Editor editor,Dialog dialog){
        this.editor=editor;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        // With a null editor the flag is not written, but the dialog is still dismissed.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
