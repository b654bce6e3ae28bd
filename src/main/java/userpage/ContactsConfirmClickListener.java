package userpage;

import android.view.View;

import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.garretix.app.ui.page.user.ContactsBookFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;

/**
 * "确定" of the contacts book in select mode: hands the ids picked on the shown tab to the waiting
 * callback (users on the first tab, groups on the second) and closes the page.
 */
public final class ContactsConfirmClickListener implements View.OnClickListener {
    public final ContactsBookFragment fragment;

    public ContactsConfirmClickListener(ContactsBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContactsBookFragment fragment = this.fragment;
        boolean isGroup = fragment.tabIndex == 1;
        List<String> ids = new ArrayList<>(isGroup
                ? fragment.myGroupListFragment.adapter.selectedIds
                : fragment.contactListFragment.interrelatedAdapter.selectedIds);
        if (ids.isEmpty()) {
            ToastHelper.show(isGroup ? "请选择群聊" : "请选择联系人");
            return;
        }
        ChatBridgeHelper.ContactSelectCallback callback = ContactsBookFragment.contactSelectCallback;
        if (callback != null) {
            callback.onSelect(ids, isGroup);
        }
        fragment.mContext.finish();
    }
}
