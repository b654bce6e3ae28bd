/*
 * Forwards font-loading outcomes to an ApplyFont callback unless cancelled has been set. A
 * delivered typeface is applied as given, and a failure applies the fallback typeface stored at
 * construction.
 */
package app.typeface;

import android.graphics.Typeface;

import com.bumptech.glide.c_2;

import com.google.android.material.resources.CancelableFontCallback.ApplyFont;

public final class CancellableFontCallback extends c_2 {
    public final ApplyFont callback;
    public boolean cancelled;
    public final Typeface typeface;

    public CancellableFontCallback(ApplyFont callback, Typeface fallbackFont) {
        this.typeface = fallbackFont;
        this.callback = callback;
    }

    @Override
    public void z(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!this.cancelled) {
            this.callback.apply(typeface);
        }
    }

    /**
     * The failure reason is ignored, so every failure applies the same fallback.
     */
    @Override
    public void y(int reason) {
        if (!this.cancelled) {
            this.callback.apply(this.typeface);
        }
    }
}
