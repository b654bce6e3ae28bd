/*
 * Holds a value with an int kind tag, both fixed at construction.
 */
package app.chat;

public final class TaggedValue {
    public final int kind;
    public final Object value;

    public TaggedValue(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }
}
