package api;

import io.reactivex.functions.Consumer;

/**
 * Error half of a RequestModel subscription: whatever the stream failed with reaches error as an
 * ApiError.
 */
public abstract class ErrorCallback implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
        error(ApiError.from(throwable));
    }

    public abstract void error(ApiError apiError);
}
