/*
 * Custom view holding one boolean that a click toggles and onDraw paints. The click listener set
 * in the constructor flips the state, requests a redraw and only then notifies the listener.
 * Drawing fits a pill-shaped track and a circular thumb inside the padded area.
 */
package com.renrobex.ebaiyin.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap flips it and tells the
 * OnSwitchStateChangeListener; setOn changes the state without telling it.
 */
public class ShSwitchView extends View {

    private static final int ON_COLOR = 0xFFC62828;
    private static final int OFF_COLOR = 0xFFDDDDDD;
    private static final int THUMB_COLOR = 0xFFFFFFFF;

    private boolean on;
    private OnSwitchStateChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public ShSwitchView(Context context) {
        this(context, null);
    }

    public ShSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        // A later setOnClickListener call on this view would replace this listener and with it the
        // toggling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                on = !on;
                invalidate();
                if (listener != null) {
                    listener.onSwitchStateChange(ShSwitchView.this, on);
                }
            }
        });
    }

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(View view, boolean on);
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        this.listener = listener;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public boolean isOn() {
        return on;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when the padding uses up the whole size, there is nothing to draw.
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Half the inner height rounds the track ends into semicircles and is also the thumb
        // radius; for example, a height of 40 gives a radius of 20.
        float radius = h / 2f;
        track.set(left, top, left + w, top + h);
        paint.setColor(on ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb centre sits one radius in from the right end when on and from the left end
        // when off, so the thumb touches that end of the track.
        float thumbX = on ? left + w - radius : left + radius;
        paint.setColor(THUMB_COLOR);
        // Making the thumb two pixels smaller than the track radius leaves a thin ring of track
        // colour around it.
        canvas.drawCircle(thumbX, top + radius, radius - 2, paint);
    }
}
