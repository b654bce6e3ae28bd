package coroutines;

public interface Element extends CoroutineContext {
}
