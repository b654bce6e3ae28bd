package gallery;

/**
 * Told of a body text's expand state; ExpandTextView accepts one and keeps none.
 */
public interface ExpandStatusListener {
}
