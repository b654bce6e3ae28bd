/*
 * Handles a failed cancel-collect request by logging the error with the "doCancelCollect failed: "
 * prefix under the MyCollectListFragment tag, then hiding the fragment's loading indicator.
 */
package app.ui.hilt;

import api.ApiError;
import api.ErrorCallback;
import com.garretix.app.ui.page.user.MyCollectListFragment;
import logging.LogHelper;

public final class CancelCollectErrorCallback extends ErrorCallback {

  public final MyCollectListFragment fragment;

  public CancelCollectErrorCallback(MyCollectListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void error(ApiError error) {
    // 失败
    LogHelper.appendAndLog(
        error, new StringBuilder("doCancelCollect failed: "), 5, "MyCollectListFragment");
    fragment.dismissLoading();
  }
}
