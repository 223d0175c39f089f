/*
 * "Remind me later" button of the rating dialog. It resets launch_count to 0, so rateIfDue waits
 * for five more launches. The first-launch time is untouched, so the two-day condition already met
 * stays met.
 */
package com.pelvelia.software.fototooldonate;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class RemindLaterClickListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;
    final Dialog dialog;

    RemindLaterClickListener(SharedPreferences.Editor editor,Dialog dialog){
        this.editor=editor;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        if (editor != null) {
            editor.putLong("launch_count", 0);
            editor.commit();
        }
        dialog.dismiss();
    }
}
