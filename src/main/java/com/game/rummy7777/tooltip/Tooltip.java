/*
 * Builder collects the anchor, gravity, content, target container, an optional tip and two flags.
 * show() runs the private constructor, which wraps the content and tip in a vertical LinearLayout
 * and adds it to the container. Placement waits for a single pre-draw pass, when the layout has a
 * measured size. In that pass the position is computed relative to the anchor in container
 * coordinates, the tip is shifted under the anchor's centre, and the scale animation starts. The
 * container, content and anchor must all be set before show().
 */
package com.game.rummy7777.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * A tooltip laid over a container: the content with a pointed tip, placed below its anchor (above it when the
 * gravity is Gravity.TOP), shown with a short scale-in, and taken away again by dismiss or, when cancelable, a tap.
 */
public class Tooltip {
    private final ViewGroup container;
    private final LinearLayout layout;

    private Tooltip(Builder builder) {
        container = builder.container;
        Context context = builder.context;
        // Only Gravity.TOP puts the tooltip above the anchor. Any other value, including the
        // default 0, puts it below.
        boolean above = builder.gravity == Gravity.TOP;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TipView tipView = builder.tip == null ? null : new TipView(context, builder.tip, above);
        // Below the anchor, the tip goes before the content so it points up. Above the anchor, it
        // goes after the content and points down; the TipView receives above as its pointDown
        // flag.
        if (tipView != null && !above) layout.addView(tipView, new LinearLayout.LayoutParams(builder.tip.width, builder.tip.height));
        layout.addView(builder.content);
        if (tipView != null && above) layout.addView(tipView, new LinearLayout.LayoutParams(builder.tip.width, builder.tip.height));
        // A tap anywhere on the tooltip removes it.
        if (builder.cancelable) layout.setOnClickListener(v -> dismiss());
        // With checkForPreDraw, the layout stays INVISIBLE until the listener has positioned it.
        layout.setVisibility(builder.checkForPreDraw ? View.INVISIBLE : View.VISIBLE);
        // WRAP_CONTENT sizes the layout to its content; place() reads that measured width and
        // height.
        container.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so placement and animation run only once, not on every later
                // frame.
                layout.getViewTreeObserver().removeOnPreDrawListener(this);
                place(builder.anchor, above, tipView);
                layout.setVisibility(View.VISIBLE);
                // The animation grows from the edge nearest the anchor: the bottom when above, the
                // top when below.
                AnimationUtils.scaleY(layout, layout.getWidth() / 2, above ? layout.getHeight() : 0, 0f, 1f, 200).start();
                return true;
            }
        });
    }

    /**
     * Both window positions are read so the anchor can be expressed in the container's
     * coordinates.
     */
    private void place(View anchor, boolean above, View tipView) {
        int[] anchorAt = new int[2];
        int[] containerAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        container.getLocationInWindow(containerAt);
        float anchorCenter = anchorAt[0] - containerAt[0] + anchor.getWidth() / 2f;
        // x is clamped to the container. For example, with a container 1000 wide, a layout 300
        // wide and the anchor centre at 950, the raw x is 800, which is capped to 700. If the
        // anchor centre is at 100, the raw x is -50, which is raised to 0.
        float x = Math.max(0, Math.min(anchorCenter - layout.getWidth() / 2f, container.getWidth() - layout.getWidth()));
        // Above: the layout's bottom meets the anchor's top. Below: the layout's top meets the
        // anchor's bottom.
        float y = above ? anchorAt[1] - containerAt[1] - layout.getHeight() : anchorAt[1] - containerAt[1] + anchor.getHeight();
        layout.setX(x);
        layout.setY(y);
        // This keeps the tip over the anchor even after clamping. Continuing the example, with a
        // tip 40 wide: 950 - 700 - 20 = 230.
        if (tipView != null) tipView.setTranslationX(anchorCenter - x - tipView.getWidth() / 2f);
    }

    public void dismiss() {
        container.removeView(layout);
    }

    /**
     * width and height become layout params, so they are in pixels; color is an ARGB int passed to
     * Paint.
     */
    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    private static class TipView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointDown;

        TipView(Context context, Tip tip, boolean pointDown) {
            super(context);
            this.pointDown = pointDown;
            paint.setColor(tip.color);
        }

        /**
         * Draws a filled triangle filling the view. Pointing down, the base runs along the top
         * edge and the apex sits at the bottom centre. Otherwise the triangle is mirrored.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            float w = getWidth();
            float h = getHeight();
            path.moveTo(0, pointDown ? 0 : h);
            path.lineTo(w, pointDown ? 0 : h);
            path.lineTo(w / 2, pointDown ? h : 0);
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Defaults are: gravity 0 (below), not cancelable, no pre-draw hiding, and no tip.
     */
    public static class Builder {
        private final Context context;
        private View anchor;
        private int gravity;
        private View content;
        private ViewGroup container;
        private boolean cancelable;
        private boolean checkForPreDraw;
        private Tip tip;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View anchor, int gravity) {
            this.anchor = anchor;
            this.gravity = gravity;
            return this;
        }

        public Builder content(View content) {
            this.content = content;
            return this;
        }

        public Builder into(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder checkForPreDraw(boolean checkForPreDraw) {
            this.checkForPreDraw = checkForPreDraw;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        /**
         * Each call builds and attaches a new tooltip at once, so calling twice shows two.
         */
        public Tooltip show() {
            return new Tooltip(this);
        }
    }
}
