/*
 * Click handler that switches the app language to Spanish by passing "es" to
 * MainActivity.changeLanguage.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class SpanishLanguageClickListener implements View.OnClickListener {
    final MainActivity activity;
    SpanishLanguageClickListener(MainActivity mainActivity) {
        activity=mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.changeLanguage("es");
    }
}
