/*
 * Success handler that ignores the result apart from casting it to BaseResponse.
 */
package com.garretix.app.ui.page.works;

import com.garretix.app.data.BaseResponse;
import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the result is not a BaseResponse.
        BaseResponse apiResponse = (BaseResponse) obj;
    }
}
