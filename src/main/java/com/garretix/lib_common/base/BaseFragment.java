/*
 * Base fragment that builds its view either by inflating getLayoutId or, when that returns 0, from
 * the ViewBinding returned by getBinding. It then wires optional loading-state, loading-dialog and
 * pull-to-refresh views found by fixed ids. onCreate captures the host activity and a UiHandler.
 * The first onStart calls loadData when isAutoLoad allows it, and pager fragments also load on
 * their first onResume. The in-page loading area switches between a spinner and an empty or error
 * state with a retry click. A single LoadingDialog is created lazily and reused for progress text
 * or for timed icon messages.
 */
package com.garretix.lib_common.base;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.garretix.app.ui.page.search.SearchGroupsResFragment;
import com.garretix.app.ui.page.user.ContactListFragment;
import com.garretix.lib_common.R;
import com.garretix.lib_common.widget.CustomRefreshHeader;

import androidx.viewbinding.ViewBinding;
import handler.HandlerCallback;
import handler.UiHandler;
import loading.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import app.task.TaskRunner;
import text.TextChecks;

public abstract class BaseFragment<B extends ViewBinding> extends Fragment implements HandlerCallback {
    /**
     * True while a click is allowed. quickClickCheck clears it and posts a ClickFlagResetter 500
     * ms later.
     */
    boolean clickFlag = true;
    public AppCompatActivity mContext;
    /**
     * Set by the first onStart. It is never reset, so the automatic loadData runs once per
     * fragment instance.
     */
    protected boolean initFlag = false;
    protected View loadingView;
    protected View rootView = null;
    /**
     * Assigned only on the getBinding path of onCreateView.
     */
    public B binding;
    /**
     * Created lazily by the static show helpers, then reused by every later show call.
     */
    private LoadingDialog loadingDialog;
    private boolean isPause = false;
    /**
     * Wall-clock milliseconds of the most recent onResume.
     */
    protected long resumeTime;
    /**
     * Read only for pager fragments, to load on the first onResume.
     */
    protected boolean isFirstLoad = true;
    protected UiHandler mHandler;
    protected View loadingLL;
    protected SmartRefreshLayout refreshLayout;
    protected View loadingStateIV;
    protected TextView loadingHintTV;

    public int getAppbarColor() { return 2131100662; }

    public abstract ViewBinding getBinding();

    public String getErrorMsg() { return "加载失败\n可点此处刷新"; }
    
    public String rightBTStr() { return null; }
    
    /**
     * Search group result fragments skip loading on start; every other subclass loads unless it
     * overrides this method.
     */
    public boolean isAutoLoad() { return !(this instanceof SearchGroupsResFragment); }
    
    public boolean isPagerFragment() { return this instanceof ContactListFragment; }
    
    public void onRightBTClick() {}
    
    public void loadData() {}
    
    public boolean isPause() { return isPause; }
    
    public String getEmptyMsg() { return "暂无数据\n可点此处刷新"; }
    
    /**
     * A value of 1 shows the empty message and 2 shows the error message, each with a retry
     * listener built from a different code. Any other value does nothing.
     */
    public void loadError(int emptyOrError) { switch (emptyOrError) {
        case 1: showLoadingFailLayout(getEmptyMsg(), true, new RetryClickListener(this, 0)); break;
        case 2: showLoadingFailLayout(getErrorMsg(), true, new RetryClickListener(this, 1)); break;
    } }
    
    public int getLayoutId() { return 0; }
    
    @Deprecated
    public int getStatusBarColor() { return 2131100662; }
    
    /**
     * Requires mHandler, which onCreate creates only when an activity is attached. The callback
     * runs after time ms.
     */
    public void closeDelayed(int time, Runnable finishListener) { UiHandler handler = mHandler; handler.postDelayed(new CallbackFinishRunnable(this, finishListener, 0), time); }
    
    public int rightIconRes() { return -1; }
    
