/*
 * Sets up the discovery home header and connects four entry rows to one shared
 * DiscoveryHomeClickListener. Each row passes its own index from 0 to 3, so changing an index
 * changes what that row's tap does.
 */
package com.garretix.app.ui.page;

import android.view.View;

import com.garretix.app.data.ApiService;
import com.garretix.app.databinding.FragmentDiscoveryHomeBinding;

@dagger.hilt.android.AndroidEntryPoint
public class DiscoveryHomeFragment extends DiscoveryHomeFragmentBase implements refresh.Refreshable {
    private static final String TAG = "DiscoveryHomeFragment";

    ApiService apiService;

    @Override
    public FragmentDiscoveryHomeBinding getBinding() {
        return FragmentDiscoveryHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        com.bumptech.glide.d_2.z(getActivity(), 0, binding.includeHead.headRoot);
        // Only the back icon and menu stay in the layout while hidden. The left icon and right
        // text are removed with GONE.
        binding.includeHead.headRoot.setBackgroundColor(mContext.getColor(2131099703));
        binding.includeHead.ivBack.setVisibility(View.INVISIBLE);
        binding.includeHead.ivLeft.setVisibility(View.GONE);
        binding.includeHead.tvTitle.setText("发现");
        binding.includeHead.ivMenu.setVisibility(View.INVISIBLE);
        binding.includeHead.tvRight.setVisibility(View.GONE);


        binding.llDiscoveryYxq.setOnClickListener(new DiscoveryHomeClickListener(this, 0));

        binding.llDiscoveryPhb.setOnClickListener(new DiscoveryHomeClickListener(this, 1));

        binding.llDiscoveryXzys.setOnClickListener(new DiscoveryHomeClickListener(this, 2));

        binding.llDiscoveryHl.setOnClickListener(new DiscoveryHomeClickListener(this, 3));

    }

    @Override
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public boolean isPagerFragment() {
        return false;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Screen time in milliseconds since resumeTime, computed as in the Discover page.
        long duration = System.currentTimeMillis() - resumeTime;
        android.support.v4.media.session.g_2.P(duration);
    }
    @Override
    public void refresh() {
        // autoRefresh runs only when a refresh layout exists and is not already refreshing.
        if (refreshLayout != null) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
