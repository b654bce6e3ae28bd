package com.garretix.app.ui.page.works;

/**
 * Posted runnable whose taskId picks the action: 0 shows the search keyboard, and any other value
 * runs doSearchGroup(false).
 */
public final class DelayedSearchTask implements Runnable {
    public final int taskId;
    public final SearchFragment fragment;

    public DelayedSearchTask(SearchFragment searchFragment, int i) {
        this.taskId = i;
        this.fragment = searchFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                SearchFragment.showSearchKeyboard(this.fragment);
                return;
            default:
                this.fragment.doSearchGroup(false);
                return;
        }
    }
}
