package option;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.page.DiscoverCircleLongClickListener;
import com.garretix.app.ui.page.DiscoverLongClickListener;

import listener.MessageClickListener;

/**
 * The "举报作品" option of a work's long-press menu: opens the report page for the work. kind 4
 * comes from the following feed, kind 5 from the discover feed.
 */
public final class ReportOptionCallback implements MessageClickListener {
    public final int kind;
    public final Object target;
    public final ReportParams params;

    public ReportOptionCallback(int kind, Object target, ReportParams params) {
        this.kind = kind;
        this.target = target;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = kind == 4
                ? ((DiscoverCircleLongClickListener) target).fragment
                : ((DiscoverLongClickListener) target).fragment;
        PageNavigator.openReport(fragment.getActivity(), params);
    }
}
