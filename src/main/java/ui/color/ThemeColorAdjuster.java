/*
 * Adjusts a color only when it matches a background color fixed at construction, tinting it toward
 * a primary color by an amount that grows with elevation and optionally overlaying a faint
 * secondary color. All inputs are read once in the constructor, so later context changes are not
 * seen.
 */
package ui.color;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.media.session.g_2;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.c_2;

public final class ThemeColorAdjuster
{
  /**
   * Rounds 5.1 to 5, used below as the secondary overlay's alpha, so it contributes only 5 of 255.
   */
  public static final int BASE_OFFSET = (int)Math.round(5.1000000000000005);
  public final boolean enabled;
  public final int primaryAttr;
  public final int secondaryAttr;
  public final int backgroundColor;
  public final float density;

  public ThemeColorAdjuster(Context context) {
    enabled = g_2.K(context, 2130772508, false);
    primaryAttr = c_2.m(context, 2130772507, 0);
    secondaryAttr = c_2.m(context, 2130772506, 0);
    backgroundColor = c_2.m(context, 2130772299, 0);
    density = context.getResources().getDisplayMetrics().density;
  }

  public final int adjustColor(int originalColor, float elevation) {
    // The input's alpha is forced to 255 before comparing, so a translucent background color still
    // qualifies; any other color, or a disabled adjuster, comes back untouched.
    if (!enabled || ColorUtils.setAlphaComponent(originalColor, 255) != backgroundColor) return originalColor;

    // Blend fraction grows with the density-independent value, capped at 1
    float f = (!(density <= 0f) && !(elevation <= 0f))
        ? Math.min(((float)Math.log1p(elevation / density) * 4.5f + 2f) / 100f, 1f)
        : 0f;

    // Preserve original alpha, blend only RGB channels
    int alpha = Color.alpha(originalColor);
    // Example: elevation 8 at density 2 gives log1p(4) of about 1.609, times 4.5 plus 2 is about
    // 9.24, so f is about 0.092; the cap of 1 is reached only once the log term reaches about
    // 21.8.
    int opaqueOriginal = ColorUtils.setAlphaComponent(originalColor, 255);

    // Blend primary color
    int merged = c_2.t(opaqueOriginal, f, primaryAttr);

    // Apply secondary color only when f > 0
    if ((f > 0f) && (secondaryAttr != 0))
    {
      // Skipped when f is 0 or no secondary color is set, so zero elevation leaves only the
      // primary step.
      merged = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(secondaryAttr, BASE_OFFSET), merged);
    }

    // Restore original alpha
    return ColorUtils.setAlphaComponent(merged, alpha);
  }
}
