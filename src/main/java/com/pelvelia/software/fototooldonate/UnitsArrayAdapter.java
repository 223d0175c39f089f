/*
 * Spinner adapter for the distance-unit choice. The closed spinner shows a short label picked by
 * position (m., cm., ft., in.) in place of the string supplied in objects, while drop-down rows
 * keep the objects' own text. The position order matches the unidadSelec factors in
 * ExposureCalculator: 0 for metres, 1 for centimetres, 2 for feet and 3 for inches.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class UnitsArrayAdapter extends ArrayAdapter {


    public UnitsArrayAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);


    }

    public View getUnitView(int position, View convertView, ViewGroup parent) {

        // super.getView reuses convertView and fills it with the object's text, which the switch
        // below then overwrites.
        View view = super.getView(position, convertView, parent);

        // The row layout must contain a view with id text1, or text is null and setText throws.
        TextView text =
                (TextView) view.findViewById(android.R.id.text1);

        switch (position)
        {
            case 0:
                text.setText("m.");
                break;
            case 1:
                text.setText("cm.");
                break;
            case 2:
                text.setText("ft.");
                break;
            case 3:
                text.setText("in.");
                break;
            default:
                // Any position past 3 shows "error", so adding a unit means adding a case here as
                // well.
                text.setText("error");
                break;
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getUnitView(position, convertView, parent);
    }
}
