/*
 * Holds one fixed array of integer attribute identifiers, filled once in the static initializer
 * and exposed through a public static field.
 */
package app.theme;

public abstract class ThemeAttrs {

	public static final int[] attrs;

	static {
		attrs = new int[]{
			2130773164,
			2130773165,
			2130773169,
			2130773170,
			2130773171,
			2130773172,
			2130773173,
			2130773174,
			2130773194,
			2130773207,
			2130773214,
			2130773215,
			2130773216,
			2130773217,
			2130773218,
			2130773219,
			2130773220,
			2130773223,
		};
	}
}
