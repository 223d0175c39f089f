/*
 * "Rate now" button of the rating dialog. It stores dontshowagain as true so the prompt never
 * returns. It then opens the store listing through a market: details URI and closes the dialog.
 */
package com.pelvelia.software.fototooldonate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

final class RateNowClickListener implements View.OnClickListener {
    final SharedPreferences.Editor editor;
    final Context context;
    final Dialog dialog;

    RateNowClickListener(SharedPreferences.Editor editor,Context context,Dialog dialog){
        this.editor=editor;
        this.context=context;
        this.dialog=dialog;
    }
    @Override
    public void onClick(View v) {
        if (editor != null) {
            // The flag is committed before the store is opened, so it is already saved when the
            // user leaves the app.
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }

        context.startActivity(new Intent(
                Intent.ACTION_VIEW, Uri
                .parse("market://details?id="
                        + "com.example.software.fototool")));
        dialog.dismiss();
    }
}
