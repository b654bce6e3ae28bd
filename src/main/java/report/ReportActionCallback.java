package report;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.page.works.VideoMoreClickListener;
import com.garretix.app.ui.page.works.WorksDetailFragment;
import com.garretix.app.ui.page.works.WorksItemChildClickListener;
import com.garretix.app.ui.page.works.WorksMoreClickListener;

import listener.MessageClickListener;

/**
 * The report action of a works or comment "more" dialog: opens the report page for params from
 * the activity of the page that owns the dialog. kind tells which owner it is.
 */
public final class ReportActionCallback implements MessageClickListener {
    public final int kind;
    public final Object owner;
    public final ReportParams params;

    public ReportActionCallback(int kind, Object owner, ReportParams params) {
        this.kind = kind;
        this.owner = owner;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity;
        switch (kind) {
            case 6:
                activity = ((VideoMoreClickListener) owner).fragment.getActivity();
                break;
            case 7:
                activity = ((WorksItemChildClickListener) owner).fragment.getActivity();
                break;
            case 8:
                activity = ((WorksDetailFragment) owner).getActivity();
                break;
            default:
                activity = ((WorksMoreClickListener) owner).fragment.getActivity();
                break;
        }
        PageNavigator.openReport(activity, params);
    }
}
