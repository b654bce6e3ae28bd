package bus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: post from any thread; a subscriber gets the events of one class, on the main
 * thread, until its owner is destroyed.
 */
public final class RxEventBus {
    private static final RxEventBus INSTANCE = new RxEventBus();

    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    private RxEventBus() {
    }

    public static RxEventBus getInstance() {
        return INSTANCE;
    }

    public static RxEventBus getDefault() {
        return INSTANCE;
    }

    public static RxEventBus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(LifecycleOwner owner, Class<T> type) {
        return subject.ofType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(destroyed(owner));
    }

    public <T> Observable<T> observe(LifecycleOwner owner, Class<T> type) {
        return toObservable(owner, type);
    }

    private static Observable<Lifecycle.Event> destroyed(LifecycleOwner owner) {
        return Observable.create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            owner.getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
        });
    }
}
