/*
 * Mutual-contacts list for the current user, shown inside ContactsBookFragment. The selectMode
 * flag, which the parent sets right after construction, controls two things. It is copied into the
 * adapter when that is first created, and it picks which child views are clickable and which
 * ContactListListener mode handles them. requestList fetches the interrelated list for the session
 * user, sending results to ContactListListener mode 2 and errors to RequestErrorHandler.
 */
package com.garretix.app.ui.page.user;

import androidx.viewbinding.ViewBinding;

import app.chat.RequestErrorHandler;

import session.UserSession;

import userpage.ContactListListener;

import androidx.recyclerview.widget.RecyclerView;

import com.garretix.app.AppContext;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.CommonParams;
import com.garretix.app.databinding.FragmentCommonRecycler4Binding;
import com.garretix.app.ui.adapter.InterrelatedListAdapter;
import com.garretix.lib_common.base.BaseRecyclerAdapter;
import com.garretix.lib_common.base.BaseRecyclerFragment;

public class ContactListFragment extends BaseRecyclerFragment<FragmentCommonRecycler4Binding> {

    /**
     * Must be set before createRecyclerAdapter runs, because the adapter copies it only once, when
     * it is first created.
     */
    public boolean selectMode;

    public InterrelatedListAdapter interrelatedAdapter;

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommonRecycler4Binding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Select mode exposes one child view under listener mode 0; normal mode exposes three
        // under mode 1.
        if (selectMode) {
            interrelatedAdapter.addChildClickViewIds(2131362374);
            interrelatedAdapter.setOnItemChildClickListener(new ContactListListener(this, 0));
        } else {
            interrelatedAdapter.addChildClickViewIds(2131362946, 2131362337, 2131362925);
            interrelatedAdapter.setOnItemChildClickListener(new ContactListListener(this, 1));
        }
    }

    @Override
    public final BaseRecyclerAdapter createRecyclerAdapter() {
        if (interrelatedAdapter == null) {
            interrelatedAdapter = new InterrelatedListAdapter();
            // Later changes to selectMode do not reach an adapter that already exists.
            interrelatedAdapter.selectMode = selectMode;
        }
        return interrelatedAdapter;
    }

    @Override
    public final RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public final void loadData() {
        refreshList();
    }

    @Override
    public final void requestList(int loadPolicy) {
        // loadPolicy is not used; each request sends only the current session user id.
        CommonParams params = new CommonParams();
        params.setUserId(UserSession.INSTANCE.getUserId());
        // Success and failure both receive this fragment, with handler code 2 in each case.
        RequestModel.request(AppContext.sharedApiService.getInterrelatedList(params))
                .subscribe(
                        new ContactListListener(this, 2),
                        new RequestErrorHandler(this, 2)
                );
    }
}
