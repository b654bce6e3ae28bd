package transformer;

import api.ApiError;

import com.garretix.app.data.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream transformers chosen by kind. Kind 17 (RequestModel.request): the call runs on the io
 * scheduler, replies arrive on the main thread, and a reply whose code is not the success code
 * becomes an ApiError instead of an item.
 */
public final class Factory implements ObservableTransformer<BaseResponse, BaseResponse> {
    public final int kind;

    public Factory(int kind) {
        this.kind = kind;
    }

    @Override
    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .flatMap(response -> response.isSuccess()
                        ? Observable.just(response)
                        : Observable.<BaseResponse>error(new ApiError(response.getCode(), response.getMsg(), response.getMsg(), null)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
