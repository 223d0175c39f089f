/*
 * Compares the exposure of two photos. For each photo it builds three scrolling radio rows
 * (aperture, ISO, shutter time) from lists read from CameraDatabase, and listeners write the
 * chosen numbers into this fragment's fields. updateEvDisplay turns those fields into an EV per
 * photo and the signed difference between them. onCreateView loads the value arrays, fills every
 * row, then attaches listeners and posts a runnable, so rows are centered only after layout gives
 * the buttons positions. Flipping a long/short time switch rebuilds one exposure row, which
 * attaches a one-shot layout listener to re-center it.
 */
package com.pelvelia.software.fototooldonate;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;

public class EvCalculatorFragment extends Fragment {
    /**
     * Indices and values start in step: index 16 of the aperture table in ApertureChangeListener
     * is 4. The second photo's values equal the first's, so the first difference shown is 0.
     */
    int selectedApertureIndex = 16;
    int selectedIsoIndex=20;
    int lastCheckedExposureIndex=20;
    int selectedExposureIndex=20;
    double apertureValue=4;
    double secondApertureValue=4;
    double isoValue=200;
    double secondIsoValue=200;
    /**
     * This is the value populateExposures assigns when the short list is active, so the initial EV
     * agrees with a freshly built short row.
     */
    double exposureTime=0.0039063;
    double secondExposureTime=0.0039063;

    View rootView;
    List apertureList;
    List isoList;
    List shortExposureList;
    List longExposureList;
    /**
     * These hold the strings shown on the buttons: button position i shows element i and gets id
     * i. The populate methods cast each element to String, so the database lists must hold
     * Strings.
     */
    Object[] apertureValues;
    Object[] isoValues;
    /**
     * Both exposure rows share this field. Each populate method overwrites it, so it holds
     * whichever list was built last.
     */
    Object[] currentExposureValues;
    Object[] shortExposureValues;
    Object[] longExposureValues;
    /**
     * Each listener is created once and reused. The exposure ones are detached and re-attached
     * around every rebuild of their row.
     */
    private RadioGroup.OnCheckedChangeListener apertureListener =new ApertureChangeListener(this);

    private RadioGroup.OnCheckedChangeListener isoListener =new IsoSelectListener(this);

    private RadioGroup.OnCheckedChangeListener exposureListener =new ShutterSpeedListener(this);

    private RadioGroup.OnCheckedChangeListener secondExposureListener = new SecondShutterSpeedListener(this);

    private RadioGroup.OnCheckedChangeListener secondApertureListener =new ApertureSelectListener(this);

    private RadioGroup.OnCheckedChangeListener secondIsoListener =new ApertureChangeListener2(this);

    // Scrolls to show selected aperture
    void centerApertureRow() {
        // Needs a checked button in the group and a finished layout. Before layout, getLeft and
        // getRight return 0, which is why onCreateView defers the first call with post.
        RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.AperturasRadio);
        ListasBotonesGrandes itemlist = (ListasBotonesGrandes) rootView.findViewById(R.id.AperturasRadio);
        final LinearLayout contenedor = (LinearLayout) rootView.findViewById(R.id.Apertura2);
        RadioButton button = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());
        final int buttonIndex = rg.indexOfChild(button);

        int buttonLeft = button.getLeft();
        int buttonRight = button.getRight();

        final int buttonWidth = button.getWidth();
        // The scroll target is the button's center plus 800 minus half the container width. For a
        // 600 px container and a button spanning 1000–1100 px: 800 − 300 + 1050 = 1550.
        final int halfWidthPx = contenedor.getWidth()/2;

