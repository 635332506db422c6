package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the SlidingMenu library, which no registry here serves. It keeps only the members
 * the app calls: a view that takes the activity's content, lays the menu over its left side on
 * showMenu() and hides it again on showContent() or when the content beside the menu is touched.
 */
public class SlidingMenu extends FrameLayout {
    public static final int SLIDING_CONTENT = 1;
    private View menu;

    public SlidingMenu(Context context) {
        super(context);
    }

    /**
     * Moves the activity's content views into this view and puts this view in their place.
     */
    public void attachToActivity(Activity activity, int slideStyle) {
        // slideStyle is ignored in this stub, unlike the library, which handles SLIDING_WINDOW and
        // SLIDING_CONTENT differently.
        ViewGroup content = activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            addView(child);
        }
        content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The menu takes three quarters of the screen width and starts hidden.
     */
    public void setMenu(View view) {
        menu = view;
        menu.setClickable(true);
        menu.setVisibility(GONE);
        addView(menu, new LayoutParams(getResources().getDisplayMetrics().widthPixels * 3 / 4, LayoutParams.MATCH_PARENT));
    }

    public void showMenu() {
        menu.setVisibility(VISIBLE);
        menu.bringToFront();
    }

    public void showContent() {
        menu.setVisibility(GONE);
    }

    /**
     * While the menu shows, a touch on the content beside it closes the menu and goes no further.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (menu != null && menu.getVisibility() == VISIBLE && ev.getAction() == MotionEvent.ACTION_DOWN
                && ev.getX() > menu.getRight()) {
            showContent();
            return true;
        }
        return false;
    }
}
