package com.garretix.app.ui.page.works;

import apiresult.ApiResponse;
import reactive.ResultConsumer;

/**
 * Accepts a response and ignores it; the cast still throws on a non-ApiResponse.
 */
public final class NoOpConsumer implements ResultConsumer {
    @Override // reactive.ResultConsumer
    public final void accept(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
    }
}
