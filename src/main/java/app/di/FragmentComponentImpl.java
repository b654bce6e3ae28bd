package app.di;

import app.component.Injector;
import app.search.UserResPage;
import app.search.WorksResPage;
import app.ui.hilt.MyCollectListFragmentInjector;
import app.ui.hilt.QuickLoginNumberFragmentInjector;
import app.ui.hilt.SettingFragmentInjector;
import app.ui.hilt.UserDescriptionEditFragmentInjector;
import app.ui.hilt.UserDetailFragmentInjector;
import app.ui.hilt.UserInfoFragmentInjector;
import app.ui.hilt.UserNameEditFragmentInjector;
import app.viewmodel.PageComponent;

import com.garretix.app.ui.page.works.CommentDialogFragment_GeneratedInjector;
import com.garretix.app.ui.page.works.GameSelectFragment_GeneratedInjector;
import com.garretix.app.ui.page.works.GroupWorksListFragment_GeneratedInjector;
import com.garretix.app.ui.page.works.PublishWorksFragment_GeneratedInjector;
import com.garretix.app.ui.page.works.SearchAllComponent;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Type of the fragment component, which PageComponentImpl implements: the fragment injectors that
 * PageComponentImpl does not list, the view model entry point, and the singleton component that
 * the injectors take apiService from.
 */
public abstract class FragmentComponentImpl implements FragmentComponent, PageComponent, MyCollectListFragmentInjector, QuickLoginNumberFragmentInjector, SettingFragmentInjector, UserDescriptionEditFragmentInjector, UserDetailFragmentInjector, UserInfoFragmentInjector, UserNameEditFragmentInjector, UserResPage, WorksResPage, CommentDialogFragment_GeneratedInjector, GameSelectFragment_GeneratedInjector, GroupWorksListFragment_GeneratedInjector, PublishWorksFragment_GeneratedInjector, SearchAllComponent, Injector {
    public final ApplicationComponent singletonComponent;

    public FragmentComponentImpl(ApplicationComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
