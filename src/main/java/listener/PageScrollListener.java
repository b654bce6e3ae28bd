package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.ui.page.works.VideoWorksFragment2;

/**
 * Video feed paging: when a swipe settles, the page the snap helper stopped on becomes the current
 * one and its video starts.
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final VideoWorksFragment2 fragment;
    public final int kind;

    public PageScrollListener(VideoWorksFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapView = VideoWorksFragment2.getSnapHelper(fragment).findSnapView(recyclerView.getLayoutManager());
        if (snapView == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(snapView);
        if (position != RecyclerView.NO_POSITION && position != VideoWorksFragment2.getCurPosition(fragment)) {
            VideoWorksFragment2.setCurPosition(fragment, position);
            VideoWorksFragment2.onPageChangedOn(fragment, position);
        }
    }
}
