package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Spinner adapter for the ND list. Its position is used directly as the filter's number of stops.
 */
class NdFilterAdapter extends ArrayAdapter
{
  final CalculatorFragment2 fragment;

  NdFilterAdapter(CalculatorFragment2 calculatorFragment2, Context paramContext, int paramInt, String[] paramArrayOfString)
  {
    super(paramContext, paramInt, paramArrayOfString);
    fragment = calculatorFragment2;
  }

  /**
   * Only the closed spinner's text is recolored; the drop-down rows are left unchanged.
   */
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    View view = super.getView(paramInt, paramView, paramViewGroup);
    TextView textView = (TextView)view.findViewById(android.R.id.text1);
    textView.setTextColor(Color.parseColor("#ff33b5e5"));
    return view;
  }
}
