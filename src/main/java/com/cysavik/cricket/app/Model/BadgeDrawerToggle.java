/*
 * Wraps the toolbar drawer toggle so its icon can carry a badge. The constructor swaps in a
 * DrawerArrowDrawable subclass, and setBadgeText forwards the text to it. The drawable stores the
 * text and invalidates itself, and its draw paints the normal icon first and then the red circle
 * and white text over it.
 */
package com.cysavik.cricket.app.Model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;

/**
 * The drawer toggle of the home screen's toolbar, with a badge: a short text drawn in a red dot
 * at the top right of the drawer icon. An empty text shows no badge.
 */
public class BadgeDrawerToggle extends ActionBarDrawerToggle {

    private BadgeDrawerArrowDrawable badgeDrawable;

    public BadgeDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                             int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        badgeDrawable = new BadgeDrawerArrowDrawable(toolbar.getContext());
        // From here on the toggle draws with the badge-capable drawable rather than its default
        // one.
        setDrawerArrowDrawable(badgeDrawable);
    }

    public void setBadgeText(String text) {
        badgeDrawable.setText(text);
    }

    private static class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private String text = "";

        BadgeDrawerArrowDrawable(Context context) {
            super(context);
            backgroundPaint.setColor(Color.RED);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        void setText(String text) {
            // Null is stored as an empty string, so draw can call isEmpty without a null check and
            // simply shows no badge.
            this.text = text == null ? "" : text;
            // Forces a redraw so a changed badge appears without waiting for another invalidation.
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            // The arrow or hamburger is painted first so the badge sits on top of it.
            super.draw(canvas);
            if (text.isEmpty()) {
                return;
            }
            Rect bounds = getBounds();
            // The radius is a quarter of the icon width, and the circle touches the top and right
            // edges. Example: bounds 48 wide at top 0 give radius 12 and centre (right − 12, 12),
            // with text size 18.
            float radius = bounds.width() / 4f;
            float x = bounds.right - radius;
            float y = bounds.top + radius;
            canvas.drawCircle(x, y, radius, backgroundPaint);
            textPaint.setTextSize(radius * 1.5f);
            // drawText treats y as the baseline, so moving it down half a radius (6 in the
            // example) roughly centres the text in the circle.
            canvas.drawText(text, x, y + radius / 2f, textPaint);
        }
    }
}
