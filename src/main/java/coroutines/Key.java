package coroutines;

public interface Key {
}
