/*
 * Paints a horizontal bar split into colored segments whose widths follow each entry's percentage.
 * setData replaces the entries and the palette, then repaints. onMeasure stores the size that
 * onDraw spreads the segments across. When the parent leaves a dimension unspecified, it falls
 * back to the screen width or a 70 dp height. getChars exposes the live entry list to the legend
 * adapter.
 */
package com.work.onlineschool.widget.barchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.work.onlineschool.bean.track.StudyInterestVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtils;

public class PieHorizontalChar extends View {
    public Paint paint;
    public RectF rect;
    public int screenWidth;
    public int defaultHeight;
    /**
     * Set by onMeasure and read by onDraw, so drawing relies on a measure pass having run first.
     */
    public int measuredWidth;
    public int measuredHeight;

    public List<StudyInterestVO> interests = new ArrayList<>();
    public List<String> colors = new ArrayList<>();

    public PieHorizontalChar(Context context) {
        this(context, null);
    }

    public PieHorizontalChar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieHorizontalChar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        defaultHeight = ScreenUtils.dp2px(getContext(), 70.0F);
        paint =  new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        rect = new RectF(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float nl = 0;
        float nr = 0;
        for (int i = 0; i < interests.size(); i++) {
            StudyInterestVO studyInterest = interests.get(i);
            nl = nr;
            // Integer arithmetic truncates each segment's width; at 1000 px, 33% gives 330.
            nr = nr + (measuredWidth*(studyInterest.getSubjectPercent().intValue())/100);
            // The last segment always reaches the right edge, which absorbs truncation and
            // percentages that don't add up to 100. With 33, 33 and 34 at 1000 px, it spans 660 to
            // 1000.
            if (i == interests.size() -1 ) {
                rect.set(nl, 0, measuredWidth, measuredHeight);
            } else {
                rect.set(nl, 0, nr, measuredHeight);
            }

            // With an empty palette the paint keeps its previous color instead of failing on a
            // modulo by zero.
            if (colors.size() > 0) {
                paint.setColor(Color.parseColor(colors.get(i % colors.size())));
            }
            canvas.drawRect(rect, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode_w = MeasureSpec.getMode(widthMeasureSpec);
        int mode_h = MeasureSpec.getMode(heightMeasureSpec);

        int measuredPerSetWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredPerSetHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (mode_w != MeasureSpec.UNSPECIFIED) {
            measuredWidth = measuredPerSetWidth;
        } else {
            measuredWidth = screenWidth;
        }

        if (mode_h != MeasureSpec.UNSPECIFIED) {
            measuredHeight = measuredPerSetHeight;
        } else {
            measuredHeight = defaultHeight;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setData(List<StudyInterestVO> interests, List<String> colors) {
        this.interests.clear();
        this.interests.addAll(interests);
        this.colors.clear();
        this.colors.addAll(colors);
        invalidate();
    }

    public List<StudyInterestVO> getChars() {
        // Returns the live list, not a copy; setData clears and refills this same instance, so
        // anyone holding it sees the new data.
        return interests;
    }
}
