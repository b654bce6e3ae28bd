/*
 * Runs one of three click actions, chosen by actionType, and casts target and extra to the types
 * that action needs. Type 0 puts a history keyword into a SearchAllFragment's search box, drops
 * focus, hides the keyboard and runs the search. Type 1 and any other value act on a
 * WebParentLayout: if it has a web view, they make the view passed as extra unclickable and reload
 * the page.
 */
package com.garretix.app.ui.page.works;

import android.view.View;
import android.widget.FrameLayout;

import com.just.agentweb.WebParentLayout;
import com.garretix.app.databinding.FragmentSearchAllBinding;
import app.util2.AnalyticsTracker;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. SearchAllFragment creates history chips with 0.
     */
    public final int actionType;

    /**
     * Cast in onClick to SearchAllFragment for type 0 and to WebParentLayout for any other type,
     * so a mismatched type and target throws ClassCastException on click.
     */
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(int actionType, Object target, Object extra) {
        this.actionType = actionType;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {

        switch (actionType) {
            case 0:
            {
                SearchAllFragment fragment = (SearchAllFragment) this.target;
                FragmentSearchAllBinding allBinding = (FragmentSearchAllBinding) fragment.binding;
                String searchKeyword = (String) this.extra;

                allBinding.etSearch.setText(searchKeyword);
                ((FragmentSearchAllBinding) fragment.binding).etSearch.clearFocus();
                AnalyticsTracker.hideSoftInput(fragment.mContext.getWindow());

                SearchAllFragment.performSearch(fragment, searchKeyword);
                break;
            }
            case 1:
            {
                WebParentLayout webParent = (WebParentLayout) this.target;

                if (webParent.getWebView() != null) {
                    View retryButton = (View) this.extra;
                    // Making this view unclickable before the reload means further taps on it do
                    // nothing while the page loads.
                    retryButton.setClickable(false);
                    webParent.getWebView().reload();
                }
                break;
            }
            default:
            {
                WebParentLayout webParent = (WebParentLayout) this.target;

                if (webParent.getWebView() != null) {
                    FrameLayout container = (FrameLayout) this.extra;
                    container.setClickable(false);
                    webParent.getWebView().reload();
                }
                break;
            }
        }
    }
}
