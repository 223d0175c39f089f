/*
 * Static helpers for display and input. They round to one, two or three decimals, turn whole
 * seconds into hour/minute/second text, hide the soft keyboard and build the chronometer dialog.
 * formatExposureTime labels an exposure with the nearest standard shutter fraction.
 * showChronometerDialog inflates the cronometro layout and hands it to
 * ChronometerDialogShowListener, which attaches the start, pause and resume handlers once the
 * dialog is shown.
 */
package com.pelvelia.software.fototooldonate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.DecimalFormat;

public class TimeFormatUtils {
    public TimeFormatUtils() {
    }

    // -----------------------------------------
    // Redondea un double a la milésima.


    public static double roundToThousandths(Double toRound)
    {
        // Math.round returns a long, and the cast to double keeps the division from being integer
        // division; 1.23456 becomes 1234.56, then 1235, then 1.235. A null argument throws on
        // unboxing.
        return (double) Math.round(toRound*1000)/1000;
    }


    //Conversor de segundos a h/m/s.
    public static String formatHoursMinutesSeconds(Integer total) {
        // 3725 gives 1 h, (3725 % 3600) / 60 = 2 m and 3725 % 60 = 5 s, producing "1 h. 2 m. 5 s.
        // ".
        int hours = (total / 3600);
        int minutes = (total % 3600) / 60;
        int segs = (total % 60);

        return Integer.toString(hours) + " h. "
                + minutes + " m. "
                + segs + " s. ";
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showChronometerDialog(Context context){
        // get the  layout inflater
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // inflate the view defined in XML
        View v = inflater.inflate(R.layout.cronometro, null, false);


        // Building the dialog alone does not wire the chronometer buttons; the OnShowListener set
        // below does that.
        AlertDialog dialog = new AlertDialog.Builder(
                context)
                .setView(v)
                .setTitle(R.string.CronoTit2)

                .setPositiveButton(R.string.Cierra,new ChronoCloseListener())
                .create();

        // The listener is set before show() so that onShow fires for this showing.
        dialog.setOnShowListener(new ChronometerDialogShowListener(v));
        dialog.show();
    }
    public static double roundToHundredths(Double toRound)
    {
        // 2.346 becomes 234.6, then 235, then 2.35.
        return (double) Math.round(toRound*100)/100;

    }

    public static double roundToTenths(Double toRound)
    {
        // Math.round rounds halves up, so 0.25 becomes 2.5, then 3, then 0.3.
        return (double) Math.round(toRound*10)/10;

    }

    //Function to round the Exposure Time to standard fractions like 1/4s.
    public static String formatExposureTime(Double texp)
    {

        // Con esto le decimos que muestre el numero con 3 decimales separado
        //del resto de la cadena con un punto.

        String secInText="";
        // "#.###" prints at most three decimals without trailing zeros (0.5 gives "0.5", 0.0041
        // gives "0.004"); the separator follows the default locale's symbols.
        DecimalFormat formatu = new DecimalFormat("#.###");

        String salida;
        salida=formatu.format(texp)+" s. ";
        formatu.format(texp);


// Añado esta función de tiempo para que muestre la duración de la exposición.

        if (texp>=60)
        {
            // From 60 s upward the decimal text is dropped and the truncated whole seconds are
            // shown as h/m/s instead: 75.9 becomes 75, giving "0 h. 1 m. 15 s. ".
            int total = (texp.intValue());
            int hours = (total / 3600);
            int minutes = (total % 3600) / 60;
            int segs = (total % 60);

            String str = Integer.toString(hours) + " h. "
                    + minutes + " m. "
                    + segs + " s. ";
            secInText=str;
            salida="";
        }

        //Expresión del tiempo real en fracciones con equivalencia.
        else if(texp>=1.0)
        {

            // Between 1 s and 60 s only the decimal text is returned, with no fraction added.
            secInText="";
        }
        else if(texp>=0.5)
        {

            // Each band picks the nearer of its two bounding stops, and an exact tie goes to the
            // shorter one: 0.75 gives "(1/2)" because 0.25 < 0.25 is false, and 0.3 gives "0.3 s.
            // (1/4)".
            if (1.0-texp<texp-0.5)
            {secInText="(1)";}
            else
            {secInText="(1/2)";}
        }
        else if(texp>=0.25)
        {

            if (0.5-texp<texp-0.25)
            {secInText="(1/2)";}
            else
            {secInText="(1/4)";}
        }
        else if(texp>=0.125)
        {

            if (0.25-texp<texp-0.125)
            {secInText="(1/4)";}
            else
            {secInText="(1/8)";}
        }
        else if(texp>=0.06666666666666667)
        {

            if (0.125-texp<texp-0.06666666666666667)
            {secInText="(1/8)";}
            else
            {secInText="(1/15)";}
        }
        else if(texp>=0.03333333333333333)
        {

            if (0.06666666666666667-texp<texp-0.03333333333333333)
            {secInText="(1/15)";}
            else
            {secInText="(1/30)";}
        }
        else if(texp>=0.016666666666666666)
        {

            if (0.03333333333333333-texp<texp-0.016666666666666666)
            {secInText="(1/30)";}
            else
            {secInText="(1/60)";}
        }
        else if(texp>=0.008)
        {

            if (0.016666666666666666-texp<texp-0.008)
            {secInText="(1/60)";}
            else
            {secInText="(1/125)";}
        }
        else if(texp>=0.004)
        {

            if (0.008-texp<texp-0.004)
            {secInText="(1/125)";}
            else
            {secInText="(1/250)";}
        }
        else if(texp>=0.002)
        {

            if (0.004-texp<texp-0.002)
            {secInText="(1/250)";}
            else
            {secInText="(1/500)";}
        }
        else if(texp>=0.001)
        {

            if (0.002-texp<texp-0.001)
            {secInText="(1/500)";}
            else
            {secInText="(1/1000)";}
        }
        else if(texp>=0.0005)
        {

            if (0.001-texp<texp-0.0005)
            {secInText="(1/1000)";}
            else
            {secInText="(1/2000)";}
        }
        else if(texp>=0.00025)
        {

            // This is the last band; anything below 0.00025 s, including zero and negative values,
            // falls to the else branch and gets the suffix "0".
            if (0.0005-texp<texp-0.00025)
            {secInText="(1/2000)";}
            else
            {secInText="(1/4000)";}
        }
        else secInText="0";


//Fin del tiempo por fracciones.


        salida=salida+secInText;
        // The result is the decimal text followed by the fraction, or only the h/m/s text for 60 s
        // and above.
        return salida;
    }
}
