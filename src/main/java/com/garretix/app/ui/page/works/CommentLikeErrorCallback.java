/*
 * Handles a failed comment-like request: it passes the error detail, with a prefix, to d_2.s and
 * shows the error's own message as a toast.
 */
package com.garretix.app.ui.page.works;

import api.ApiError;
import api.ErrorCallback;
import app.util.ToastHelper;

public final class CommentLikeErrorCallback extends ErrorCallback {
    @Override // apierror.ErrorCallback
    public final void error(ApiError apiError) {
        com.bumptech.glide.d_2.s(5, "CommentDialogFragment", "doLikeComment failed: " + apiError.getDetail());
        ToastHelper.show(apiError.getMessage());
    }
}
