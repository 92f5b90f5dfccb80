/*
 * Draws one filled, anti-aliased circle in a paint whose color starts from defaultColor. The color
 * can be replaced by a color string or a packed int, and each setter repaints the view.
 */
package com.work.onlineschool.widget.barchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {
    public String defaultColor = "#FF00FF";
    public Paint paint;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint =  new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(defaultColor));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The radius is half the shorter side and the center is at (d, d), so on a non-square view
        // the circle sits against the top-left. A 100x60 view gives radius 30 centered at (30,
        // 30).
        int d = Math.min(getWidth(), getHeight()) / 2;
        canvas.drawCircle(d, d, d, paint);
    }

    public void setPaintColor(String color) {
        paint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
