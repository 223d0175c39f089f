/*
 * Forwards exposure spinner selections to the fragment's recalculation. The position argument is
 * ignored there, and clearing the selection triggers nothing.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;
import android.widget.AdapterView;

class ExposureSpinnerListener implements AdapterView.OnItemSelectedListener
{
  final CalculatorFragment2 fragment;

  ExposureSpinnerListener(CalculatorFragment2 calculatorFragment2)
  {
    fragment = calculatorFragment2;
  }

  public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
  {
    fragment.recalculateExposure(position);
  }

  public void onNothingSelected(AdapterView<?> parent)
  {
  }
}
