// Stand-in for the Android support library's ViewPager: each page's fragment view sits in its own
// container, all of them in the activity's view tree, and only the current page is shown.
// Swiping is left out.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.aa;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private static final int FIRST_PAGE_ID = 0x00fa0000;
    private ci listener;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(aa adapter) {
        removeAllViews();
        int[] ids = new int[adapter.b()];
        for (int i = 0; i < ids.length; i++) {
            FrameLayout page = new FrameLayout(getContext());
            ids[i] = FIRST_PAGE_ID + i;
            page.setId(ids[i]);
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        showCurrent();
        adapter.addPages(ids);
    }

    public void setOnPageChangeListener(ci listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int item) {
        if (item == current) {
            return;
        }
        current = item;
        // The listener hears the change while the old page, and any focus in it, still shows.
        if (listener != null) {
            listener.a(item);
        }
        showCurrent();
    }

    public int getCurrentItem() {
        return current;
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
        }
    }
}
