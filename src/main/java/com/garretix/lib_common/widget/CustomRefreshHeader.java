package com.garretix.lib_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header of every BaseFragment page: a spinner while refreshing and one line
 * that tells the pull state.
 */
public class CustomRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final ProgressBar progressBar;
    private final TextView titleText;

    public CustomRefreshHeader(Context context) {
        super(context, null, 0);
        int dp = Math.round(context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        content.setPadding(0, 16 * dp, 0, 16 * dp);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(20 * dp, 20 * dp);
        progressParams.rightMargin = 8 * dp;
        content.addView(progressBar, progressParams);
        titleText = new TextView(context);
        titleText.setTextColor(Color.GRAY);
        titleText.setTextSize(14);
        titleText.setText("下拉刷新");
        content.addView(titleText);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(content, params);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(View.GONE);
                titleText.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                progressBar.setVisibility(View.VISIBLE);
                titleText.setText("正在刷新...");
                break;
            default:
                break;
        }
    }

    /**
     * Shows the result for half a second before the header closes.
     */
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        titleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }
}
