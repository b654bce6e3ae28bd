// Stand-in for the chat UI kit's A-Z index bar (the kit is not served): draws the letters top to bottom and reports
// the letter under the finger to its listener.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ChatUIKitSidebar extends View {
    public interface OnTouchEventListener {
        void onActionDown(MotionEvent event, String pointer);

        void onActionMove(MotionEvent event, String pointer);

        void onActionUp(MotionEvent event);
    }

    private static final String[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchEventListener listener;

    public ChatUIKitSidebar(Context context) {
        this(context, null);
    }

    public ChatUIKitSidebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF5A6B7F);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchEventListener(OnTouchEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * (i + 1) - cell / 4, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || getHeight() == 0) {
            return super.onTouchEvent(event);
        }
        int index = Math.max(0, Math.min(LETTERS.length - 1, (int) (event.getY() / getHeight() * LETTERS.length)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                listener.onActionDown(event, LETTERS[index]);
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onActionMove(event, LETTERS[index]);
                break;
            default:
                listener.onActionUp(event);
                break;
        }
        return true;
    }
}
