/*
 * Sits at the fragment level of the component tree. ActivityComponentImpl's fragment builder
 * creates one for each build() call. Each instance keeps its parent activity component and the
 * application component. It implements the long list of page and callback interfaces, so one
 * object can be cast to whichever injector type a fragment asks for. The class body itself
 * declares no methods.
 */
package app.di;

import app.component.Injector;
import app.ui.hilt.Page;
import app.ui.hilt.Page2;
import app.ui.hilt.Page3;
import app.ui.hilt.Page4;
import app.ui.hilt.Page5;
import app.ui.hilt.Page6;
import app.ui.hilt.Page7;
import app.ui.hilt.Page8;
import app.viewmodel.Module2;

import com.garretix.app.ui.page.DiscoverCallback;
import com.garretix.app.ui.page.DiscoverCircleCallback;
import com.garretix.app.ui.page.DiscoveryCallback;
import com.garretix.app.ui.page.GroupPageListener;
import com.garretix.app.ui.page.other.AboutPageInjector;
import com.garretix.app.ui.page.other.ReportFragmentInjector;
import com.garretix.app.ui.page.works.CommentEventListener;
import com.garretix.app.ui.page.works.VideoWorksComponent;
import com.garretix.app.ui.page.works.WorksActionListener;
import com.garretix.app.ui.page.works.WorksCallback;
import com.garretix.app.ui.page.works.WorksDetailCallback;
import com.garretix.app.ui.page.works.WorksDetailTag;
import com.garretix.app.ui.page.works.WorksListCallback;
import com.garretix.app.ui.page.works.WorksListItemTag;
import com.garretix.app.ui.page.works.WorksMarker;
import com.garretix.app.ui.page.works.WorksSelectTag;

public final class PageComponentImpl extends FragmentComponentImpl implements DiscoverCircleCallback, DiscoverCallback, DiscoveryCallback, GroupPageListener, AboutPageInjector, ReportFragmentInjector, app.search.Page, app.search.Page2, app.search.Page3, Page7, Page8, Page, Page2, Page3, Page4, Page5, Page6, WorksDetailTag, WorksSelectTag, WorksDetailCallback, WorksCallback, WorksMarker, WorksActionListener, WorksListCallback, VideoWorksComponent, CommentEventListener, WorksListItemTag, Module2, Injector {
    /**
     * The activity component this fragment component was built under; fragments built through the
     * same activity component share it.
     */
    public final ActivityComponentImpl activityComponent;
    public final ApplicationComponent appComponent;

    public PageComponentImpl(ApplicationComponent applicationComponent, ActivityComponentImpl activityComponentImpl) {
        // The superclass is also given the application component, and this class keeps its own
        // reference in appComponent.
        super(applicationComponent);
        this.appComponent = applicationComponent;
        this.activityComponent = activityComponentImpl;
    }
}
