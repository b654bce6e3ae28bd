package text;

import java.util.ArrayList;

/**
 * An ordered list of font names, as a font macro names it; merging appends the names it lacks.
 */
public class FontFamily extends ArrayList<String> {

    public void merge(FontFamily other) {
        if (other == null) {
            return;
        }
        for (String name : other) {
            if (!contains(name)) {
                add(name);
            }
        }
    }
}