// Scroll to the correct position
        final int offsetPx = 800 - halfWidthPx + (buttonLeft + buttonRight)/2;
        final HorizontalScrollView hscroll = (HorizontalScrollView) rootView.findViewById(R.id.horiz);
        hscroll.scrollTo(offsetPx,0);
    }


    /**
     * Same centering for the second photo's aperture row, measured against container Apertura3 and
     * scrolling horiz4.
     */
    void centerSecondApertureRow() {
        RadioGroup rg2 = (RadioGroup) rootView.findViewById(R.id.AperturasRadio2);
        ListasBotonesGrandes itemlist2 = (ListasBotonesGrandes) rootView.findViewById(R.id.AperturasRadio2);
        final LinearLayout contenedor2 = (LinearLayout) rootView.findViewById(R.id.Apertura3);
        RadioButton button2 = (RadioButton) rg2.findViewById(rg2.getCheckedRadioButtonId());
        final int buttonIndex2 = rg2.indexOfChild(button2);

        int buttonLeft2 = button2.getLeft();
        int buttonRight2 = button2.getRight();

        final int buttonWidth2 = button2.getWidth();
        final int halfWidthPx2 = contenedor2.getWidth()/2;

// Scroll to the correct position
        final int offsetPx2 = 800 - halfWidthPx2 + (buttonLeft2 + buttonRight2)/2;
        final HorizontalScrollView hscroll2 = (HorizontalScrollView) rootView.findViewById(R.id.horiz4);
        hscroll2.scrollTo(offsetPx2,0);
    }

    // Scrolls to show selected ISO
    void centerIsoRow() {
        // Takes its half width from the first photo's container Apertura2 and scrolls horiz2,
        // using the same formula as the aperture row.
        RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.ISORadio);
        ListasBotonesGrandes itemlist = (ListasBotonesGrandes) rootView.findViewById(R.id.ISORadio);
        final LinearLayout contenedor = (LinearLayout) rootView.findViewById(R.id.Apertura2);
        RadioButton button = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());
        final int buttonIndex = rg.indexOfChild(button);

        int buttonLeft = button.getLeft();
        int buttonRight = button.getRight();

        final int buttonWidth = button.getWidth();
        final int halfWidthPx = contenedor.getWidth()/2;

// Scroll to the correct position
        final int offsetPx = 800 - halfWidthPx + (buttonLeft + buttonRight)/2;
        final HorizontalScrollView hscroll = (HorizontalScrollView) rootView.findViewById(R.id.horiz2);
        hscroll.scrollTo(offsetPx,0);
    }

    /**
     * Second photo's ISO row: half width from Apertura3, scroll view horiz5.
     */
    void centerSecondIsoRow() {
        RadioGroup rg2 = (RadioGroup) rootView.findViewById(R.id.ISORadio2);
        ListasBotonesGrandes itemlist2 = (ListasBotonesGrandes) rootView.findViewById(R.id.ISORadio2);
        final LinearLayout contenedor2 = (LinearLayout) rootView.findViewById(R.id.Apertura3);
        RadioButton button2 = (RadioButton) rg2.findViewById(rg2.getCheckedRadioButtonId());
        final int buttonIndex2 = rg2.indexOfChild(button2);

        int buttonLeft2 = button2.getLeft();
        int buttonRight2 = button2.getRight();

        final int buttonWidth2 = button2.getWidth();
        final int halfWidthPx2 = contenedor2.getWidth()/2;

// Scroll to the correct position
        final int offsetPx2 = 800 - halfWidthPx2 + (buttonLeft2 + buttonRight2)/2;
        final HorizontalScrollView hscroll2 = (HorizontalScrollView) rootView.findViewById(R.id.horiz5);
        hscroll2.scrollTo(offsetPx2,0);
    }


    /**
     * ExposureScrollListener repeats this arithmetic after each rebuild of this row.
     */
    void centerExposureRow() {
        RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.ExposicionRadio);
        ListasBotonesGrandes itemlist = (ListasBotonesGrandes) rootView.findViewById(R.id.ExposicionRadio);
        final LinearLayout contenedor = (LinearLayout) rootView.findViewById(R.id.Apertura2);
        RadioButton button = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());
        final int buttonIndex = rg.indexOfChild(button);

        int buttonLeft = button.getLeft();
        int buttonRight = button.getRight();

        final int buttonWidth = button.getWidth();
        final int halfWidthPx = contenedor.getWidth()/2;

