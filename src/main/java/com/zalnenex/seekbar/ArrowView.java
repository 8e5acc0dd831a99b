/*
 * Draws a small filled, downward-pointing triangle at a fixed size of 12 by 7 dp; setColor changes
 * its colour.
 */
package com.zalnenex.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ArrowView extends View {

    private final int mWidth, mHeight;
    private final Path mPath;
    private final Paint mPaint;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both sizes are converted to pixels once here, so the path and the measured size always
        // agree.
        mWidth = SizeUtils.dp2px(context, 12);
        mHeight = SizeUtils.dp2px(context, 7);

        mPath = new Path();
        mPath.moveTo(0, 0);
        mPath.lineTo(mWidth, 0);
        // The apex sits at the bottom middle, so the flat edge is on top and the tip points down.
        mPath.lineTo(mWidth / 2f, mHeight);
        mPath.close();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(1f);
    }

    void setColor(int color) {
        mPaint.setColor(color);
        // invalidate() schedules a redraw so the new colour shows right away.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs and always reports the fixed triangle size.
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }
}
