/*
 * Reacts to edits in the text fields of several screens, with the screen and behaviour chosen by a
 * selector fixed at construction. Most of the work happens in afterTextChanged: a six-character
 * check, character counters, auto-scroll for growing publish text, search-result and clear-icon
 * visibility, a debounced search, and a comment hint icon. onTextChanged only toggles a
 * SearchView's clear button, and beforeTextChanged does nothing for any selector. target is cast
 * on every event, so a mismatched target throws ClassCastException on the first edit.
 */
package app.ui.hilt;

import android.text.Editable;

import com.google.android.material.search.SearchView;
import com.garretix.app.R;
import com.garretix.app.databinding.FragmentPublishWorksBinding;
import com.garretix.app.databinding.FragmentSearchAllBinding;
import com.garretix.app.databinding.FragmentUnderageModeCloseBinding;
import com.garretix.app.databinding.FragmentUserDescriptionEditBinding;
import com.garretix.app.databinding.FragmentWorksDetailBinding;
import com.garretix.app.ui.page.user.UnderageModeCloseFragment;
import com.garretix.app.ui.page.user.UserDescriptionEditFragment;
import com.garretix.app.ui.page.works.PublishWorksFragment;
import com.garretix.app.ui.page.works.SearchAllFragment;
import com.garretix.app.ui.page.works.SearchFragment;
import com.garretix.app.ui.page.works.WorksDetailFragment;
import com.garretix.app.ui.page.works.DelayedSearchTask;

import app.task.TaskRunner;

/**
 * One TextWatcher shared by several screens. type fixes both the target's class and the behaviour,
 * so target must be the class that type's branch casts to. Types 0 to 6 act in afterTextChanged;
 * type 2 acts in onTextChanged.
 */
public final class MultiTextWatcher implements android.text.TextWatcher {
    /**
     * Any value outside 0 to 6 makes every callback a no-op, and 2 acts only in onTextChanged.
     */
    public final int type;
    public final Object target;

    public MultiTextWatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                int length = editable.length();
                UnderageModeCloseFragment underageModeCloseFragment = (UnderageModeCloseFragment) this.target;
                // Only an input of exactly six characters switches the confirm text to the primary
                // color; five or seven characters both show textColor4.
                if (length != 6) {
                    ((FragmentUnderageModeCloseBinding) underageModeCloseFragment.binding).tvExitEnsure.setTextColor(underageModeCloseFragment.mContext.getColor(R.color.textColor4));
                    break;
                } else {
                    ((FragmentUnderageModeCloseBinding) underageModeCloseFragment.binding).tvExitEnsure.setTextColor(underageModeCloseFragment.mContext.getColor(R.color.colorPrimary));
                    break;
                }
            case 1:
                ((FragmentUserDescriptionEditBinding) ((UserDescriptionEditFragment) this.target).binding).tvEditCounts.setText(editable.length() + "/100");
                break;
            // Type 2 has no after-change work here; its handling is in onTextChanged.
            case 2:
                break;
            case 3:
                PublishWorksFragment publishWorksFragment = (PublishWorksFragment) this.target;
                ((FragmentPublishWorksBinding) publishWorksFragment.binding).tvTextCounts.setText(editable.length() + "/2000");
                int lineCount = ((FragmentPublishWorksBinding) PublishWorksFragment.getBindingForContent(publishWorksFragment)).etContent.getLineCount();
                // Posts the delayed scroll task only when the text has more than five lines and
                // has grown since the last edit. Going from 6 to 7 lines posts it after 300 ms,
                // while deleting back to 6 does not.
                if (lineCount > 5 && lineCount > publishWorksFragment.lastLineCount) {
                    ((FragmentPublishWorksBinding) publishWorksFragment.binding).scrollView.postDelayed(new TaskRunner(this, 15), 300L);
                }
                // Updated on every edit, so growth is always measured against the previous edit's
                // line count.
                publishWorksFragment.lastLineCount = lineCount;
                break;
            case 4:
                int length2 = editable.length();
                SearchAllFragment searchAllFragment = (SearchAllFragment) this.target;
                // Emptying the field while results are visible hides them (8 is View.GONE),
                // redraws the stored search history and hides the clear icon. Any other edit,
                // including an empty field with results already hidden, shows the clear icon (0 is
                // View.VISIBLE).
                if (length2 == 0 && ((FragmentSearchAllBinding) searchAllFragment.binding).llSearchResult.getVisibility() == 0) {
                    ((FragmentSearchAllBinding) searchAllFragment.binding).llSearchResult.setVisibility(8);
                    searchAllFragment.updateSearchHistory(searchAllFragment.searchHistory);
                    ((FragmentSearchAllBinding) searchAllFragment.binding).ivClearInput.setVisibility(8);
                    break;
                } else {
                    ((FragmentSearchAllBinding) searchAllFragment.binding).ivClearInput.setVisibility(0);
                    break;
                }
            case 5:
                com.bumptech.glide.d_2.s(3, "SearchFragment", "afterTextChanged: len=" + editable.length());
                SearchFragment searchFragment = (SearchFragment) this.target;
                android.os.Handler handlerForPost = searchFragment.getHandler();
                DelayedSearchTask delayedSearchTask = searchFragment.pendingSearch;
                // Cancels any pending search first, so each non-empty edit restarts a 2000 ms
                // debounce. Edits at 0 ms and 1500 ms run a single search at about 3500 ms.
                handlerForPost.removeCallbacks(delayedSearchTask);
                if (editable.length() != 0) {
                    searchFragment.getHandler().removeCallbacks(delayedSearchTask);
                    searchFragment.getHandler().postDelayed(delayedSearchTask, 2000L);
                    break;
                } else {
                    // An emptied field cancels the pending search without rescheduling, clears the
                    // group list and refreshes the adapter.
                    searchFragment.groupAdapter.getData().clear();
                    searchFragment.groupAdapter.notifyDataSetChanged();
                    break;
                }
            case 6:
                int length3 = editable.length();
                WorksDetailFragment worksDetailFragment = (WorksDetailFragment) this.target;
                // An empty comment field shows one fixed left drawable; any text removes all four
                // compound drawables.
                if (length3 == 0) {
                    ((FragmentWorksDetailBinding) worksDetailFragment.binding).etComment.setCompoundDrawablesWithIntrinsicBounds(2131755024, 0, 0, 0);
                    break;
                } else {
                    ((FragmentWorksDetailBinding) worksDetailFragment.binding).etComment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
                }
            default:
                break;
        }
    }

    private void ignoreEditableA(Editable editable) {
    }

    private void ignoreEditableB(Editable editable) {
    }

    private void ignoreTextChangeC(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeD(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeE(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeF(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeG(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeH(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeI(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeJ(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeK(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeL(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeM(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeN(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeO(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeP(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeQ(int start, int before, int count, CharSequence text) {
    }

    private void ignoreTextChangeR(int start, int before, int count, CharSequence text) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        // No selector does anything before a change.
        switch (this.type) {
            case 7:
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                ((SearchView) this.target).findViewById(com.google.android.material.R.id.open_search_view_clear_button).setVisibility(s.length() > 0 ? 0 : 8);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                break;
        }
    }
}
