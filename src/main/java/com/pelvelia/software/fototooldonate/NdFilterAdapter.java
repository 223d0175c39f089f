/*
 * Adapter for the ND filter spinner. It only tints the text of the closed spinner, and each
 * position's index is used by the calculator as its number of doublings.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class NdFilterAdapter extends ArrayAdapter
{
  final CalculatorFragment2 fragment;

  NdFilterAdapter(CalculatorFragment2 calculatorFragment2, Context context, int resource, String[] objects)
  {
    super(context, resource, objects);
    fragment = calculatorFragment2;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view = super.getView(position, convertView, parent);
    // Assumes the row layout contains a TextView with the id text1, as the simple_spinner_item
    // layout passed in by the fragment does.
    TextView textView = (TextView)view.findViewById(android.R.id.text1);
    textView.setTextColor(Color.parseColor("#ff33b5e5"));
    return view;
  }
}
