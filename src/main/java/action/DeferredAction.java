package action;

/**
 * Work that TaskRunner runs later under kind 26.
 */
public interface DeferredAction {
    void perform();
}
