/*
 * Holds two fixed three-entry arrays of integer attribute ids.
 */
package app.di;

public abstract class AttrIds {
    public static final int[] firstAttrs = {2130772340, 2130773119, 2130773236};
    public static final int[] secondAttrs = {2130772704, 2130772805, 2130772883};
}