// Scroll to the correct position
        final int offsetPx = 800 - halfWidthPx + (buttonLeft + buttonRight)/2;
        final HorizontalScrollView hscroll = (HorizontalScrollView) rootView.findViewById(R.id.horiz3);
        hscroll.scrollTo(offsetPx,0);
    }

    /**
     * Second photo's exposure row: half width from Apertura3, scroll view horiz6.
     */
    void centerSecondExposureRow() {
        RadioGroup rg = (RadioGroup) rootView.findViewById(R.id.ExposicionRadio2);
        ListasBotonesGrandes itemlist = (ListasBotonesGrandes) rootView.findViewById(R.id.ExposicionRadio2);
        final LinearLayout contenedor = (LinearLayout) rootView.findViewById(R.id.Apertura3);
        RadioButton button = (RadioButton) rg.findViewById(rg.getCheckedRadioButtonId());
        final int buttonIndex = rg.indexOfChild(button);

        int buttonLeft = button.getLeft();
        int buttonRight = button.getRight();

        final int buttonWidth = button.getWidth();
        final int halfWidthPx = contenedor.getWidth()/2;

// Scroll to the correct position
        final int offsetPx = 800 - halfWidthPx + (buttonLeft + buttonRight)/2;
        final HorizontalScrollView hscroll = (HorizontalScrollView) rootView.findViewById(R.id.horiz6);
        hscroll.scrollTo(offsetPx,0);
    }

    private void attachExposureScrollListener() {
        // The listener removes itself on its first callback, so each rebuild gets exactly one
        // centering pass after the next layout.
        rootView.findViewById(R.id.ExposicionRadio).getViewTreeObserver().addOnGlobalLayoutListener(new ExposureScrollListener(this));
    }

    private void attachSecondExposureScrollListener() {
        // Same as above for the second exposure row, using SecondExposureScrollListener.
        rootView.findViewById(R.id.ExposicionRadio2).getViewTreeObserver().addOnGlobalLayoutListener(new SecondExposureScrollListener(this));
    }



    // Update the display with both EV values and their difference, calculated from the
    // current aperture, ISO and exposure time of each photo.
    void updateEvDisplay() {
        //EVs de las 2 fotos
        double ev1= Math.round(Math.log(Math.pow(apertureValue, 2)*100/(isoValue*exposureTime))/Math.log(2)*100)/100d;
        // Each EV is log2(aperture² × 100 / (ISO × time)), rounded to two decimals by Math.round
        // of the value times 100. With aperture 4, ISO 200 and time 0.0039063: 1600 / 0.78126 ≈
        // 2048, giving 11.0.
        double ev2= Math.round(Math.log(Math.pow(secondApertureValue, 2)*100/(secondIsoValue*secondExposureTime))/Math.log(2)*100)/100d;
        // A positive difference means photo 1 has the higher EV.
        double DifEv= (ev1-ev2)*100/100;

        TextView ev1_Val = (TextView) rootView.findViewById(R.id.EV1Valor);
        TextView ev2_Val = (TextView) rootView.findViewById(R.id.EV2Valor);
        TextView difEv_Val = (TextView) rootView.findViewById(R.id.DiffEVValor);

        //Lee el valor de ISO para ponerlo junto a las EV
        RadioGroup rgISO1 = (RadioGroup) rootView.findViewById(R.id.ISORadio);
        // Both ISO groups need a checked button or getText cannot be called. populateIsoValues
        // checks the button at selectedIsoIndex, and onCreateView builds those rows before
        // anything calls this method.
        RadioButton buttonISO1 = (RadioButton) rgISO1.findViewById(rgISO1.getCheckedRadioButtonId());

        RadioGroup rgISO2 = (RadioGroup) rootView.findViewById(R.id.ISORadio2);
        RadioButton buttonISO2 = (RadioButton) rgISO2.findViewById(rgISO2.getCheckedRadioButtonId());

        // The label uses the button's text rather than isoValue, so it shows exactly what the user
        // picked.
        ev1_Val.setText(ev1 + " EV/" + buttonISO1.getText());
        ev2_Val.setText(ev2 + " EV/" + buttonISO2.getText());

        // Only a positive difference gets an explicit "+". String.format already adds "-" for
        // negatives, and zero prints as "0.00 EV". For example, 11.5 vs 10.5 gives "+1.00 EV".
        // %.2f follows the default locale, so the decimal separator may be a comma.
        if (DifEv<=0) {
            difEv_Val.setText( String.format("%.2f", DifEv) +" EV");
        } else {
            difEv_Val.setText("+" + String.format("%.2f", DifEv) +" EV");
        }
    }

    private void populateApertures(int selId){
        ListasBotonesGrandes apertureRow = (ListasBotonesGrandes) rootView.findViewById(R.id.AperturasRadio);
        // Any selId other than 2 fills the first photo's row.
        if (selId==2){
            apertureRow = (ListasBotonesGrandes) rootView.findViewById(R.id.AperturasRadio2);
        }
        // Clearing first means repeated calls replace the buttons rather than append to them.
        apertureRow.removeAllViews();

        for (int i = 0; i < apertureValues.length; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radio_plantilla, null);
            String valor= (String) apertureValues[i];
            radioButton.setText(valor);
            // The id equals the list position; the change listeners rely on this to map checkedId
            // to a value.
            radioButton.setId(i);
            // Entries 2 and 30 get the ValoresMedios string appended, and entries 3 and 29 get
            // ValoresTercios.
            if (i==2 || i==30){
                radioButton.setText(valor+ getString(R.string.ValoresMedios));
            }
            if (i==3 || i==29){
                radioButton.setText(valor+ getString(R.string.ValoresTercios));
            }
            // Every fourth entry (0, 4, 8, ...) is bold.
            if (i%4==0){
                radioButton.setTypeface(null, Typeface.BOLD);
            }
            // Both rows start from selectedApertureIndex. Checking before addView lets the group
            // take the button as its checked id when the button is added.
            if (i == selectedApertureIndex) {
                radioButton.setChecked(true);
            }
            apertureRow.addView(radioButton);
            apertureRow.refreshButtons();
        }
    }

    /**
     * selId is not used; this always rebuilds the first photo's exposure row.
     */
    void onTimeSwitchToggled(int selId) {
        populateExposures(1);
    }

    private void populateIsoValues(int selId){
        ListasBotonesGrandes isoRow = (ListasBotonesGrandes) rootView.findViewById(R.id.ISORadio);
        if (selId==2){
            isoRow = (ListasBotonesGrandes) rootView.findViewById(R.id.ISORadio2);
        }
        isoRow.removeAllViews();

        for (int i = 0; i < isoValues.length; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radio_plantilla, null);
            radioButton.setText((String) isoValues[i]);
            radioButton.setId(i);
            if (i%4==0){
                radioButton.setTypeface(null, Typeface.BOLD);
            }
            // Both ISO rows use selectedIsoIndex. An index past the end of the list leaves no
            // button checked.
            if (i == selectedIsoIndex) {
                radioButton.setChecked(true);
            }
            isoRow.addView(radioButton);
            isoRow.refreshButtons();
        }
    }

    private void populateExposures(int selId){
        RadioGroup rgExposicion1 = (RadioGroup) rootView.findViewById(R.id.ExposicionRadio);
        // Detaching the listener stops the pre-checked button from firing it mid-rebuild. It is
        // re-attached at the end.
        rgExposicion1.setOnCheckedChangeListener(null);
        Switch timeswitch1 = (Switch) rootView.findViewById(R.id.SwitchTiempo);
        if ( selId==2 ){
            timeswitch1 = (Switch) rootView.findViewById(R.id.SwitchTiempo);
        }
        // Switch on selects the long list and off selects the short one. exposureTime is reset to
        // a fixed value for each mode, while selectedExposureIndex is kept.
        boolean isLongExposure = timeswitch1.isChecked();
        if (isLongExposure == false) {
            currentExposureValues = shortExposureValues;
            exposureTime = 0.0039063;
        } else {
            currentExposureValues = longExposureValues;
            exposureTime = 32;
        }
        ListasBotonesGrandes exposureRow = (ListasBotonesGrandes) rootView.findViewById(R.id.ExposicionRadio);
        if (selId==2){
            exposureRow = (ListasBotonesGrandes) rootView.findViewById(R.id.ExposicionRadio2);
        }
        exposureRow.removeAllViews();

        for (int i = 0; i < currentExposureValues.length; i++) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radio_plantilla, null);
            radioButton.setText((String) currentExposureValues[i]);
            radioButton.setId(i);
            if (i%4==0){
                radioButton.setTypeface(null, Typeface.BOLD);
            }


            // Uses the shared selectedExposureIndex; populateSecondExposures checks the same
            // index.
            if (i == selectedExposureIndex) {
                radioButton.setChecked(true);
            }
            exposureRow.addView(radioButton);
            exposureRow.refreshButtons();
        }
        // The added layout listener centers the rebuilt row once its new buttons have positions.
        // Centering right here would read pre-layout coordinates.
        attachExposureScrollListener();
        rgExposicion1.setOnCheckedChangeListener(exposureListener);
        // Recomputes the EV because exposureTime was reset above.
        updateEvDisplay();
    }

    private void populateSecondExposures(int selId){
        // Mirrors populateExposures for the second row: it detaches secondExposureListener, reads
        // SwitchTiempo2, sets secondExposureTime and re-centers through
        // SecondExposureScrollListener.
        RadioGroup rgExposicion2 = (RadioGroup) rootView.findViewById(R.id.ExposicionRadio2);
        rgExposicion2.setOnCheckedChangeListener(null);
        Switch timeswitch2 = (Switch) rootView.findViewById(R.id.SwitchTiempo2);
        if ( selId==2 ){
            timeswitch2 = (Switch) rootView.findViewById(R.id.SwitchTiempo2);
        }
        boolean isLongExposure = timeswitch2.isChecked();
        if (isLongExposure == false) {
            // Overwrites the shared currentExposureValues, so after this call the field holds the
            // second row's list.
            currentExposureValues = shortExposureValues;
            secondExposureTime = 0.0039063;
        } else {
            currentExposureValues = longExposureValues;
            secondExposureTime = 32;
        }
        ListasBotonesGrandes exposureRow2 = (ListasBotonesGrandes) rootView.findViewById(R.id.ExposicionRadio2);
        if (selId==2){
            exposureRow2 = (ListasBotonesGrandes) rootView.findViewById(R.id.ExposicionRadio2);
        }
        exposureRow2.removeAllViews();

        for (int i = 0; i < currentExposureValues.length; i++) {
            RadioButton radioButton2 = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.radio_plantilla, null);
            radioButton2.setText((String) currentExposureValues[i]);
            radioButton2.setId(i);
            if (i%4==0){
                radioButton2.setTypeface(null, Typeface.BOLD);
            }


            if (i == selectedExposureIndex) {
                radioButton2.setChecked(true);
            }
            exposureRow2.addView(radioButton2);
            exposureRow2.refreshButtons();
        }
        attachSecondExposureScrollListener();
        rgExposicion2.setOnCheckedChangeListener(secondExposureListener);
        updateEvDisplay();
    }

    /**
     * selId is not used; this always passes 2.
     */
    void onSecondTimeSwitchToggled(int selId) {
        populateSecondExposures(2);
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is handed back to the fragment
        // framework.
        rootView = inflater.inflate( R.layout.a4_modoev_fra_calc, container, false );

        CameraDatabase camdb = new CameraDatabase(getActivity());

        apertureList=camdb.getApertures(9);
        isoList=camdb.getIsos(9);
        shortExposureList=camdb.getExposures(0);
        longExposureList=camdb.getExposures(1);

        // The lists are copied into arrays and then dropped; later code uses only the arrays.
        apertureValues = apertureList.toArray();
        isoValues = isoList.toArray();
        shortExposureValues = shortExposureList.toArray();
        longExposureValues = longExposureList.toArray();

        apertureList=null;
        isoList=null;
        shortExposureList=null;
        longExposureList=null;

        RadioGroup rgAperturas1 = (RadioGroup) rootView.findViewById(R.id.AperturasRadio);
        RadioGroup rgISO1 = (RadioGroup) rootView.findViewById(R.id.ISORadio);
        RadioGroup rgExposicion1 = (RadioGroup) rootView.findViewById(R.id.ExposicionRadio);
        RadioGroup rgAperturas2 = (RadioGroup) rootView.findViewById(R.id.AperturasRadio2);
        RadioGroup rgISO2 = (RadioGroup) rootView.findViewById(R.id.ISORadio2);
        RadioGroup rgExposicion2 = (RadioGroup) rootView.findViewById(R.id.ExposicionRadio2);
        Switch timeswitch1 = (Switch) rootView.findViewById(R.id.SwitchTiempo);
        Switch timeswitch2 = (Switch) rootView.findViewById(R.id.SwitchTiempo2);

        //Centra las filas
        rgExposicion2.post(new InitialScrollRunnable(this));

        // ISO and aperture rows are filled before the exposure rows because populateExposures ends
        // in updateEvDisplay, which reads both ISO groups' checked buttons. The runnable posted
        // above runs later on the UI thread, after layout, so its centering sees real positions.
        populateIsoValues(1);
        populateIsoValues(2);
        populateApertures(1);
        populateApertures(2);
        populateExposures(1);
        populateSecondExposures(2);


        // Aperture and ISO listeners are attached only after their rows are filled, so the
        // initially checked buttons don't trigger them. The exposure listeners were already
        // attached by the populate calls and are set again here.
        rgAperturas1.setOnCheckedChangeListener(apertureListener);
        rgISO1.setOnCheckedChangeListener(isoListener);
        rgExposicion1.setOnCheckedChangeListener(exposureListener);
        rgAperturas2.setOnCheckedChangeListener(secondApertureListener);
        rgISO2.setOnCheckedChangeListener(secondIsoListener);

        rgExposicion2.setOnCheckedChangeListener(secondExposureListener);

        // Switch listeners are added last. Flipping a switch rebuilds only the matching exposure
        // row.
        timeswitch1.setOnCheckedChangeListener(new TimeSwitchListener(this));
        timeswitch2.setOnCheckedChangeListener(new SecondTimeSwitchListener(this));
        return rootView;
    }
}
