/*
 * Serves as the page-change listener for two kinds of pager, chosen by kind. With 0 the owner is
 * an AlbumMainFragment that has a pictures tab and a videos tab, and with any other value it is a
 * MainActivity. Only page selection has an effect, and scroll progress and scroll state are
 * ignored for every kind.
 */
package app.album;

import androidx.viewpager.widget.ViewPager;

import app.album.model.CameraConfig;
import com.garretix.app.databinding.FragmentAlbumMainBinding;
import com.garretix.app.ui.album.ui.AlbumMainFragment;
import com.garretix.app.ui.page.main.MainActivity;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    /**
     * The owner is held as Object and cast in onPageSelected, so it must be the type that kind
     * implies.
     */
    public final Object owner;

    public TabPageChangeListener(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            default:
                return;
        }
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                AlbumMainFragment albumMainFragment = (AlbumMainFragment) this.owner;
                // This is stored first because AlbumMainClickListener reads currentPosition to
                // decide which tab's selection to return.
                albumMainFragment.currentPosition = position;
                if (position == 0) {
                    // Entering one tab clears the other tab's selection, so the two tabs never
                    // keep selections at the same time.
                    albumMainFragment.videosFragment.clearSelection();
                    ((FragmentAlbumMainBinding) AlbumMainFragment.bindingOf(albumMainFragment)).tvTips.setText("图片最多可选" + CameraConfig.zoom + "张");
                    return;
                } else if (position == 1) {
                    albumMainFragment.picturesFragment.clearSelection();
                    ((FragmentAlbumMainBinding) AlbumMainFragment.viewBindingOf(albumMainFragment)).tvTips.setText("视频最多选择1个");
                    return;
                } else {
                    return;
                }
            default:
                // On the MainActivity path, the selected tab is recorded and the tab bar is
                // restyled for it.
                MainActivity mainActivity = (MainActivity) this.owner;
                mainActivity.currentTab = position;
                mainActivity.updateTabStyles(position);
                return;
        }
    }

    private final void ignoreScrollState(int state) {
    }

    private final void ignoreScroll(int position, float positionOffset, int positionOffsetPixels) {
    }

    private final void ignoreScrollOffset(int position, float positionOffset, int positionOffsetPixels) {
    }

    private final void ignoreSelection(int position) {
    }
}
