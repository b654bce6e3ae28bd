/*
 * Reads a text appearance style into fields and turns it into a Typeface and TextPaint settings.
 * Font lookup runs in stages: isFontResourceAvailable probes the cache, resolveTypeface loads
 * synchronously, ensureTypeface falls back to a family name or a generic family, and
 * fetchTypefaceAsync loads through ResourcesCompat, with FontLoadCallback writing the result back.
 * font and fontResolved are shared across these calls, and once fontResolved is true,
 * resolveTypeface returns font without loading. applyFontAsync and updateDrawState paint the
 * current font at once, and FontPaintCallback repaints when an asynchronous font arrives.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import com.bumptech.glide.c_2;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;

public final class TextAppearance {
    public float textSize;
    public ColorStateList textColor;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontResId;
    public final String fontName;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasSpacing;
    public final float spacing;
    public Typeface font;
    public boolean fontResolved = false;

    public TextAppearance(Context textViewContext, int id) {
        TypedArray a = textViewContext.obtainStyledAttributes(id, R.styleable.TextAppearance);
        this.textSize = a.getDimension(0, 0.0f);
        this.textColor = com.bumptech.glide.b_2.p(textViewContext, a, 3);
        com.bumptech.glide.b_2.p(textViewContext, a, 4);
        com.bumptech.glide.b_2.p(textViewContext, a, 5);
        this.textStyle = a.getInt(2, 0);
        // Defaults to 1 when absent, which ensureTypeface maps to sans serif.
        this.typefaceIndex = a.getInt(1, 1);
        // fontFamily takes precedence over android:fontFamily (10); whichever is used supplies
        // both the resource id and the family name.
        int i = R.styleable.TextAppearance_fontFamily;
        if (!a.hasValue(i)) {
            i = 10;
        }
        this.fontResId = a.getResourceId(i, 0);
        this.fontName = a.getString(i);
        a.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = com.bumptech.glide.b_2.p(textViewContext, a, 6);
        this.shadowDx = a.getFloat(7, 0.0f);
        this.shadowDy = a.getFloat(8, 0.0f);
        this.shadowRadius = a.getFloat(9, 0.0f);
        a.recycle();
        a = textViewContext.obtainStyledAttributes(id, R.styleable.MaterialTextAppearance);
        // Letter spacing is applied only when this attribute is present, so a style without it
        // leaves the paint's existing spacing.
        this.hasSpacing = a.hasValue(0);
        this.spacing = a.getFloat(0, 0.0f);
        a.recycle();
    }

    /**
     * Fills font only while it is null. It tries fontName with textStyle first, then
     * typefaceIndex: 1 gives sans serif, 2 serif, 3 monospace, and any other value the default
     * family. For example, typefaceIndex 2 with textStyle 1 yields Typeface.create(Typeface.SERIF,
     * 1).
     */
    public void ensureTypeface() {
        if (this.font == null && this.fontName != null) {
            this.font = Typeface.create(this.fontName, this.textStyle);
        }
        if (this.font == null) {
            switch (this.typefaceIndex) {
                case 1:
                    this.font = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.font = Typeface.SERIF;
                    break;
                case 3:
                    this.font = Typeface.MONOSPACE;
                    break;
                default:
                    this.font = Typeface.DEFAULT;
                    break;
            }
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    /**
     * Loads fontResId synchronously at most once, and not at all for a restricted context. A
     * non-null result is restyled with textStyle; a null result or a caught exception falls
     * through to ensureTypeface. fontResolved is then set, so later calls return the cached font.
     */
    public Typeface resolveTypeface(Context context) {
        if (this.fontResolved) {
            return this.font;
        }
        if (!context.isRestricted()) {
            try {
                if (context.isRestricted()) {
                    this.font = null;
                } else {
                    this.font = ResourcesCompat.getFont(context, this.fontResId);
                }
                if (this.font != null) {
                    this.font = Typeface.create(this.font, this.textStyle);
                }
            } catch (UnsupportedOperationException e) {
                // falls back to the default typeface below
            } catch (Resources.NotFoundException e2) {
                // falls back to the default typeface below
            } catch (Exception e3) {
                Log.d("TextAppearance", "Error loading font " + this.fontName, e3);
            }
        }
        ensureTypeface();
        this.fontResolved = true;
        return this.font;
    }

    /**
     * Tries the cache (or only the fallback) first and treats fontResId 0 as already resolved; a
     * resolved font goes to the listener at once with true. Otherwise FontLoadCallback is
     * registered and delivers later, and a restricted context reports reason -4 through that
     * callback instead of loading.
     */
    public void fetchTypefaceAsync(Context context, c_2 callbackWrapper) {
        if (isFontResourceAvailable(context)) {
            resolveTypeface(context);
        } else {
            ensureTypeface();
        }
        if (this.fontResId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            callbackWrapper.z(this.font, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new FontLoadCallback(this, callbackWrapper);
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(-4, null);
            } else {
                ResourcesCompat.getFont(context, this.fontResId, fontCallback, null);
            }
        } catch (Resources.NotFoundException e) {
            this.fontResolved = true;
            callbackWrapper.y(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontName, e2);
            this.fontResolved = true;
            callbackWrapper.y(-3);
        }
    }

    /**
     * Probes the font cache for the resource, with no callback. Returns true only when that call
     * returns a typeface, and always false for fontResId 0 or a restricted
     * context.
     */
    public boolean isFontResourceAvailable(Context context) {
        Typeface typeface = null;
        if (this.fontResId != 0) {
            if (!context.isRestricted()) {
                typeface = ResourcesCompat.getCachedFont(context, this.fontResId);
            }
        }
        return typeface != null;
    }

    /**
     * Sets the font before color and shadow. Colors are picked for the paint's drawableState,
     * falling back to each list's default color; a null list gives a fixed text color or shadow
     * color 0.
     */
    public void updateDrawState(Context context, TextPaint tp, c_2 fontCallback) {
        int i;
        applyFontAsync(context, tp, fontCallback);
        if (this.textColor != null) {
            i = this.textColor.getColorForState(tp.drawableState, this.textColor.getDefaultColor());
        } else {
            i = -16777216;
        }
        tp.setColor(i);
        if (this.shadowColor != null) {
            i = this.shadowColor.getColorForState(tp.drawableState, this.shadowColor.getDefaultColor());
        } else {
            i = 0;
        }
        tp.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i);
    }

    /**
     * A cached font is applied directly and the listener is not called. Otherwise the fallback
     * font is painted at once so text can draw immediately, and the asynchronous fetch repaints
     * through FontPaintCallback. If that fetch resolves synchronously, the repaint and the
     * listener call happen before this method returns.
     */
    public void applyFontAsync(Context context, TextPaint textPaint, c_2 fontCallback) {
        if (isFontResourceAvailable(context)) {
            applyToPaint(context, textPaint, resolveTypeface(context));
            return;
        }
        ensureTypeface();
        applyToPaint(context, textPaint, this.font);
        fetchTypefaceAsync(context, new FontPaintCallback(this, context, textPaint, fontCallback));
    }

    public void applyToPaint(Context context, TextPaint tp, Typeface font) {
        Typeface font2 = com.bumptech.glide.d_2.p(context.getResources().getConfiguration(), font);
        if (font2 != null) {
            font = font2;
        }
        tp.setTypeface(font);
        // Synthesizes only the style bits the typeface lacks. With textStyle 3 and a bold typeface
        // (style 1), ~1 & 3 is 2, which gives no fake bold but a -0.25 skew for italic.
        int oldStyle = ~font.getStyle() & this.textStyle;
        tp.setFakeBoldText((oldStyle & 1) != 0);
        tp.setTextSkewX((oldStyle & 2) != 0 ? -0.25f : 0.0f);
        tp.setTextSize(this.textSize);
        if (this.hasSpacing) {
            tp.setLetterSpacing(this.spacing);
        }
    }

}
