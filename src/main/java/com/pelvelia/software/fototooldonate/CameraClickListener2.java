/*
 * Tap handler for the calculator's camera row: finds the activity's ViewPager and moves it to page
 * 0, which the pager adapter fills with CameraListFragment2.
 */
package com.pelvelia.software.fototooldonate;

import android.support.v4.view.ViewPager;
import android.view.View;

class CameraClickListener2 implements View.OnClickListener {
	final CalculatorFragment calculator;

	CameraClickListener2(CalculatorFragment calculatorFragment) {
		this.calculator = calculatorFragment;
	}

	@Override
	public void onClick(View view) {
		ViewPager viewPager = (ViewPager) calculator.getActivity().findViewById(R.id.pager);
		viewPager.setCurrentItem(0);
	}
}
