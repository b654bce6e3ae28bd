/*
 * Hub page with two tabs, mutual contacts and my group chats, switched by a ViewPager tied to a
 * TabLayout. Whether the page runs in select mode depends on the static contactSelectCallback. A
 * non-null callback shows a confirm button and passes selectMode to both child fragments and to
 * the page-change listener. onDestroyView clears the callback, so callers must set it again before
 * each new view.
 */
package com.garretix.app.ui.page.user;

import listener.CommonClickListener;

import androidx.viewbinding.ViewBinding;

import userpage.ContactsConfirmClickListener;
import userpage.ContactsPageChangeListener;

import android.view.View;

import com.bumptech.glide.d_2;
import com.hyphenate.easeui.feature.chat.ChatBridgeHelper;
import com.garretix.app.databinding.FragmentContactsBookBinding;
import com.garretix.lib_common.base.BaseFragment;
import com.garretix.lib_common.base.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContactsBookFragment extends BaseFragment<FragmentContactsBookBinding> {
    public ContactListFragment contactListFragment;
    public MyGroupListFragment myGroupListFragment;
    /**
     * Starts at the first tab; not changed in this class.
     */
    public int tabIndex = 0;
    /**
     * Static, so it is shared by every instance; a caller sets it before the page is shown to
     * request select mode.
     */
    public static ChatBridgeHelper.ContactSelectCallback contactSelectCallback;

    @Override
    public final ViewBinding getBinding() {
        return FragmentContactsBookBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        d_2.z(mContext, 0, binding.layoutTitle);
        d_2.w(mContext);
        binding.includeHead.ivRight.setVisibility(View.VISIBLE);
        binding.includeHead.ivRight.setImageResource(2131755013);
        binding.includeHead.ivRight.setOnClickListener(new CommonClickListener(this, 4));

        // Read once here; changing the callback afterwards does not switch the mode of children
        // already created.
        boolean selectMode = null != contactSelectCallback;
        if (selectMode) {
            binding.includeHead.tvRight.setText("确定");
            binding.includeHead.tvRight.setVisibility(View.VISIBLE);
            binding.includeHead.tvRight.setOnClickListener(new ContactsConfirmClickListener(this));
        }

        List<BaseFragment> fragments = new ArrayList<>();

        contactListFragment = new ContactListFragment();
        // Both children get the flag before the pager creates their views, as their adapters copy
        // it on first creation.
        contactListFragment.selectMode = selectMode;
        myGroupListFragment = new MyGroupListFragment();
        myGroupListFragment.selectMode = selectMode;
        fragments.add(contactListFragment);
        fragments.add(myGroupListFragment);
        // Titles are matched to fragments by index, so both lists must stay in the same order.
        List<String> titles = new ArrayList<>();
        titles.add("互关列表");
        titles.add("我的群聊");
        TabPagerAdapter vpAdapter = new TabPagerAdapter(getChildFragmentManager(), (ArrayList) fragments, (ArrayList) titles);
        binding.viewPager.setAdapter(vpAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ContactsPageChangeListener(this, selectMode));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing it here keeps the next opening of the page out of select mode unless a caller
        // sets a new callback.
        contactSelectCallback = null;
    }
}
