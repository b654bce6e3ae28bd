package deferred;

/**
 * Work that DispatchRunnable runs later for any task id outside its listed ones.
 */
public interface DeferredTask {
    void execute();
}
