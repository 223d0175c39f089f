/*
 * Supplies a fragment pager with two pages: position 0 builds a new ExpoFragment and position 1 a
 * new HelpFragment.
 */
package com.pelvelia.software.fototooldonate;

public class BulbPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

	final A1_ModoBulbAct activity;

	 public BulbPagerAdapter(A1_ModoBulbAct activity,
			      android.support.v4.app.FragmentManager fragmentManager) {
			 super(fragmentManager);
			 this.activity = activity;
			 }
	 @Override
	public android.support.v4.app.Fragment getItem(int position) {
			 // Any other position returns null, so getCount() must stay 2 unless cases are added.
			 android.support.v4.app.Fragment fragment = null;
			
			 switch (position) {
			 case 0:
			fragment = new ExpoFragment();
			break;
			 case 1:
			fragment = new HelpFragment();
			break;
			}
			 return fragment;
			 }
	 @Override
	public int getCount() {
			 // Must match the cases in getItem, because the pager asks only for positions below
			 // this count.
			 return 2;
	} 
}
