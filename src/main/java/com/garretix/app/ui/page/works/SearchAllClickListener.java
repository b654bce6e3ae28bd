/*
 * Handles the plain buttons of SearchAllFragment, chosen by actionType. 0 acts as back, 1 wipes
 * the search history and redraws it, and any other value empties the search box.
 */
package com.garretix.app.ui.page.works;

import android.view.View;

import com.garretix.app.databinding.FragmentSearchAllBinding;

public final class SearchAllClickListener implements View.OnClickListener {
    public final int actionType;
    public final SearchAllFragment fragment;

    public SearchAllClickListener(SearchAllFragment searchAllFragment, int actionType) {
        this.actionType = actionType;
        this.fragment = searchAllFragment;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                this.fragment.mContext.onBackPressed();
                return;
            case 1:
                final SearchAllFragment searchAllFragment = this.fragment;
                // The list is cleared in place and passed back in, so updateSearchHistory takes
                // its empty branch: it removes the chips and hides the panel. onDestroyView later
                // saves that same emptied list.
                searchAllFragment.searchHistory.clear();
                searchAllFragment.updateSearchHistory(this.fragment.searchHistory);
                return;
            default:
                ((FragmentSearchAllBinding) this.fragment.binding).etSearch.setText("");
                return;
        }
    }
}
