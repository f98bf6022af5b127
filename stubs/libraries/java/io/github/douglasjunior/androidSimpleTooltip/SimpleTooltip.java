/*
 * Stand-in for the SimpleTooltip library (io.github.douglasjunior.androidSimpleTooltip), written for
 * this app because the real library can't be had. It offers only the Builder calls HUDScreenActivity
 * and FullCardActivity make, and show(). show() puts the text in a PopupWindow beside the anchor
 * view: below it for Gravity.BOTTOM (the default), above it for TOP, and to its start/end side for
 * START/LEFT and END/RIGHT. A touch on the tooltip or outside it dismisses it. animated(true) fades
 * the tooltip in and out. It draws no arrow and no overlay: transparentOverlay is accepted and
 * ignored.
 */
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    private static final int BACKGROUND_COLOR = 0xFF37474F;
    private static final int TEXT_COLOR = Color.WHITE;
    private static final int PADDING_DP = 8;

    private final View anchorView;
    private final int gravity;
    private final TextView contentView;
    private final PopupWindow popupWindow;

    private SimpleTooltip(Builder builder) {
        anchorView = builder.anchorView;
        gravity = builder.gravity;

        Context context = builder.context;
        int padding = Math.round(PADDING_DP * context.getResources().getDisplayMetrics().density);
        contentView = new TextView(context);
        contentView.setText(builder.text);
        contentView.setTextColor(TEXT_COLOR);
        contentView.setPadding(padding, padding, padding, padding);
        if (builder.maxWidthRes != 0) {
            contentView.setMaxWidth(
                    context.getResources().getDimensionPixelSize(builder.maxWidthRes));
        }

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(BACKGROUND_COLOR));
        // Not focusable, so the screen below stays usable; a touch outside dismisses the tooltip.
        popupWindow.setOutsideTouchable(true);
        // Here animated(true) only gives the popup the toast window animation for showing and
        // hiding, unlike the library, which keeps the shown tooltip moving to and fro until it is
        // dismissed.
        if (builder.animated) {
            popupWindow.setAnimationStyle(android.R.style.Animation_Toast);
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /** Shows the tooltip beside the anchor view, on the side the gravity names. */
    public void show() {
        DisplayMetrics metrics = anchorView.getResources().getDisplayMetrics();
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();

        int[] anchor = new int[2];
        anchorView.getLocationOnScreen(anchor);
        int centreX = anchor[0] + (anchorView.getWidth() - width) / 2;
        int centreY = anchor[1] + (anchorView.getHeight() - height) / 2;

        int absolute = Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection());
        int horizontal = absolute & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = absolute & Gravity.VERTICAL_GRAVITY_MASK;
        int x;
        int y;
        if (horizontal == Gravity.LEFT) {
            x = anchor[0] - width;
            y = centreY;
        } else if (horizontal == Gravity.RIGHT) {
            x = anchor[0] + anchorView.getWidth();
            y = centreY;
        } else if (vertical == Gravity.TOP) {
            x = centreX;
            y = anchor[1] - height;
        } else {
            x = centreX;
            y = anchor[1] + anchorView.getHeight();
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    public static class Builder {

        private final Context context;
        private View anchorView;
        private CharSequence text;
        private int gravity = Gravity.BOTTOM;
        private int maxWidthRes;
        private boolean animated;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** One of Gravity.BOTTOM, TOP, START, END, LEFT or RIGHT. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** @param maxWidthRes a dimension resource id for the tooltip's greatest width */
        public Builder maxWidth(int maxWidthRes) {
            this.maxWidthRes = maxWidthRes;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** Accepted for the callers' sake; this stand-in draws no overlay either way. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            return this;
        }

        /**
         * No argument is checked here, unlike the library, whose build() throws
         * IllegalArgumentException when the context or the anchor view was not given; in this stub
         * a missing anchor view shows up only later, as a NullPointerException in show().
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
