package app.di;

/**
 * Two fixed arrays of three resource ids each.
 */
public abstract class AttrIds {
    public static final int[] firstAttrs = {2130968948, 2130969727, 2130969844};
    public static final int[] secondAttrs = {2130969312, 2130969413, 2130969491};
}
