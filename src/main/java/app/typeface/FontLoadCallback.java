/*
 * Carries ResourcesCompat's asynchronous font result back into a TextAppearance and then on to a
 * c_2 listener. It passes false as the synchronous flag because the result arrives through this
 * callback.
 */
package app.typeface;

import android.graphics.Typeface;

import com.bumptech.glide.c_2;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final c_2 callback;
    public final TextAppearance textAppearance;

    public FontLoadCallback(TextAppearance textAppearance, c_2 callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        this.textAppearance.font = Typeface.create(typeface, this.textAppearance.textStyle);
        this.textAppearance.fontResolved = true;
        this.callback.z(this.textAppearance.font, false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // Marks the font resolved even on failure, so later resolveTypeface calls return the
        // current font instead of loading again.
        this.textAppearance.fontResolved = true;
        this.callback.y(reason);
    }
}
