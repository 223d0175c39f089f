/*
 * Adapts a list of ListItem objects to rows built from plantilla_listview, putting each item's
 * title and description in two text views. Every element of items must be a ListItem, or getItemId
 * and getView throw ClassCastException.
 */
package com.pelvelia.software.fototooldonate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {
    final MainActivity host;
    protected Activity activity;
    /**
     * Raw list kept by reference; changes made by the caller show up at the next getCount or
     * getView.
     */
    protected ArrayList items;

    public ItemListAdapter(MainActivity host,Activity activity, ArrayList items) {
        this.host=host;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ((ListItem) items.get(position)).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View vi=view;
        // Reuses a recycled row when the list provides one and inflates a new row only when none
        // is given.
        if(view==null)
            vi = activity.getLayoutInflater().inflate(R.layout.plantilla_listview, null);

        ListItem item = (ListItem) items.get(position);

        TextView titulo = (TextView) vi.findViewById(R.id.titulo);
        titulo.setText(item.getTitle());

        TextView descripcion = (TextView) vi.findViewById(R.id.descripcion);
        descripcion.setText(item.getDescription());

        return vi;
    }
}
