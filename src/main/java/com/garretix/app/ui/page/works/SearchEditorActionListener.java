/*
 * One editor-action listener serves three kinds of target, chosen by the integer given at
 * construction. Type 0 drives a SearchAllFragment's search box, type 1 a SearchFragment's box, and
 * any other value resubmits a SearchView's current query.
 */
package com.garretix.app.ui.page.works;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.garretix.app.databinding.FragmentSearchAllBinding;
import com.garretix.app.databinding.FragmentSearchBinding;

import app.util2.AnalyticsTracker;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the switch branch, and it must match the runtime class of target, because each
     * branch casts target without checking.
     */
    public final int type;
    public final Object target;

    public SearchEditorActionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.type) {
            case 0:
                // Only action id 3 starts a search. For type 0, empty text also returns false, so
                // the editor falls back to its default handling.
                if (i == 3) {
                    SearchAllFragment searchAllFragment = (SearchAllFragment) this.target;
                    String obj = searchAllFragment.binding.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(obj)) {
                        SearchAllFragment.performSearch(searchAllFragment, obj);
                        View view = searchAllFragment.binding.etSearch;
                        view.setFocusable(true);
                        searchAllFragment.binding.etSearch.requestFocus();
                        // After the search runs, focus stays on the box but the soft keyboard is
                        // hidden through the host window.
                        AnalyticsTracker.hideSoftInput(searchAllFragment.mContext.getWindow());
                        return true;
                    }
                }
                return false;
            case 1:
                // Unlike type 0, this branch searches without checking whether the box is empty.
                if (i == 3) {
                    SearchFragment searchFragment = (SearchFragment) this.target;
                    searchFragment.doSearchGroup(true);
                    View view2 = searchFragment.binding.etSearch;
                    view2.setFocusable(true);
                    searchFragment.binding.etSearch.requestFocus();
                    return true;
                }
                return false;
            // Any action id resubmits the SearchView's current text with submit set to true, and
            // the action is always reported as consumed.
            default:
                ((SearchView) this.target).setQuery(((SearchView) this.target).getQuery(), true);
                return true;
        }
    }
}
