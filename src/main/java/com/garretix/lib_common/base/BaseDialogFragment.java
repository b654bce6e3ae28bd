/*
 * Base dialog fragment. onCreate applies the style once. onCreateView inflates getLayoutId into
 * the container, configures the window and then calls initViews. onStart sizes the dialog window
 * to getDialogWidth with wrap-content height and applies cancelOnTouchOutside. Dismissal is
 * forwarded to dismissListener when one is set. Resume and pause report page start and end to
 * MobclickAgent under the class's simple name.
 */
package com.garretix.lib_common.base;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.umeng.analytics.MobclickAgent;

import callback.DismissCallback;

public abstract class BaseDialogFragment extends DialogFragment {
    public Context context;
    public View rootView;
    /**
     * Optional callback, run after the framework's own dismiss handling.
     */
    public DismissCallback dismissListener;
    public boolean styleApplied = false;
    public boolean cancelOnTouchOutside = true;
    
    /**
     * The default width is 0.78 times the value returned by g_2.A(), truncated to an int.
     * Subclasses override this method for other widths.
     */
    public int getDialogWidth() { return (int) (android.support.v4.media.session.g_2.A() * 0.78f); }
    
    public abstract int getLayoutId();
    
    public void applyStyle() { setStyle(DialogFragment.STYLE_NO_FRAME, 2132017157); }
    public void configureWindow() {
        // With no dialog, for example when the fragment is embedded as a plain view, the window
        // setup is skipped.
        if (getDialog() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            // Android requires requestFeature before a window's content is set, which is why this
            // runs from onCreateView, before the dialog receives its view.
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().setDimAmount(0.65f);
        }
    }
    public abstract void initViews();
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must take effect before the dialog is created. The flag keeps applyStyle to one
        // call per instance.
        if (!styleApplied) { applyStyle(); styleApplied = true; }
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle state) {
        rootView = inflater.inflate(getLayoutId(), group);
        context = getContext();
        configureWindow();
        // initViews runs after context and rootView are assigned, so subclasses can rely on both.
        initViews();
        return rootView;
    }
    
    @Override
    public final void onDismiss(DialogInterface iface) {
        super.onDismiss(iface);
        com.bumptech.glide.d_2.n("onDismiss..");
        if (dismissListener != null) dismissListener.onDismiss();
    }
    
    @Override
    public final void onPause() { super.onPause(); MobclickAgent.onPageEnd(getClass().getSimpleName()); }
    
    @Override
    public void onResume() { super.onResume(); MobclickAgent.onPageStart(getClass().getSimpleName()); }
    
    @Override
    public final void onStart() { super.onStart();
        // The size is set in onStart, when the dialog window exists: the width comes from
        // getDialogWidth and the height wraps the content.
        if (getDialog() != null) { getDialog().getWindow().setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT); getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside); }
    }
}
