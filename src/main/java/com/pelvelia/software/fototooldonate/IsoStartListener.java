/*
 * Passes each check change in one radio group to the calculator fragment, which rereads every
 * control, so the checked id is not used.
 */
package com.pelvelia.software.fototooldonate;

import android.widget.RadioGroup;

class IsoStartListener implements RadioGroup.OnCheckedChangeListener
{
  final CalculatorFragment2 fragment;

  IsoStartListener(CalculatorFragment2 calculatorFragment2)
  {
    fragment = calculatorFragment2;
  }

  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    fragment.recalculateExposure(checkedId);
  }
}
