/*
 * Turns a starting exposure time, positions in four radio groups and an ND spinner position into a
 * new shutter speed shown in a text field. onCreateView inflates the layout, installs the spinner
 * adapters and attaches one listener object per control. Every listener calls back into
 * recalculateExposure or updateExposureVisibility. Those methods look up all views through
 * rootView on each call, so no state is kept between changes other than what the widgets hold.
 * scrollToCenter is posted to run later so that the rows it centres already have widths.
 */
package com.pelvelia.software.fototooldonate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

public class CalculatorFragment2 extends android.support.v4.app.Fragment {
    /**
     * Set in onCreateView. Every other method finds its controls through it, so none of them may
     * run before the layout is inflated.
     */
    View rootView;
    /**
     * For each row the scroll target is the midpoint of the inner LinearLayout minus half the
     * viewport width. For example, left 0, right 1000 and a width of 400 scroll to 300, which puts
     * the row's middle in the middle of the view.
     */
    final void scrollToCenter() { 
    // ISO 1 scrolling to center
HorizontalScrollView sv1 = (HorizontalScrollView)rootView.findViewById(R.id.scrollview_ISO1);
LinearLayout ll1 = (LinearLayout)rootView.findViewById(R.id.Linea1SupLinear);
sv1.smoothScrollTo((ll1.getRight() + ll1.getLeft())/2 - (sv1.getWidth()/2), 0);
    // Aperture 1 scrolling to center
HorizontalScrollView sv1b = (HorizontalScrollView)rootView.findViewById(R.id.scrollview_Ap1);
LinearLayout ll1b = (LinearLayout)rootView.findViewById(R.id.Linea2SupLinear);
sv1b.smoothScrollTo((ll1b.getRight() + ll1b.getLeft())/2 - (sv1b.getWidth()/2), 0);
    // ISO 2 scrolling to center
HorizontalScrollView sv2 = (HorizontalScrollView)rootView.findViewById(R.id.scrollview_ISO2);
LinearLayout ll2 = (LinearLayout)rootView.findViewById(R.id.Linea1InfLinear);
sv2.smoothScrollTo((ll2.getRight() + ll2.getLeft())/2 - (sv2.getWidth()/2), 0); 
    // Aperture 2 scrolling to center
HorizontalScrollView sv2b = (HorizontalScrollView)rootView.findViewById(R.id.scrollview_Ap2);
LinearLayout ll2b = (LinearLayout)rootView.findViewById(R.id.Linea2InfLinear);
sv2b.smoothScrollTo((ll2b.getRight() + ll2b.getLeft())/2 - (sv2b.getWidth()/2), 0); 
    }
/**
 * Switch off means the exposure is typed in; switch on means it is picked from the fraction
 * spinner. The argument is not read.
 */
void updateExposureVisibility(int ignored)
{
Switch timeSwitch = (Switch) rootView.findViewById(R.id.SwitchTiempo);
// Switch off: selecting spinner index 0 makes recalculateExposure take the typed text instead of a
// spinner value.
if(!timeSwitch.isChecked()){
		  ((Spinner) rootView.findViewById(R.id.expoIniFrac)).setSelection(0);
		  rootView.findViewById(R.id.expoIni).setVisibility(View.VISIBLE);
		  rootView.findViewById(R.id.expoIniFrac).setVisibility(View.GONE);
		  rootView.findViewById(R.id.flechaExpo).setVisibility(View.GONE);
        }
        else{
        	((EditText) rootView.findViewById(R.id.expoIni)).setText("", TextView.BufferType.EDITABLE);
		  rootView.findViewById(R.id.expoIni).setVisibility(View.GONE);
        rootView.findViewById(R.id.expoIniFrac).setVisibility(View.VISIBLE);
         rootView.findViewById(R.id.flechaExpo).setVisibility(View.VISIBLE);
        }
}
/**
 * Reads every control again on each change. The argument is not read.
 */
void recalculateExposure(int ignored)
{
double expo;
RadioButton isoIni1 = (RadioButton) rootView.findViewById(R.id.button11);
RadioButton isoFin1 = (RadioButton) rootView.findViewById(R.id.button12);
RadioButton apIni2 = (RadioButton) rootView.findViewById(R.id.button13);
RadioButton apFin2 = (RadioButton) rootView.findViewById(R.id.button21);
RadioGroup isoIni = (RadioGroup) rootView.findViewById(R.id.isoInic);
RadioGroup apIni = (RadioGroup) rootView.findViewById(R.id.apInic);
RadioGroup isoFin = (RadioGroup) rootView.findViewById(R.id.isoFin);
RadioGroup apFin = (RadioGroup) rootView.findViewById(R.id.apFin);
Spinner nd = (Spinner) rootView.findViewById(R.id.nd);
Spinner expoIniFrac = (Spinner) rootView.findViewById(R.id.expoIniFrac);
// Positions are child indexes plus one. The offset cancels in each difference below, so only the
// relative order of the buttons matters.
View isoButtonIni = isoIni.findViewById(isoIni.getCheckedRadioButtonId());
int isoIniPos = isoIni.indexOfChild(isoButtonIni) + 1; 
View apButtonIni = apIni.findViewById(apIni.getCheckedRadioButtonId());
int apIniPos = apIni.indexOfChild(apButtonIni) + 1;
View isoButtonFin = isoFin.findViewById(isoFin.getCheckedRadioButtonId());
int isoFinPos = isoFin.indexOfChild(isoButtonFin) + 1;
View apButtonFin = apFin.findViewById(apFin.getCheckedRadioButtonId());
int apFinPos = apFin.indexOfChild(apButtonFin) + 1;
int ndselectedPos = nd.getSelectedItemPosition();
// Each step is one doubling. With nd at 3, isoIni 2, apIni 2, apFin 4 and isoFin 3, the exponent
// is 3 + 0 + 1 = 4, giving a factor of 16.
double stopFactor = Math.pow(2.0D,ndselectedPos + (isoIniPos - apIniPos) + (apFinPos - isoFinPos));
int expoPos = expoIniFrac.getSelectedItemPosition();
String selectedItem = (String)expoIniFrac.getSelectedItem();
EditText expoIni= (EditText) rootView.findViewById(R.id.expoIni);
// Index 0 is the hidden "typed value" entry. Empty text, or a lone "." while a decimal is being
// typed, counts as 0 seconds, which ends up shown as "0".
switch(expoPos){
case 0:
if ((expoIni.getText().toString() != null) && !expoIni.getText().toString().isEmpty() && !expoIni.getText().toString().equals(".")) 
{
expo = Double.valueOf(expoIni.getText().toString()).doubleValue();
}
else
{
expo = 0D;
}
break;
default:
// A fraction entry such as "1/250" gives 1 / 250 = 0.004. A plain entry such as "2" gives 2.0.
if (selectedItem.contains("/")){
String[] fraccion = selectedItem.split("/");
expo = Double.parseDouble(fraccion[0])/Double.parseDouble(fraccion[1]);
}
else{
expo = Double.parseDouble(selectedItem);
}
}
// Continuing the example above, 0.008 s × 16 = 0.128 s.
double newExposure = expo * stopFactor;

// Round to the nearest standard shutter speed
String shutterSpeed;
// At one second or more the time is rounded to a whole number. Math.rint sends halves to the even
// value, so 2.5 shows "2".
if (newExposure >= 1) {
shutterSpeed = String.valueOf((int) Math.rint(newExposure));
}
else if (newExposure >= 0.5) {
// Each band lies between two neighbouring speeds. The upper speed wins only when it is strictly
// closer, so a tie such as 0.75 shows "1/2". The band tests run in descending order, and that
// order is what makes each comparison valid.
shutterSpeed = (1 - newExposure) < (newExposure - .5) ? "1" : "1/2";
}
else if (newExposure >= 0.25) {
shutterSpeed = (.5 - newExposure) < (newExposure - .25) ? "1/2" : "1/4";
}
else if (newExposure >= 0.125) {
// The example's 0.128 lies in this band: 0.25 - 0.128 = 0.122 is not less than 0.128 - 0.125 =
// 0.003, so "1/8" is shown.
shutterSpeed = (.25 - newExposure) < (newExposure - .125) ? "1/4" : "1/8";
}
else if (newExposure >= 0.066666666666666666) {
shutterSpeed = (.125 - newExposure) < (newExposure - 0.066666666666666666) ? "1/8" : "1/15";
}
else if (newExposure >= 0.033333333333333333) {
shutterSpeed = (0.066666666666666666 - newExposure) < (newExposure - 0.033333333333333333) ? "1/15" : "1/30";
}
else if (newExposure >= 0.016666666666666666) {
shutterSpeed = (0.033333333333333333 - newExposure) < (newExposure - 0.016666666666666666) ? "1/30" : "1/60";
}
else if (newExposure >= 0.008) {
shutterSpeed = (0.016666666666666666 - newExposure) < (newExposure - 0.008D) ? "1/60" : "1/125";
}
else if (newExposure >= 0.004) {
shutterSpeed =  (0.008 - newExposure) < (newExposure - 0.004) ? "1/125" : "1/250";
}
else if (newExposure >= 0.002) {
shutterSpeed =  (0.004 - newExposure) < (newExposure - 0.002) ? "1/250" :  "1/500";
}
else if (newExposure >= 0.001) {
shutterSpeed =  (0.002 - newExposure) < (newExposure - 0.001) ? "1/500" : "1/1000";
}
else if (newExposure >= 0.0005) {
shutterSpeed =  (0.001 - newExposure) < (newExposure - 0.0005) ? "1/1000" : "1/2000";
}
else if (newExposure >= 0.00025) {
shutterSpeed =  (0.0005 - newExposure) < (newExposure - 0.00025) ?  "1/2000" : "1/4000";
}
else {
// Anything below 0.00025 shows "0". This includes a typed value that is empty or zero.
shutterSpeed =  "0";
}
((EditText) rootView.findViewById(R.id.expoFin)).setText(shutterSpeed, TextView.BufferType.EDITABLE);
}
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
// Must run first because every later lookup and every callback reads rootView.
rootView = inflater.inflate(R.layout.a2_modond_fra_calc, container, false);
Spinner expoIniFrac = (Spinner) rootView.findViewById(R.id.expoIniFrac);
// The exposure spinner's index 0 is the typed-value entry. ExposureAdapter hides it from the
// drop-down list, so the user can only reach it through the switch.
ArrayAdapter expoAdapter = new ExposureAdapter(this, getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.Exposiciones));
expoAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
expoIniFrac.setAdapter(expoAdapter);
Spinner nd = (Spinner) rootView.findViewById(R.id.nd);
// The position in this list becomes the number of doublings in recalculateExposure, so the array
// order sets the stop count.
ArrayAdapter ndAdapter = new NdFilterAdapter(this, getActivity(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.FiltroND));
ndAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
nd.setAdapter(ndAdapter);
// Runs before any listener is attached, so setting the initial visibility fires none of the
// callbacks wired below.
updateExposureVisibility(0);
HorizontalScrollView sv1 = (HorizontalScrollView)rootView.findViewById(R.id.scrollview_ISO1);
// Queued instead of called directly, because the widths read by scrollToCenter are zero until
// layout has run.
sv1.post(new CenterScrollTask(this));
RadioGroup isoInit = (RadioGroup) rootView.findViewById(R.id.isoInic);
RadioGroup apInit = (RadioGroup) rootView.findViewById(R.id.apInic);
RadioGroup isoFin = (RadioGroup) rootView.findViewById(R.id.isoFin);
RadioGroup apFin = (RadioGroup) rootView.findViewById(R.id.apFin);
Switch timeSwitch = (Switch) rootView.findViewById(R.id.SwitchTiempo);
IsoStartListener isoStartL = new IsoStartListener(this);
ApertureStartListener apertureStartL = new ApertureStartListener(this);
IsoEndListener isoEndL = new IsoEndListener(this);
ApertureEndListener apertureEndL = new ApertureEndListener(this);
NdSpinnerListener ndSpinnerL = new NdSpinnerListener(this);
ExposureSpinnerListener expoSpinnerL = new ExposureSpinnerListener(this);
// Every input control gets a listener. Switch changes only toggle the visibility; all other
// changes recompute the result.
timeSwitch.setOnCheckedChangeListener(new TimeSwitchListener2(this));
isoInit.setOnCheckedChangeListener(isoStartL);
apInit.setOnCheckedChangeListener(apertureStartL);
isoFin.setOnCheckedChangeListener(isoEndL);
apFin.setOnCheckedChangeListener(apertureEndL);
nd.setOnItemSelectedListener(ndSpinnerL);
expoIniFrac.setOnItemSelectedListener(expoSpinnerL);
EditText expoIni= (EditText) rootView.findViewById(R.id.expoIni);
expoIni.addTextChangedListener(new ExposureTextWatcher(this));
return rootView; 

    }
}
