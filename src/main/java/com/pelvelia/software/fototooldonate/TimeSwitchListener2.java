/*
 * Toggling the switch calls updateExposureVisibility, which reads the switch state itself instead
 * of using isChecked.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.CompoundButton;

class TimeSwitchListener2 implements CompoundButton.OnCheckedChangeListener
{
  final CalculatorFragment2 fragment;

  TimeSwitchListener2(CalculatorFragment2 calculatorFragment2)
  {
    fragment = calculatorFragment2;
  }

  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    fragment.updateExposureVisibility(0);
  }
}
