package app.common;

import app.util.ToastHelper;

import io.reactivex.functions.Consumer;

import loading.LoadingDialog;

/**
 * Success of a follow sent from a chat message ("follow back", kind 13): closes the sending
 * dialog and confirms.
 */
public final class UserFollowedConsumer implements Consumer<Object> {
    public final LoadingDialog dialog;
    public final int kind;

    public UserFollowedConsumer(LoadingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        com.bumptech.glide.d_2.s(3, "IMUserHelper", "doUserFollowed success");
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        ToastHelper.show("关注成功");
    }
}
