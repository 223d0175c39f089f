/*
 * Reacts to a choice in the calculation-type spinner by storing its position as the fragment's
 * calcMode and relabelling the three rows. The first two rows then hold that mode's inputs and the
 * third the value the fragment derives, and the fragment recalculates. Row values come from the
 * fragment's saved text fields, so entered values reappear after a change of mode.
 */
package com.pelvelia.software.fototooldonate;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class CalcSpinnerListener implements
		android.widget.AdapterView.OnItemSelectedListener {
	
	final TimelapseCalcFragment fra;
	
	CalcSpinnerListener(TimelapseCalcFragment timelapseCalcFragment) {
		this.fra = timelapseCalcFragment;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
		// Must be set before recalculate, which switches on calcMode; positions 0 to 2 match its
		// three cases.
		fra.calcMode = position;
		TextView titulo1 = (TextView) fra.getActivity().findViewById(R.id.Texto1);
		TextView titulo2 = (TextView) fra.getActivity().findViewById(R.id.Texto2);
		TextView titulo3 = (TextView) fra.getActivity().findViewById(R.id.Texto3);
		TextView hora1 = (TextView) fra.getActivity().findViewById(R.id.hor1);
		TextView hora2 = (TextView) fra.getActivity().findViewById(R.id.hor2);
		TextView hora3 = (TextView) fra.getActivity().findViewById(R.id.hor3);				
		// Row 3 (hor3) always takes the value recalculate writes: the photo interval in mode 0,
		// the video length in mode 1 and the event length in mode 2.
		switch(position){
		case 0:
			titulo1.setText(fra.getString(R.string.VideoDuracion) +": ");
			titulo2.setText(fra.getString(R.string.EventoDuracion) + ": ");
			titulo3.setText(fra.getString(R.string.TiempoFoto) + ": ");
			
    							
			hora1.setText(fra.videoDurationText);
			hora2.setText(fra.eventDurationText);
			hora3.setText(fra.photoTimeText);
			break;
		case 1:
			titulo1.setText(fra.getString(R.string.TiempoFoto) +": ");
			titulo2.setText(fra.getString(R.string.EventoDuracion) + ": ");
			titulo3.setText(fra.getString(R.string.VideoDuracion) + ": ");
			
    			    				
	    	hora1.setText(fra.photoTimeText);
			hora2.setText(fra.eventDurationText);
			hora3.setText(fra.videoDurationText);
			break;
		case 2:
			titulo1.setText(fra.getString(R.string.TiempoFoto) +": ");
			titulo2.setText(fra.getString(R.string.VideoDuracion) + ": ");
			titulo3.setText(fra.getString(R.string.EventoDuracion) + ": ");
			
    	
	    	hora1.setText(fra.photoTimeText);
			hora2.setText(fra.videoDurationText);
			hora3.setText(fra.eventDurationText);
			
			break;
		}
		fra.recalculate();
		}

	/**
	 * Leaves calcMode and the rows as they were.
	 */
	@Override
	public void onNothingSelected(AdapterView parent) {
	}
}
