// Stand-in for the chat UI kit's ChatUIKitImageView (the kit is not served): an image view that can clip to a circle or
// a rounded rectangle, and shows a plain grey shape while it has no image.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ChatUIKitImageView extends AppCompatImageView {
    public enum ShapeType { NONE, ROUND, RECTANGLE }

    private final Path clip = new Path();
    private ShapeType shapeType = ShapeType.NONE;

    public ChatUIKitImageView(Context context) {
        this(context, null);
    }

    public ChatUIKitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFDDE1E6);
    }

    public void setShapeType(ShapeType shapeType) {
        this.shapeType = shapeType == null ? ShapeType.NONE : shapeType;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (shapeType == ShapeType.NONE || getWidth() == 0) {
            super.draw(canvas);
            return;
        }
        clip.reset();
        float radius = shapeType == ShapeType.ROUND ? Math.min(getWidth(), getHeight()) / 2f : 8 * getResources().getDisplayMetrics().density;
        clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }
}
