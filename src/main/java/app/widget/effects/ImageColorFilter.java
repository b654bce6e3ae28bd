/*
 * Turns four float settings into one colour matrix for an ImageView. The stages run in a fixed
 * order: saturation, contrast, warmth, then brightness. Each stage is added only when its setting
 * differs from 1. applyTo resets and rebuilds colorMatrix on every call, using matrixValues and
 * scaleMatrix as scratch space, so one instance should not run applyTo from two threads at once.
 * If every setting is 1, the view's filter is cleared instead.
 */
package app.widget.effects;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorFilter {
    public float brightness;
    public float contrast;
    public final ColorMatrix colorMatrix = new ColorMatrix();
    /**
     * Scratch buffer for the 4x5 row-major matrix that ColorMatrix.set copies from; every stage
     * shares it.
     */
    public final float[] matrixValues = new float[20];
    public float saturation;
    /**
     * Second scratch matrix; each later stage builds into it and then post-concatenates it onto
     * colorMatrix.
     */
    public final ColorMatrix scaleMatrix = new ColorMatrix();
    public float warmth;

    public ImageColorFilter() {
        // All four settings start at 1, the value applyTo treats as no change, so applying a fresh
        // instance clears any filter.
        this.saturation = 1.0f;
        this.contrast = 1.0f;
        this.warmth = 1.0f;
        this.brightness = 1.0f;
    }

    public final void applyTo(ImageView imageView) {
        ColorMatrix colorMatrix = this.colorMatrix;
        colorMatrix.reset();
        boolean changed = false;
        float saturation = this.saturation;
        float[] values = this.matrixValues;
        // Luminance-weighted saturation: each output channel is s times itself plus (1-s) times
        // 0.2999R+0.587G+0.114B. For example, s=0 makes every row the luminance weights, giving
        // grey, while s=2 gives a red diagonal of 1.7 and pushes colours away from grey.
        if (saturation != 1.0f) {
            float desaturation = 1.0f - saturation;
            float redWeight = desaturation * 0.2999f;
            float greenWeight = desaturation * 0.587f;
            float blueWeight = desaturation * 0.114f;
            values[0] = redWeight + saturation;
            values[1] = greenWeight;
            values[2] = blueWeight;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = redWeight;
            values[6] = greenWeight + saturation;
            values[7] = blueWeight;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = redWeight;
            values[11] = greenWeight;
            values[12] = blueWeight + saturation;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            // Saturation is the first stage, so it is set directly rather than concatenated.
            colorMatrix.set(values);
            changed = true;
        }
        float contrast = this.contrast;
        ColorMatrix scaleMatrix = this.scaleMatrix;
        if (contrast != 1.0f) {
            // Scales RGB by the same factor and leaves alpha alone, so 1.5 turns a channel value
            // of 100 into 150. postConcat applies it after saturation.
            scaleMatrix.setScale(contrast, contrast, contrast, 1.0f);
            colorMatrix.postConcat(scaleMatrix);
            changed = true;
        }
        float warmth = this.warmth;
        if (warmth != 1.0f) {
            // Non-positive warmth would divide by zero or make the temperature negative, so it is
            // raised to 0.01, which gives a temperature of 5000.
            if (warmth <= 0.0f) {
                warmth = 0.01f;
            }
            // Colour temperature in hundreds of kelvin; each channel is scaled relative to 5000 K
            float temperature = (5000.0f / warmth) / 100.0f;
            // Example: warmth 2 gives 5000/2/100 = 25, a warmer result, while warmth 0.5 gives
            // 100, a cooler one.
            float red;
            float green;
            // Above 66, red and green follow power curves of (t-60); at or below 66, red is full
            // and green grows with ln t. For t=25, red is 255 and green is ln 25 * 99.4708 -
            // 161.11957 ≈ 159.1.
            if (temperature > 66.0f) {
                double shifted = temperature - 60.0f;
                red = (float) Math.pow(shifted, -0.13320475816726685d) * 329.69873f;
                green = (float) Math.pow(shifted, 0.07551484555006027d) * 288.12216f;
            } else {
                green = (float) Math.log(temperature) * 99.4708f - 161.11957f;
                red = 255.0f;
            }
            float blue;
            // Below 66, blue follows ln(t-10) and is 0 at 19 or below; from 66 up it is full. For
            // t=25, blue is ln 15 * 138.51773 - 305.0448 ≈ 70.1.
            if (temperature < 66.0f) {
                if (temperature > 19.0f) {
                    blue = (float) Math.log(temperature - 10.0f) * 138.51773f - 305.0448f;
                } else {
                    blue = 0.0f;
                }
            } else {
                blue = 255.0f;
            }
            // Curve values can fall outside 0..255, so each channel is clamped to that range.
            float redClamped = Math.min(255.0f, Math.max(red, 0.0f));
            float greenClamped = Math.min(255.0f, Math.max(green, 0.0f));
            float blueClamped = Math.min(255.0f, Math.max(blue, 0.0f));
            // The references are the same curves at 5000 K (t=50, with blue using 50-10=40): green
            // ≈ 228.0, blue ≈ 205.9 and red 255. Dividing by them makes warmth 1 an identity
            // scale.
            float referenceGreen = (float) Math.log(50.0f) * 99.4708f - 161.11957f;
            float referenceBlue = (float) Math.log(40.0f) * 138.51773f - 305.0448f;
            float referenceRedClamped = Math.min(255.0f, Math.max(255.0f, 0.0f));
            float referenceGreenClamped = Math.min(255.0f, Math.max(referenceGreen, 0.0f));
            float blueScale = blueClamped / Math.min(255.0f, Math.max(referenceBlue, 0.0f));
            // For t=25 the diagonal becomes about 1.0, 159.1/228.0 ≈ 0.698 and 70.1/205.9 ≈ 0.340,
            // so green and blue are damped and the image looks warmer.
            values[0] = redClamped / referenceRedClamped;
            values[1] = 0.0f;
            values[2] = 0.0f;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = 0.0f;
            values[6] = greenClamped / referenceGreenClamped;
            values[7] = 0.0f;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = 0.0f;
            values[11] = 0.0f;
            values[12] = blueScale;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            // Overwriting scaleMatrix does not alter the contrast stage, since postConcat has
            // already folded that stage into colorMatrix.
            scaleMatrix.set(values);
            colorMatrix.postConcat(scaleMatrix);
            changed = true;
        }
        float brightness = this.brightness;
        // A uniform RGB gain applied last; for example, 0.5 halves every channel after the other
        // stages have run.
        if (brightness != 1.0f) {
            values[0] = brightness;
            values[1] = 0.0f;
            values[2] = 0.0f;
            values[3] = 0.0f;
            values[4] = 0.0f;
            values[5] = 0.0f;
            values[6] = brightness;
            values[7] = 0.0f;
            values[8] = 0.0f;
            values[9] = 0.0f;
            values[10] = 0.0f;
            values[11] = 0.0f;
            values[12] = brightness;
            values[13] = 0.0f;
            values[14] = 0.0f;
            values[15] = 0.0f;
            values[16] = 0.0f;
            values[17] = 0.0f;
            values[18] = 1.0f;
            values[19] = 0.0f;
            scaleMatrix.set(values);
            colorMatrix.postConcat(scaleMatrix);
            changed = true;
        }
        // When no stage ran, any earlier filter is cleared so the effect of a previous call does
        // not linger.
        if (changed) {
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        } else {
            imageView.clearColorFilter();
        }
    }
}
