/*
 * Spinner adapter for the exposure strings. It hides entry 0, the typed-value slot, from the
 * drop-down list and tints the text of the closed spinner.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class ExposureAdapter extends ArrayAdapter
{
  final CalculatorFragment2 fragment;

  ExposureAdapter(CalculatorFragment2 calculatorFragment2, Context context, int resource, String[] objects)
  {
    super(context, resource, objects);
    fragment = calculatorFragment2;
  }

  // The first entry is hidden from the drop-down list
  public View getDropDownView(int position, View convertView, ViewGroup parent)
  {
    View view;
    if (position == 0)
    {
      // A zero-height view with visibility GONE takes up no row, so entry 0 cannot be picked from
      // the list.
      TextView textView = new TextView(this.getContext());
      view = textView;
      textView.setHeight(0);
      textView.setVisibility(View.GONE);
    }
    else
    {
      // Passes null instead of convertView. Otherwise the hidden zero-height view from position 0
      // could be recycled as a visible row.
      view = super.getDropDownView(position, null, parent);
    }

    parent.setVerticalScrollBarEnabled(false);
    return view;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view = super.getView(position, convertView, parent);
    TextView textView = (TextView)view.findViewById(android.R.id.text1);
    // Only the closed spinner's text is tinted. Drop-down rows keep their default colour.
    textView.setTextColor(Color.parseColor("#ff33b5e5"));
    return view;
  }
}
