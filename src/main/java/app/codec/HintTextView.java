/*
 * TextView that paints an anti-aliased filled circle, white by default, beneath its text and
 * measures itself as a square so the circle fits.
 */
package app.codec;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.widget.TextView;

/**
 * 圆形背景的 TextView：以背景色绘制外接圆，宽高取两者中的较大值。
 */
public final class HintTextView extends TextView {

    public final Paint paint = new Paint();
    /**
     * Flags 3 set ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG on every paint used while this view
     * draws.
     */
    public final PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, 3);

    public HintTextView(Activity context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The larger measured side wins: 40 by 24 becomes 40 by 40.
        int maxSize = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(maxSize, maxSize);
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.setDrawFilter(drawFilter);
        // The circle is drawn before super.draw so the text lands on top; integer halves give a 41
        // px view centre 20 and radius 20.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, Math.max(getWidth(), getHeight()) / 2, paint);
        super.draw(canvas);
    }

    @Override
    public final void setBackgroundColor(int color) {
        paint.setColor(color);
    }

    private static int mix(int x) {
        int seed = 0x39632c00;
        byte[] b = new byte[4];
        b[3] = (byte)((x >> 24) & 0xFF);
        b[2] = (byte)((x >> 16) & 0xFF);
        b[1] = (byte)((x >> 8) & 0xFF);
        b[0] = (byte)(x & 0xFF);
        int len = b.length;
        for (int i = 0; i < len; i++) {
            b[i] ^= seed;
        }
        int res = 0;
        res |= (b[0] & 0xFF) << 0;
        res |= (b[1] & 0xFF) << 8;
        res |= (b[2] & 0xFF) << 16;
        res |= (b[3] & 0xFF) << 24;
        return res;
    }
}
