// Stand-in for SlantedTextView (com.haozhang.lib), which no registry serves: a View that draws a slanted band across
// its top-right corner with a short text along it, on android.graphics.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class SlantedTextView extends View {
    /** The text along the band; callers redraw the view after setting it. */
    public String فمضﺝ = "";
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the band's colour and redraws. */
    public SlantedTextView ﻝبـق(int color) {
        bandPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), size = Math.min(w, getHeight());
        if (size <= 0) return;
        // The band runs from the top edge to the right edge, between the lines at size/2 and size from the corner.
        band.reset();
        band.moveTo(w - size, 0);
        band.lineTo(w - size / 2, 0);
        band.lineTo(w, size / 2);
        band.lineTo(w, size);
        band.close();
        canvas.drawPath(band, bandPaint);
        if (فمضﺝ == null || فمضﺝ.isEmpty()) return;
        float thickness = (float) (size / 2 / Math.sqrt(2));
        textPaint.setTextSize(thickness * 0.6f);
        float cx = w - size * 3 / 8, cy = size * 3 / 8;
        canvas.save();
        canvas.rotate(45, cx, cy);
        canvas.drawText(فمضﺝ, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}
