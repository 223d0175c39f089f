/*
 * Click handler that switches the app language to English by passing "en" to
 * MainActivity.changeLanguage.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;

class EnglishLanguageClickListener implements View.OnClickListener{
     final MainActivity activity;
    EnglishLanguageClickListener(MainActivity mainActivity) {
        activity=mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.changeLanguage("en");
    }
}
