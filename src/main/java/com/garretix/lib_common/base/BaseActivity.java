/*
 * Base activity that keeps a reference to itself, creates a UiHandler on the main looper, and
 * inflates the layout from getLayoutResId when that value is nonzero. A WelcomeActivity launched
 * with FLAG_ACTIVITY_BROUGHT_TO_FRONT is marked redirected and finished at once, and no layout is
 * set for it. On the first onStart only, subclasses get onFirstStart. If titleView is set by then,
 * the errFR view gets a retry listener.
 */
package com.garretix.lib_common.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garretix.app.ui.WelcomeActivity;
import com.garretix.lib_common.R;

import handler.HandlerCallback;
import handler.UiHandler;

public abstract class BaseActivity extends AppCompatActivity implements HandlerCallback {
    public BaseActivity activity;
    public boolean redirected = false;
    /**
     * Guards the onStart block so that it runs once per activity instance.
     */
    public boolean started = false;
    public TextView titleView;

    public abstract int getLayoutResId();

    public void onFirstStart() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = this;
        new UiHandler(getMainLooper(), this);
        // This is a bitwise flag test, and only WelcomeActivity instances are subject to it.
        if ((this instanceof WelcomeActivity) && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            this.redirected = true;
            finish();
            com.bumptech.glide.d_2.n("onCreate..(getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0");
        } else if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
    }

    @Override
    public final void handleMessage(Message message) {}

    @Override
    public final void onStart() {
        super.onStart();
        if (!this.started) {
            onFirstStart();
            if (this.titleView != null) {
                findViewById(R.id.errFR).setOnClickListener(new RetryClickListener(this, 3));
            }
            this.started = true;
        }
    }
}
