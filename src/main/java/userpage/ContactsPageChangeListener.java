package userpage;

import androidx.viewpager.widget.ViewPager;

import com.garretix.app.ui.page.user.ContactsBookFragment;

/**
 * Keeps the contacts book's tab index in step with the pager, so confirm knows which list to read.
 */
public final class ContactsPageChangeListener implements ViewPager.OnPageChangeListener {
    public final ContactsBookFragment fragment;
    public final boolean selectMode;

    public ContactsPageChangeListener(ContactsBookFragment fragment, boolean selectMode) {
        this.fragment = fragment;
        this.selectMode = selectMode;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        fragment.tabIndex = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
