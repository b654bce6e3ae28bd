/*
 * Generic host activity that shows one fragment chosen by an integer page value. On first start it
 * maps the value to a PageRoute and builds the route's class by reflection. From the route, and
 * from the fragment when it is a BaseFragment, it sets the title, background and right-hand
 * button. It passes any BUNDLE_KEY_ARGS bundle as arguments and puts the fragment into
 * content_layout. The fragment is held weakly, and activity results, back presses and restarts are
 * forwarded to it while it is reachable and a BaseFragment.
 */
package com.garretix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garretix.app.R;
import com.garretix.lib_common.base.BaseFragment;

import java.lang.ref.WeakReference;

public class SimpleBackActivity extends HiltInjectedActivity {
    public ViewGroup appBar;
    public WeakReference<Fragment> fragmentRef;
    /**
     * -1 means unset. A value already set before onFirstStart is kept; otherwise the
     * BUNDLE_KEY_PAGE extra is used, defaulting to 0.
     */
    public int pageValue = -1;
    public TextView rightTextView;
    public ImageView rightIconView;

    @Override
    public final int getLayoutResId() {
        return R.layout.dshop_activity_simple_back;
    }

    @Override
    public final void onFirstStart() {
        this.appBar = (ViewGroup) findViewById(R.id.dshop_ui_common_toolbar);
        this.rightTextView = (TextView) findViewById(R.id.rightTextView);
        this.rightIconView = (ImageView) findViewById(R.id.rightImageView);
        if (this.pageValue == -1) {
            this.pageValue = getIntent().getIntExtra("BUNDLE_KEY_PAGE", 0);
        }

        int pageVal=this.pageValue;
        Intent intent = getIntent();
        Fragment fragment = null;
        // The intent is needed later for the BUNDLE_KEY_ARGS bundle.
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }

        PageRoute pageRoute = PageRoute.fromValue(pageVal);
        // An unknown value fails at once with the value in the message.
        if (pageRoute == null) {
            throw new IllegalArgumentException(
                    com.google.android.exoplayer2.c_2.d(pageVal, "can not find page by value:"));
        }

        try {
            // newInstance needs an accessible no-argument constructor. Any exception in this
            // block, including from the toolbar setup, is rethrown as IllegalArgumentException by
            // the catch below.
            Fragment fragment2 = (Fragment) pageRoute.getClz().newInstance();

            boolean b = false;
            // A title resource of 0 means no title. b then stays false, so the toolbar is hidden
            // and the BaseFragment toolbar setup is skipped.
            if (pageRoute.getTitle() != 0) {
                b = true;
                String string = getString(pageRoute.getTitle());
                try {
                    TextView textView = (TextView) findViewById(R.id.tv_title);
                    this.titleView = textView;
                    if (textView != null) {
                        textView.setText(string);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fragment2 instanceof BaseFragment) {
                BaseFragment baseFragment = (BaseFragment) fragment2;
                if (b) {
                    ViewGroup viewGroup = (ViewGroup) findViewById(R.id.root_view);
                    viewGroup.setBackgroundResource(baseFragment.getAppbarColor());
                    com.bumptech.glide.d_2.z(this, 0, this.appBar);
                    com.bumptech.glide.d_2.w(this);

                    // Visibility 8 (View.GONE) hides the divider when the fragment asks for no bar
                    // divider.
                    if (!baseFragment.isShowBarDivider()) {
                        this.appBar.findViewById(R.id.ui_common_bar_divider)
                                .setVisibility(8);
                    }

                    // A label wins over an icon. A non-empty label shows the text button; failing
                    // that, an icon resource above 0 shows the icon; with neither, both are
                    // hidden. Both listeners call onRightBTClick.
                    if (!TextUtils.isEmpty(baseFragment.rightBTStr())) {
                        this.rightTextView.setVisibility(0);
                        this.rightTextView.setText(baseFragment.rightBTStr());
                        this.rightTextView.setOnClickListener(
                                new RightButtonClickListener(baseFragment, 0));
                    } else if (baseFragment.rightIconRes() > 0) {
                        this.rightIconView.setVisibility(0);
                        this.rightIconView.setImageResource(baseFragment.rightIconRes());
                        this.rightIconView.setOnClickListener(
                                new RightButtonClickListener(baseFragment, 1));
                    } else {
                        this.rightTextView.setVisibility(8);
                        this.rightIconView.setVisibility(8);
                    }
                }
            }

            // The app bar is shown (0, VISIBLE) only when the route has a title, otherwise removed
            // from layout (8, GONE).
            if (b) {
                this.appBar.setVisibility(0);
            } else {
                this.appBar.setVisibility(8);
            }

            Bundle bundleExtra = intent.getBundleExtra("BUNDLE_KEY_ARGS");
            if (bundleExtra != null) {
                fragment2.setArguments(bundleExtra);
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            supportFragmentManager.getClass();
            FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
            // Replaces whatever content_layout held and tags the fragment FLAG_TAG.
            // commitAllowingStateLoss lets the commit go through even after state has been saved.
            backStackRecord.replace(R.id.content_layout, fragment2, "FLAG_TAG");
            backStackRecord.commitAllowingStateLoss();
            fragment = fragment2;
        } catch (Exception e2) {
            e2.printStackTrace();
            throw new IllegalArgumentException(
                    com.google.android.exoplayer2.c_2.d(pageVal,
                            "generate fragment error. by value:"));
        }

        // Weak so this activity does not keep the fragment alive; the fragment manager holds it.
        this.fragmentRef = new WeakReference<>(fragment);

    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // instanceof is false for a cleared reference's null, so a collected fragment gets no
        // result.
        if ((this.fragmentRef.get() instanceof BaseFragment)) {
            BaseFragment baseFragment = (BaseFragment) this.fragmentRef.get();
            if (baseFragment != null) {
                baseFragment.onBackResult(i, i2, intent);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        WeakReference<Fragment> weakReference = this.fragmentRef;
        // The fragment's onBacking runs before the default back handling, which always follows.
        if (weakReference != null && weakReference.get() != null) {
            WeakReference<Fragment> weakReference2 = this.fragmentRef;
            if ((weakReference2.get() instanceof BaseFragment)) {
                ((BaseFragment) weakReference2.get()).onBacking();
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        WeakReference<Fragment> weakReference = this.fragmentRef;
        // The fragment's onRestart runs after the activity's own restart.
        if (weakReference != null && weakReference.get() != null && (this.fragmentRef.get() instanceof BaseFragment)) {
            ((BaseFragment) this.fragmentRef.get()).onRestart();
        }
    }
}
