/*
 * A RadioGroup that restyles its child buttons as one joined segmented control. Each button gets a
 * text colour list and a background that switches between a filled checked shape and an outlined
 * unchecked shape, both in the tint colour. refreshButtons picks left, middle and right shapes
 * (top, middle and bottom when vertical) by position and overlaps neighbours by one stroke width.
 * It runs after inflation and whenever the tint changes. Children must be Buttons whose shape
 * resources are GradientDrawables and whose layout params are RadioGroup params, or the casts
 * fail.
 */
package com.pelvelia.software.fototooldonate;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

public class ListasBotonesGrandes extends RadioGroup {

    private int checkedTextColor = Color.WHITE;
    private int tintColor;
    private int strokeWidth;
    private Resources resources;


    public ListasBotonesGrandes(Context context) {
        super(context);
        resources = getResources();
        tintColor = resources.getColor(R.color.radio_button_selected_color2);
        // One density-independent pixel in screen pixels, truncated: a density of 3.0 gives 3, and
        // a density of 0.75 gives 0.
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());
    }

    public ListasBotonesGrandes(Context context, AttributeSet attrs) {
        super(context, attrs);
        resources = getResources();
        tintColor = resources.getColor(R.color.radio_button_selected_color2);
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, resources.getDisplayMetrics());

    }

    private void styleButton(View v, int checkedId, int uncheckedId) {

        // States are matched in order, so a pressed button shows gray whether checked or not.
        // Otherwise unchecked text uses the tint and checked text is white on the filled
        // background.
        ColorStateList colors = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_pressed, -android.R.attr.state_checked},
                new int[]{-android.R.attr.state_pressed, android.R.attr.state_checked}
        }, new int[]{
                Color.GRAY,
                tintColor,
                checkedTextColor,
        });

        Button b = (Button) v;
        b.setTextColor(colors);

        // mutate gives this button its own drawable state, so colouring it does not change other
        // users of the same resource.
        Drawable checked = resources.getDrawable(checkedId).mutate();
        Drawable unchecked = resources.getDrawable(uncheckedId).mutate();

        ((GradientDrawable) checked).setColor(tintColor);
        ((GradientDrawable) unchecked).setStroke(strokeWidth, tintColor);

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked}, checked);
        states.addState(new int[]{-android.R.attr.state_checked}, unchecked);

        // setBackground exists only from API 16, so older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            v.setBackground(states);
        else
            v.setBackgroundDrawable(states);
    }

    public void refreshButtons() {
        int count = super.getChildCount();

        if (count > 1) {
            // Negative margins let neighbouring buttons share a single border line
            View v = getChildAt(0);
            RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) v.getLayoutParams();
            // A fresh LayoutParams keeps width, height and weight but drops any margins set in the
            // layout.
            RadioGroup.LayoutParams newParams = new RadioGroup.LayoutParams(params.width, params.height, params.weight);
            if (getOrientation() == HORIZONTAL)
                newParams.setMargins(0, 0, -strokeWidth, 0);
            else
                newParams.setMargins(0, 0, 0, -strokeWidth);

            v.setLayoutParams(newParams);
            if (getOrientation() == HORIZONTAL)
                styleButton(getChildAt(0), R.drawable.radio_checked_left, R.drawable.radio_unchecked_left);
            else
                styleButton(getChildAt(0), R.drawable.radio_checked_top, R.drawable.radio_unchecked_top);
            // Covers indices 1 to count-2 only, so with two buttons the loop is skipped. The last
            // button keeps its own margins because no neighbour follows it.
            for (int i = 1; i < count - 1; i++) {
                if (getOrientation() == HORIZONTAL)
                    styleButton(getChildAt(i), R.drawable.radio_checked_middle, R.drawable.radio_unchecked_middle);
                else
                    styleButton(getChildAt(i), R.drawable.radio_checked_middle, R.drawable.radio_unchecked_middle_vertical);

                v = getChildAt(i);
                params = (RadioGroup.LayoutParams) v.getLayoutParams();
                newParams = new RadioGroup.LayoutParams(params.width, params.height, params.weight);
                if (getOrientation() == HORIZONTAL)
                    newParams.setMargins(0, 0, -strokeWidth, 0);
                else
                    newParams.setMargins(0, 0, 0, -strokeWidth);

                v.setLayoutParams(newParams);
            }
            if (getOrientation() == HORIZONTAL)
                styleButton(getChildAt(count - 1), R.drawable.radio_checked_right, R.drawable.radio_unchecked_right);
            else
                styleButton(getChildAt(count - 1), R.drawable.radio_checked_bottom, R.drawable.radio_unchecked_bottom);
        } else if (count == 1) {
            styleButton(getChildAt(0), R.drawable.radio_checked_default, R.drawable.radio_unchecked_default);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child buttons exist only once inflation finishes, so styling waits until here.
        refreshButtons();
    }

    /**
     * Restyles every child with the new tint. The checked text colour stays white.
     */
    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        refreshButtons();
    }

}
