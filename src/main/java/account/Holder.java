package account;

/**
 * Holds one value for a callback that reads it later.
 */
public class Holder {
    public Object value;
}
