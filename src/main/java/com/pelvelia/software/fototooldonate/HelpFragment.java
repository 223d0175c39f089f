package com.pelvelia.software.fototooldonate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Fragment que muestra la vista de ayuda del calculador de tiempo de exposicion
 *
 */
public class HelpFragment extends android.support.v4.app.Fragment {

    // Componente principal de la vista que contiene el layout ayuda de esta pestaña
    View rootView;

    /*
    Creamos la vista en el idioma correspondiente y añadimos un listener a los links para que se abran
    en el navegador
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       
        // Creamos la vista guardada en el layout de cada fragmento
        rootView = inflater.inflate(R.layout.general_fra_ayuda, container, false);
        WebView browser = (WebView)rootView.findViewById(R.id.webview_component);
        // JavaScript is enabled for the bundled asset page.
        browser.getSettings().setJavaScriptEnabled(true);//Permitimos la ejecucion de code JS
        // 2. Permitir apertura de otras ventanas por JS
        browser.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //Dependiendo del idioma del dispositivo cargamos una web u otra
        String sIdioma = getResources().getConfiguration().locale.toString().substring(0, 2);
        // Uses the first two characters of the locale string, so "en_US" gives "en". Every other
        // language gets the Spanish page.
        if(sIdioma.equals("en")){
            browser.loadUrl("file:///android_asset/www/A1_EN_ModoBulbFraAyuda.html");
        }else
            browser.loadUrl("file:///android_asset/www/A1_ES_ModoBulbFraAyuda.html");
        // The client is attached after loadUrl is called. Link clicks from then on go through it.
        browser.setWebViewClient(new ExternalLinkWebViewClient3(this));
        return rootView;
    }
}
