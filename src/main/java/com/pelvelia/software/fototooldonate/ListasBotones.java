/*
 * Draws the buttons of a radio group as one joined bar, tinting each button's text and background
 * by its checked and pressed state. onFinishInflate and setTintColor both run styleChildButtons,
 * which picks end, middle or single-button drawables by position and orientation, then hands each
 * child to styleButton. Every child must be a Button, and every drawable used must be a
 * GradientDrawable, or the casts throw.
 */
package com.pelvelia.software.fototooldonate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

public class ListasBotones extends RadioGroup 
{

	private Resources resources;
	private int tintColor, checkedTextColor, strokeWidth;

	public ListasBotones(Context context) 
	{
		super(context);
		checkedTextColor = Color.WHITE;
		resources = getResources();
		tintColor = resources.getColor(R.color.radio_button_selected_color);
		// One density-independent pixel in pixels, truncated: on a density of 2.0 this gives 2,
		// and on 1.5 it gives 1.
		strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,resources.getDisplayMetrics());
	}

	public ListasBotones(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		checkedTextColor = Color.WHITE;
		resources = getResources();
		tintColor = resources.getColor(R.color.radio_button_selected_color);
		strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,1,resources.getDisplayMetrics());
	}

	/**
	 * Builds fresh drawables and text colors on each call, so running it again after the tint
	 * changes restyles the button fully.
	 */
	private void styleButton(View v, int checkedDrawableId, int uncheckedDrawableId) 
	{
		final int[][]	states = { { android.R.attr.state_pressed },
			{ -android.R.attr.state_pressed, -android.R.attr.state_checked },
			{ -android.R.attr.state_pressed, android.R.attr.state_checked }
		};

		// Pairs with states by index: a pressed button shows gray text, an unchecked one shows the
		// tint, and a checked one shows white.
		final int[] colors = { Color.GRAY, tintColor, checkedTextColor	};

		final ColorStateList textColorList = new ColorStateList(states,	colors);

		((Button)v).setTextColor(textColorList);

		// mutate lets these drawables be recolored without changing other views that load the same
		// resource.
		Drawable checkedDrawable = resources.getDrawable(checkedDrawableId).mutate();
		Drawable unCheckedDrawable = resources.getDrawable(uncheckedDrawableId).mutate();

		((GradientDrawable) checkedDrawable).setColor(tintColor);
		((GradientDrawable)	unCheckedDrawable).setStroke(strokeWidth, tintColor);

		StateListDrawable stateListDrawable = new StateListDrawable();

		// The checked button gets a solid tint fill, and the unchecked button gets a tinted
		// outline of strokeWidth.
		stateListDrawable.addState(new int[] { -android.R.attr.state_checked },	unCheckedDrawable);

		stateListDrawable.addState(new int[] { android.R.attr.state_checked }, checkedDrawable);

		// setBackground exists only from Jelly Bean on, so older versions use
		// setBackgroundDrawable.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)			
		{
			v.setBackground(stateListDrawable);				
		}
		else							
			v.setBackgroundDrawable(stateListDrawable);		

	}									

	// Zona donde dibuja el listado.
	@SuppressLint("NewApi")
	public void styleChildButtons() 				
	{
		int childCount = super.getChildCount();		
		// With no children nothing is styled.
		if (childCount > 1)								
		{											
			View v = getChildAt(0);					
			LayoutParams params = (LayoutParams) v.getLayoutParams();		
			// Only width, height and weight carry over, so any other margins the child had are
			// replaced.
			LayoutParams newParams = new LayoutParams(						
					params.width, params.height, params.weight);

			// A negative trailing margin of one stroke width makes neighbouring outlines overlap
			// into a single line. With three children, children 0 and 1 get it.
			if (this.getOrientation() == LinearLayout.HORIZONTAL)			
				newParams.setMargins(0, 0, -strokeWidth, 0);

			else										
				newParams.setMargins(0, 0, 0, -strokeWidth);

			v.setLayoutParams(newParams);					

			if (this.getOrientation() == LinearLayout.HORIZONTAL)			
				styleButton(getChildAt(0),							
						R.drawable.radio_checked_left, R.drawable.radio_unchecked_left);

			else
				styleButton(getChildAt(0),
						R.drawable.radio_checked_top, R.drawable.radio_unchecked_top);

			// Covers every child between the first and the last, so with two children the loop
			// does not run.
			for (int i = 1; i < childCount - 1; i++)	
			{
				if (this.getOrientation() == LinearLayout.HORIZONTAL)		
				{
					styleButton(getChildAt(i),
							R.drawable.radio_checked_middle, R.drawable.radio_unchecked_middle);
				}

				else{
					styleButton(getChildAt(i),
							R.drawable.radio_checked_middle, R.drawable.radio_unchecked_middle_vertical);
				}

				View v2 = getChildAt(i);
				LayoutParams params2 = (LayoutParams) v2.getLayoutParams();
				LayoutParams newParams2 = new LayoutParams(
						params2.width, params2.height, params2.weight);


				if (this.getOrientation() == LinearLayout.HORIZONTAL)
					newParams2.setMargins(0, 0, -strokeWidth, 0);

				else
					newParams2.setMargins(0, 0, 0, -strokeWidth);

				v2.setLayoutParams(newParams2);

			}


			// The last child keeps its own margins, since nothing follows it.
			if (this.getOrientation() == LinearLayout.HORIZONTAL)
				styleButton(getChildAt(childCount - 1),									
						R.drawable.radio_checked_right, R.drawable.radio_unchecked_right);

			else																
				styleButton(getChildAt(childCount - 1),
						R.drawable.radio_checked_bottom, R.drawable.radio_unchecked_bottom);

		}																		

		else if (childCount == 1)												
			styleButton(getChildAt(0), 											
					R.drawable.radio_checked_default, R.drawable.radio_unchecked_default);

	}																			




	@Override
	protected void onFinishInflate() 
	{
		super.onFinishInflate();
		// Styling waits until inflation is complete, because the children declared in XML are
		// attached only then.
		styleChildButtons();
	}

	// Cambia el color del listado y vuelve a dibujar los botones.

	public void setTintColor(int color)
	{
		tintColor = color;
		styleChildButtons();
	}


}
