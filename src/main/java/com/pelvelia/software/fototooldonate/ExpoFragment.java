/*
 * Converts an exposure time between two settings. Four radio groups (starting ISO, starting
 * aperture, final ISO, final aperture) and a starting-exposure field give the final exposure,
 * which is snapped to a standard shutter value and written to a second field. onCreateView
 * inflates the layout, queues FpsDialogOpener on a scroll view and attaches one listener to each
 * radio group and a watcher to the starting field. Each of these receives the fragment. Every
 * lookup goes through rootView, so no method here can run before onCreateView.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class ExpoFragment extends Fragment {


    /**
     * Set in onCreateView. centerScrollViews and updateFinalExposure both find their views through
     * it.
     */
    View rootView;

    /**
     * Fragment needs a public constructor with no arguments so the system can recreate it.
     */
    public ExpoFragment(){

    }

    /**
     * Scrolls each of the four horizontal scroll views so the middle of its row sits in the middle
     * of its visible width. The method reads positions and widths, so it only gives useful results
     * after layout; before then they are all 0.
     */
    final void centerScrollViews (){

        HorizontalScrollView scroll;
        LinearLayout ll;

        scroll = (HorizontalScrollView) rootView.findViewById(R.id.scrollview_ISO1);
        ll =  (LinearLayout) rootView.findViewById(R.id.Linea1SupLinear);
        int rowCentre = (ll.getRight() + ll.getLeft()) / 2;
        // Example: a row that spans 0 to 1200 in a scroll view 400 wide gives a centre of 600 and
        // a scroll target of 400.
        int centered = rowCentre - scroll.getWidth()/2;
        scroll.smoothScrollTo(centered, 0);

        scroll = (HorizontalScrollView) rootView.findViewById(R.id.scrollview_Ap1);
        ll =  (LinearLayout) rootView.findViewById(R.id.Linea2SupLinear);
        rowCentre = (ll.getRight() + ll.getLeft()) / 2;
        centered = rowCentre - scroll.getWidth()/2;
        scroll.smoothScrollTo(centered, 0);

        scroll = (HorizontalScrollView) rootView.findViewById(R.id.scrollview_ISO2);
        ll =  (LinearLayout) rootView.findViewById(R.id.Linea1InfLinear);
        rowCentre = (ll.getRight() + ll.getLeft()) / 2;
        centered = rowCentre - scroll.getWidth()/2;
        scroll.smoothScrollTo(centered, 0);

        scroll = (HorizontalScrollView) rootView.findViewById(R.id.scrollview_Ap2);
        ll =  (LinearLayout) rootView.findViewById(R.id.Linea2InfLinear);
        rowCentre = (ll.getRight() + ll.getLeft()) / 2;
        centered = rowCentre - scroll.getWidth()/2;
        scroll.smoothScrollTo(centered, 0);
    }

    void updateFinalExposure(int pasos) {

        RadioButton a11 = (RadioButton) rootView.findViewById(R.id.button11);
        RadioButton a12 = (RadioButton) rootView.findViewById(R.id.button12);
        RadioButton a13 = (RadioButton) rootView.findViewById(R.id.button13);
        RadioButton a21 = (RadioButton) rootView.findViewById(R.id.button21);
        RadioGroup r1, r2, r3, r4;
        r1 = (RadioGroup) rootView.findViewById(R.id.isoInic);
        r2 = (RadioGroup) rootView.findViewById(R.id.apInic);
        r3 = (RadioGroup) rootView.findViewById(R.id.isoFin);
        r4 = (RadioGroup) rootView.findViewById(R.id.apFin);

        int isoIni, apIni, isoFin, apFin;

        // The checked button's position in its group, counted from 1. If no button is checked,
        // findViewById(-1) returns null, indexOfChild gives -1 and the value becomes 0.
        isoIni = 1 + r1.indexOfChild(r1.findViewById(r1.getCheckedRadioButtonId()));
        apIni = 1 + r2.indexOfChild(r2.findViewById(r2.getCheckedRadioButtonId()));
        isoFin = 1 + r3.indexOfChild(r3.findViewById(r3.getCheckedRadioButtonId()));
        apFin = 1 + r4.indexOfChild(r4.findViewById(r4.getCheckedRadioButtonId()));

        EditText editTextIni = (EditText) rootView.findViewById(R.id.expoIni);

        // An empty field, or a lone "." while a decimal is being typed, counts as 0, which ends up
        // shown as "0".
        double expoIni;
        if (editTextIni.getText().toString() != null && !editTextIni.getText().toString().isEmpty()
                && !editTextIni.getText().toString().equals("."))
            expoIni = Double.valueOf(editTextIni.getText().toString());
        else
            expoIni = 0.0;
        // Each index step is a factor of 2: raising apFin or isoIni by one doubles the result, and
        // raising isoFin or apIni by one halves it. Example: 8 with isoIni 1, apIni 1, isoFin 2
        // and apFin 1 gives 8 × 2^(−1) = 4.
        double expoFin = expoIni * Math.pow(2.0, (apFin - isoFin) + (isoIni - apIni));


        // Results of 1 or more are rounded to a whole number. Below 1, each branch picks the
        // nearer of two neighbouring standard fractions, and a tie goes to the smaller one. For
        // example, 0.3 is 0.05 above 1/4 and 0.2 below 1/2, so it gives "1/4". A result below
        // 1/4000, which includes zero and negative results, leaves "0".
        String expoFinString  = "0";
        if(expoFin >= 1)
            expoFinString = String.valueOf((int) Math.rint(expoFin));
        else if(expoFin >= 0.5)
            expoFinString = ((1.0 - expoFin) < (expoFin - 0.5)) ? "1" : "1/2";
        else if(expoFin >= 0.25)
            expoFinString = ((0.5 - expoFin) < (expoFin - 0.25)) ? "1/2" : "1/4";
        else if(expoFin >= 0.125)
            expoFinString = ((0.25 - expoFin) < (expoFin - 0.125)) ? "1/4" : "1/8";
        else if(expoFin >= 1.0/15.0)
            expoFinString = ((0.125 - expoFin) < (expoFin - 1.0/15.0)) ? "1/8" : "1/15";
        else if(expoFin >= 1.0/30.0)
            expoFinString = ((1.0/15.0 - expoFin) < (expoFin - 1.0/30.0)) ? "1/15" : "1/30";
        else if(expoFin >= 1.0/60.0)
            expoFinString = ((1.0/30.0 - expoFin) < (expoFin - 1.0/60.0)) ? "1/30" : "1/60";
        else if(expoFin >= 1.0/125.0)
            expoFinString = ((1.0/60.0 - expoFin) < (expoFin - 1.0/125.0)) ? "1/60" : "1/125";
        else if(expoFin >= 1.0/250.0)
            expoFinString = ((1.0/125.0 - expoFin) < (expoFin - 1.0/250.0)) ? "1/125" : "1/250";
        else if(expoFin >= 1.0/500.0)
            expoFinString = ((1.0/250.0 - expoFin) < (expoFin - 1.0/500.0)) ? "1/250" : "1/500";
        else if(expoFin >= 1.0/1000.0)
            expoFinString = ((1.0/500.0 - expoFin) < (expoFin - 1.0/1000.0)) ? "1/500" : "1/1000";
        else if(expoFin >= 1.0/2000.0)
            expoFinString = ((1.0/1000.0 - expoFin) < (expoFin - 1.0/2000.0)) ? "1/1000" : "1/2000";
        else if(expoFin >= 1.0/4000.0)
            expoFinString = ((1.0/2000.0 - expoFin) < (expoFin - 1.0/4000.0)) ? "1/2000" : "1/4000";

        EditText expoFinEditText = (EditText) rootView.findViewById(R.id.expoFin);

        expoFinEditText.setText( expoFinString, TextView.BufferType.EDITABLE);
        return;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.a1_modobulb_fra_expo, container, false);

        //Centrar las barras de desplazamiento una vez dispuesta la vista
        HorizontalScrollView scrollViewHoriz;
        scrollViewHoriz = (HorizontalScrollView) rootView.findViewById(R.id.scrollview_ISO1);
        // post queues FpsDialogOpener on the view's message queue, so it runs after this method
        // returns and the view has been attached.
        scrollViewHoriz.post(new FpsDialogOpener(this));

        //Necesitamos obtener referencias a los grupos de botones de radio para poder asociarlos a los listeners de click
        RadioGroup r1, r2, r3, r4;
        r1 = (RadioGroup) rootView.findViewById(R.id.isoInic);
        r2 = (RadioGroup) rootView.findViewById(R.id.apInic);
        r3 = (RadioGroup) rootView.findViewById(R.id.isoFin);
        r4 = (RadioGroup) rootView.findViewById(R.id.apFin);

        // Each radio group gets its own listener, and each listener holds this fragment so it can
        // call back into it.
        ModeRadioListenerOne listenerOne = new ModeRadioListenerOne(this);
        ModeRadioListenerTwo listenerTwo = new ModeRadioListenerTwo(this);
        ModeRadioListenerThree listenerThree = new ModeRadioListenerThree(this);
        ModeRadioListenerFour listenerFour = new ModeRadioListenerFour(this);


        //Añadir los listener de Click
        r1.setOnCheckedChangeListener(listenerOne);
        r2.setOnCheckedChangeListener(listenerTwo);
        r3.setOnCheckedChangeListener(listenerThree);
        r4.setOnCheckedChangeListener(listenerFour);


        final EditText editTextIni = (EditText) rootView.findViewById(R.id.expoIni);
        // Every edit of the starting exposure is reported to a watcher that holds this fragment.
        editTextIni.addTextChangedListener(new ExposureTextWatcher(this));
        return rootView;


    }
    }
