package app.theme;

public abstract class ThemeAttrs {

	/**
	 * Ids stay in ascending numeric order; insert new ones at their sorted position.
	 */
	public static final int[] attrs;

	static {
		attrs = new int[]{
			2130969772,
			2130969773,
			2130969777,
			2130969778,
			2130969779,
			2130969780,
			2130969781,
			2130969782,
			2130969802,
			2130969815,
			2130969822,
			2130969823,
			2130969824,
			2130969825,
			2130969826,
			2130969827,
			2130969828,
			2130969831,
		};
	}
}