    public UiHandler getHandler() { return mHandler; }
    
    public void onRestart() {}
    
    public void onBackResult(int requestCode, int resultCode, Intent data) {}
    
    @Override
    public void handleMessage(Message message) {}
    
    public void onBacking() {}
    
    @Override
    public void onCreate(Bundle state) { super.onCreate(state); mContext = (AppCompatActivity) getActivity();
        if (mContext != null) mHandler = new UiHandler(mContext.getMainLooper(), this);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("baseFragment", "onCreateView: clazz = " + getClass().getSimpleName());
        // A nonzero layout id takes precedence over view binding. The inflated view is not
        // attached to the container here.
        if (getLayoutId() != 0) rootView = inflater.inflate(getLayoutId(), container, false);
        else { binding = (B) getBinding(); rootView = binding.getRoot(); }
        // Order matters: initViews runs before the loading and refresh views are looked up, so
        // those fields are not yet set inside initViews.
        initViews();
        initLoadingLayout();
        initRefreshLayout();
        return rootView;
    }
    
    public void initViews() {}
    
    @Override
    public void onDestroyView() {
        // Drops references to the destroyed view hierarchy's loading and refresh views. rootView
        // and binding are kept.
        super.onDestroyView();
        loadingStateIV = null;
        loadingLL = null;
        loadingView = null;
        loadingHintTV = null;
        refreshLayout = null;
    }
    
    @Override
    public void onPause() { super.onPause(); isPause = true; MobclickAgent.onPageEnd(getClass().getSimpleName()); }
    
    public void onRefresh() {}
    
    @Override
    public void onResume() { super.onResume();
        // For pager fragments, loadData runs on the first resume, and isFirstLoad keeps that to
        // one call.
        if (isPagerFragment() && isFirstLoad) { isFirstLoad = false; loadData(); }
        isPause = false;
        resumeTime = System.currentTimeMillis();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }
    
    @Override
    public void onStart() { super.onStart();
        // initFlag is set even when isAutoLoad is false, so a later start never loads
        // automatically.
        if (initFlag) return;
        if (isAutoLoad()) loadData();
        initFlag = true;
    }
    
    /**
     * Throttles taps. The first call returns true and clears the flag; calls return false until
     * the ClickFlagResetter posted 500 ms later runs. Example: taps at 0 ms and 300 ms give true
     * then false, and a tap after that reset gives true again.
     */
    public boolean quickClickCheck() {
        if (clickFlag) {
            clickFlag = false;
            UiHandler handler = mHandler;
            handler.postDelayed(new ClickFlagResetter(this), 500);
            return true;
        }
        return false;
    }
    
