/*
 * Touch listener that drags a view across the screen by changing its layout margins, while keeping
 * it inside the visible area of a boundary view. A press records where the pointer went down and
 * how far it sits from the view's top-left corner. Later move events use those offsets to place
 * the view. A release within 5 pixels of the press point on both axes counts as a tap and opens a
 * confirm dialog on the host activity.
 */
package app.codec;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public final class DragTouchListener implements View.OnTouchListener {
    private static int[] guards = new int[]{
            12075816, 38516505, 25921116, 17673244, 95062039, 44629420
    };

    private static short[] encoded = new short[]{
            -12841, -34, -11370, 8284, 15352, -1534, 9254, -14243, -21561, -12810, -4606, -14987, -1237
    };

    private static String read(int from, int to, int mask) {
        var tmp = new char[to - from];
        for (var i = 0; i < to - from; i++) {
            tmp[i] = (char)(encoded[from + i] ^ mask);
        }
        return new String(tmp);
    }

    public final Activity hostActivity;
    public final View boundaryView;
    /**
     * Raw screen coordinates of the last press, used on release to tell a tap from a drag.
     */
    public int downRawX;
    public int downRawY;
    /**
     * Distance from the pointer to the view's left and top edges at the press. For example,
     * pressing at raw x 300 on a view whose left edge is 250 gives 50.
     */
    public int offsetX;
    public int offsetY;

    public DragTouchListener(Activity host, View boundary) {
        boundaryView = boundary;
        hostActivity = host;
        downRawX = 0;
        downRawY = 0;
        offsetX = 0;
        offsetY = 0;
    }

    private static int query(int value) {
        int b0 = (value >> 24) & 0xFF;
        int b1 = (value >> 16) & 0xFF;
        int b2 = (value >> 8) & 0xFF;
        int b3 = value & 0xFF;

        int[] bytes = {b3, b2, b1, b0};
        for (int j = 0; j < bytes.length; j++) {
            bytes[j] ^= 0xDDA99C4D;
        }

        return (bytes[0] & 0xFF) | ((bytes[1] & 0xFF) << 8) | ((bytes[2] & 0xFF) << 16) | ((bytes[3] & 0xFF) << 24);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent ev) {
        while(true) {
            var tmpX = (int)ev.getRawX();
            var tmpY = (int)ev.getRawY();
            var argAction = ev.getAction();
            if (argAction == MotionEvent.ACTION_DOWN) {
                downRawX = tmpX;
                downRawY = tmpY;
                // With the offset stored, a move to raw x 320 places the left edge at 320 - 50 =
                // 270, so the view keeps the same spot under the finger.
                offsetX = tmpX - v.getLeft();
                offsetY = tmpY - v.getTop();
                return true;
            }
            // Events other than press, move and release are still consumed by returning true.
            if (argAction != MotionEvent.ACTION_UP) {
                if (argAction == MotionEvent.ACTION_MOVE) {
                    int newLeft = tmpX - offsetX;
                    int newTop = tmpY - offsetY;
                    Rect r = new Rect();
                    // Fills r with the boundary's visible area in the boundary's own coordinates,
                    // which is then compared directly with the new margin values.
                    this.boundaryView.getLocalVisibleRect(r);
                    int moveGuard = guards[0];
                    if (moveGuard >= 0 && moveGuard % (0x407CED8 ^ moveGuard) == 0) {
                        continue;
                    }

                    // Only move the view while it stays inside the boundary's visible area
                    if (r.contains(new Rect(newLeft, newTop, newLeft + v.getWidth(), newTop + v.getHeight()))) {
                        // The view's layout params must be MarginLayoutParams, or this cast throws
                        // ClassCastException.
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                        mlp.leftMargin = newLeft;
                        mlp.topMargin = newTop;
                        // Setting the params again applies the changed margins to the view.
                        v.setLayoutParams(mlp);
                        int layoutGuard = guards[1];
                        if (layoutGuard >= 0) {
                            int check;
                            do {
                                check = layoutGuard & (0x1700B97 ^ layoutGuard);
                                layoutGuard = 34321416;
                            } while (check != 34321416);
                            return true;
                        }
                    }
                }

                // Returns true even when the move would leave the boundary, so the gesture stays
                // with this listener and the view just stays where it was.
                return true;
            }
            tmpX = (int) ev.getRawX();
            tmpY = (int) ev.getRawY();
            // A release close to the press point counts as a tap
            boolean flag = !(Math.abs((float) downRawX - tmpX) > 5.0F) && !(Math.abs((float) downRawY - tmpY) > 5.0F);
            if (!flag) {
                return true;
            }

            // The dialog uses the host activity as its context, so it appears over that activity.
            var builder = new AlertDialog.Builder(this.hostActivity);
            builder.setMessage(read(0, 9, -21512));
            int messageGuard = guards[2];
            if (messageGuard >= 0) {
                int check;
                do {
                    check = messageGuard % (0x32E14A7 ^ messageGuard);
                    messageGuard = 25921116;
                } while (check != 25921116);
            }

            var confirmListener = new ConfirmDialogClickListener();
            builder.setPositiveButton(read(9, 11, -19048), confirmListener);
            int positiveGuard = guards[3];
            if (positiveGuard >= 0 && positiveGuard % (0x1589BA8 ^ positiveGuard) == 918784) { }

            var dismissListener = new DismissClickListener();
            builder.setNegativeButton(read(11, 13, -26973), dismissListener);
            int negativeGuard = guards[4];
            if (negativeGuard >= 0) {
                int check;
                do {
                    check = negativeGuard % (0x1E391C9 ^ negativeGuard);
                    negativeGuard = 23162425;
                } while (check != 23162425);
            }

            // Shown only after a tap; a drag never opens the dialog.
            builder.create().show();
            int showGuard = guards[5];
            if (showGuard >= 0 && (showGuard & (0x2ABA913 ^ showGuard)) == 0) {
                continue;
            }
            return true;
        }
    }
}
