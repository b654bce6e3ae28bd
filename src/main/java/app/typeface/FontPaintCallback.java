/*
 * Wraps a c_2 listener so that a delivered typeface is first applied to the stored TextPaint
 * through TextAppearance.applyToPaint and then forwarded with the same arguments. Failures are
 * forwarded unchanged and leave the paint with whatever typeface it already had.
 */
package app.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.bumptech.glide.c_2;

public final class FontPaintCallback extends c_2 {
    public final c_2 callback;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearance textAppearance;

    public FontPaintCallback(TextAppearance textAppearance, Context context, TextPaint textPaint, c_2 callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public void z(Typeface typeface, boolean fontResolvedSynchronously) {
        this.textAppearance.applyToPaint(this.context, this.paint, typeface);
        this.callback.z(typeface, fontResolvedSynchronously);
    }

    @Override
    public void y(int reason) {
        this.callback.y(reason);
    }
}