    public void refreshFinish() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        // Finishes the pull only while a refresh is in progress, and passes true to report success
        // to the layout.
        if (smartRefreshLayout != null && smartRefreshLayout.isRefreshing()) this.refreshLayout.finishRefresh(true);
    }
    
    public boolean isRefreshing() {
        SmartRefreshLayout smartRefreshLayout = this.refreshLayout;
        return smartRefreshLayout != null ? smartRefreshLayout.isRefreshing() : false;
    }
    
    public boolean isShowBarDivider() { return true; }
    
    /**
     * Runs inline when already on the main thread. Otherwise it hands the runnable to the
     * activity, which requires mContext.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) runnable.run();
        else mContext.runOnUiThread(runnable);
    }
    
    public void setLayoutAnim(ViewGroup group, long duration) {
        LayoutTransition defaultTransitions = new LayoutTransition();
        defaultTransitions.setDuration(duration);
        // Type 3 is LayoutTransition.DISAPPEARING, so removed children vanish without animation
        // while the other change types still animate.
        defaultTransitions.disableTransitionType(3);
        group.setLayoutTransition(defaultTransitions);
    }
    
    public void dismissLoading() {
        LoadingDialog loadingDialog = this.loadingDialog;
        // The showing check happens on the calling thread; the dismissal runs on the UI thread
        // through a FragmentRunnable.
        if (loadingDialog != null && loadingDialog.isShowing()) runOnUiThread(new FragmentRunnable(this, 1));
    }
    
    public void dismissLoading(int i) {
        LoadingDialog loadingDialog = this.loadingDialog;
        // Same check as above, but the FragmentRunnable is posted on mHandler after i ms.
        if (loadingDialog != null && loadingDialog.isShowing()) mHandler.postDelayed(new FragmentRunnable(this, 0), i);
    }
    
    public void showLoading() { showLoading(""); }
    
    public void loadError(String errorMsg) { showLoadingFailLayout(errorMsg, true, new RetryClickListener(this, 2)); }
    
    public void initLoadingLayout() {
        // Each view is optional. A subclass layout without these ids leaves the fields null, and
        // the state methods then do nothing.
        loadingStateIV = rootView.findViewById(R.id.emptyOrErrorIV);
        loadingLL = rootView.findViewById(R.id.loadingLL);
        loadingView = rootView.findViewById(R.id.loadingView);
        loadingHintTV = (TextView) rootView.findViewById(R.id.loadingHintTV);
        // The hint text is preset but hidden. Only the error branch of showLoadingStateView makes
        // it visible.
        if (!(loadingLL == null || loadingHintTV == null)) {
            loadingHintTV.setVisibility(View.GONE);
            loadingHintTV.setText("加载中...");
        }
        ImageView lv = (ImageView) loadingView;
        if (lv != null) {
            // The image set here is cast to AnimationDrawable and started at once, so the spinner
            // is already running when first shown.
            lv.setImageResource(2131230911);
            ((AnimationDrawable) lv.getDrawable()).start();
        }
    }
    
    public final void showLoadingStateView(String text, boolean isError) {
        // Only loadingLL is null-checked. The spinner, icon and hint views must exist whenever it
        // does.
        if (loadingLL != null) {
            loadingLL.setVisibility(View.VISIBLE);
            loadingHintTV.setText(text);
            // The error state hides the spinner and shows the icon and hint. The loading state
            // hides the icon and shows the spinner, leaving the hint's visibility as it was.
            if (isError) {
                loadingView.setVisibility(View.GONE);
                loadingStateIV.setVisibility(View.VISIBLE);
                loadingHintTV.setVisibility(View.VISIBLE);
            } else {
                loadingStateIV.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }
        }
    }
    
    public void showLoadingFailLayout(String text, boolean clickRetry, View.OnClickListener retryListener) {
        if (loadingLL != null) {
            showLoadingStateView(text, true);
            // The whole loading area becomes clickable. LoadingClickListener receives the retry
            // listener and the clickRetry flag.
            loadingLL.setOnClickListener(new LoadingClickListener(this, retryListener, clickRetry));
        }
    }
    
    public void showLoadingLayout() { showLoadingStateView("加载中...", false); }
    
    /**
     * The value 0 is View.VISIBLE, so the area is hidden only if it was visible.
     */
    public void showLoadSuccessLayout() { if (loadingLL != null && loadingLL.getVisibility() == 0) loadingLL.setVisibility(View.GONE); }
    
    public void showLoading(String str) {
        // Text that TextChecks.isEmpty rejects falls back to the default loading text.
        if (TextChecks.isEmpty(str)) str = "加载中...";
        LoadingDialog loadingDialog = this.loadingDialog;
        // Skip when the dialog already shows the same text
        if (loadingDialog != null && loadingDialog.isShowing() && TextUtils.equals(loadingDialog.contentTV != null ? loadingDialog.contentTV.getText().toString() : "", str)) return;
        final String target = str;
        // Showing the dialog is delegated to a CallbackFinishRunnable run on the UI thread.
        runOnUiThread(new CallbackFinishRunnable(this, target, 1));
    }
    
    public void closeDelayed(int time) { closeDelayed(time, null); }
    
    /**
     * Returns a new header on every call. initRefreshLayout calls it twice, so the null test and
     * the header that is set are different instances.
     */
    public RefreshHeader getRefreshHeader() { return new CustomRefreshHeader(mContext); }
    
    /**
     * Pull-to-refresh is wired only when the layout contains a refreshLayout view, and refresh
     * events go to RecyclerRefreshListener.
     */
    public void initRefreshLayout() { SmartRefreshLayout refreshLayout = this.refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        if (refreshLayout != null) {
            if (getRefreshHeader() != null) refreshLayout.setRefreshHeader(getRefreshHeader());
            refreshLayout.setReboundInterpolator(new AccelerateDecelerateInterpolator());
            refreshLayout.setOnRefreshListener(new RecyclerRefreshListener(this));
        }
    }
    
    public void showMessage(String message, int icon, int delay, boolean cancelable) {
        if (TextChecks.isEmpty(message)) message = "";
        final String ms = message;
        // The dialog work always runs on the UI thread. A message rejected by TextChecks.isEmpty
        // is shown as an empty string.
        runOnUiThread(() -> showLoadingDialogWithIcon(this, ms, icon, delay, cancelable));
    }
    
    /**
     * Both branches put the shared dialog in mode 2, set the text and icon, and post a TaskRunner
     * with code 21 on the content view after delay ms.
     */
    public static void showLoadingDialogWithIcon(BaseFragment fragment, String message, int icon, int delay, boolean cancelable) {
        LoadingDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog == null) {
            AppCompatActivity context = fragment.mContext;
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setMode(2);
            loadingDialog.contentTV.setText(message);
            loadingDialog.iconIV.setImageResource(icon);
            // A new dialog is not shown if the activity is finishing, but it is still stored for
            // reuse.
            if (!context.isFinishing() && !loadingDialog.isShowing()) loadingDialog.show();
            loadingDialog.contentView.postDelayed(new TaskRunner(loadingDialog, 21), (long) delay);
            fragment.loadingDialog = loadingDialog;
        } else {
            loadingDialog.setMode(2);
            loadingDialog.contentTV.setText(message);
            loadingDialog.iconIV.setImageResource(icon);
            if (!loadingDialog.isShowing()) loadingDialog.show();
            LoadingDialog dialog = fragment.loadingDialog;
            dialog.contentView.postDelayed(new TaskRunner(loadingDialog, 21), (long) delay);
        }
        // Cancelability applies to whichever dialog is now stored, on both paths.
        fragment.loadingDialog.setCancelable(cancelable);
    }
    
    public static void dismissLoadingDialog(BaseFragment fragment) {
        LoadingDialog loadingDialog = fragment.loadingDialog;
        // Requires loadingDialog to be non-null. The same holds for dismissLoadingDialogNow.
        loadingDialog.dismiss();
    }
    
    public static void dismissLoadingDialogNow(BaseFragment fragment) {
        LoadingDialog loadingDialog = fragment.loadingDialog;
        loadingDialog.dismiss();
    }
    
    /**
     * Mode 1 text dialog, reused when present. A new dialog is not shown while the activity is
     * finishing. An existing dialog is not shown again if the activity is destroyed or the dialog
     * is already showing.
     */
    public static void showLoadingDialog(BaseFragment fragment, String message) {
        LoadingDialog loadingDialog = fragment.loadingDialog;
        if (loadingDialog == null) {
            AppCompatActivity context = fragment.mContext;
            loadingDialog = new LoadingDialog(context);
            loadingDialog.setMode(1);
            loadingDialog.contentTV.setText(message);
            if (!context.isFinishing() && !loadingDialog.isShowing()) loadingDialog.show();
            fragment.loadingDialog = loadingDialog;
        } else {
            loadingDialog.setMode(1);
            loadingDialog.contentTV.setText(message);
            if (fragment.mContext.isDestroyed() || loadingDialog.isShowing()) return;
            loadingDialog.show();
        }
    }
}
