/*
 * Shows one game's works as tabs, one per category, each a GroupWorksListFragment built from the
 * game id and that category's id. The game and the starting tab come from the host activity's
 * intent, under "data" and "position".
 */
package com.garretix.app.ui.page.works;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garretix.app.data.bean.GameListInfo;
import com.garretix.app.databinding.FragmentGroupWorksBinding;
import com.garretix.lib_common.base.BaseFragment;
import com.garretix.lib_common.base.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.bridge.PageChangeListener;
import task.ClickListener;

public class GroupWorksFragment extends BaseFragment<FragmentGroupWorksBinding>  {
    public GameListInfo.GameInfo game;
    public int position;

    public static AppCompatActivity getHostActivity(GroupWorksFragment fragment) {
        return fragment.mContext;
    }

    @Override
    public final FragmentGroupWorksBinding getBinding() {
        return FragmentGroupWorksBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        com.bumptech.glide.d_2.z(getActivity(),0,binding.includeHead.headLayout);
        com.bumptech.glide.d_2.w(mContext);

        // Precondition: the intent must carry a serialized GameInfo under "data", since its name
        // and category list are read below without a null check.
        game = (GameListInfo.GameInfo) mContext.getIntent().getSerializableExtra("data");
        // A missing extra gives 0, the first tab.
        position = mContext.getIntent().getIntExtra("position", 0);
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        binding.includeHead.headLayout.setBackgroundColor(-1);
        binding.includeHead.tvTitle.setText(game.getName());
        binding.includeHead.ivBack.setOnClickListener(new ClickListener(this, 13));
        binding.viewPager.addOnPageChangeListener(new PageChangeListener(1));

        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // Titles and fragments are appended in step, so tab i always pairs category i's name with
        // its list.
        for ( GameListInfo.GameCategory category : game.getCategoryList()) {
            titles.add(category.getName());
            GroupWorksListFragment gameWorksListFragment = new GroupWorksListFragment(game.getId(), category.getId());
            fragments.add(gameWorksListFragment);
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // Keeps every other tab alive offscreen; for example, 4 categories give a limit of 3, so
        // swiping between tabs does not rebuild a list.
        binding.viewPager.setOffscreenPageLimit(titles.size() - 1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // After setAdapter the first tab is already current, so only a non-zero position needs
        // selecting.
        if (position != 0) {

            binding.viewPager.setCurrentItem(position);
        }
    }

}
