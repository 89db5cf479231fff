// Stand-in for com.jaygoo.widget.RangeSeekBar (a seek bar library not served here): a single-thumb seek bar view with progress; layouts may set rsb_min and rsb_max.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's seek bar, which can show one or two thumbs, this view always has a single
 * thumb and draws in fixed colors.
 */
public class RangeSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float progress;
    private OnRangeChangedListener listener;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                // Only rsb_min and rsb_max are read; rsb_mode, the color attributes and the rest
                // of the library's rsb_ attributes are ignored.
                if ("rsb_min".equals(name)) min = parse(attrs.getAttributeValue(i), min);
                else if ("rsb_max".equals(name)) max = parse(attrs.getAttributeValue(i), max);
            }
        }
        if (max <= min) max = min + 1f;
        progress = min;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(255, 140, 0));
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    private static float parse(String value, float fallback) {
        try {
            return Float.parseFloat(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public float getProgress() {
        return progress;
    }

    /** Moves the thumb and tells the listener, with isFromUser false. */
    public void setProgress(float value) {
        update(value, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void update(float value, boolean fromUser) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
        // The right value passed here is always max, whereas in the library's range mode it is the
        // second thumb's value.
        if (listener != null) listener.onRangeChanged(this, progress, max, fromUser);
    }

    private float thumbRadius() {
        return 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (2 * thumbRadius() + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        float y = getHeight() / 2f;
        float x = left + (right - left) * (progress - min) / (max - min);
        canvas.drawLine(left, y, right, y, trackPaint);
        canvas.drawLine(left, y, x, y, progressPaint);
        canvas.drawCircle(x, y, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                update(valueAt(event.getX()), true);
                if (listener != null) listener.onStopTrackingTouch(this, true);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float valueAt(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        if (right <= left) return progress;
        return min + (max - min) * (x - left) / (right - left);
    }
}
