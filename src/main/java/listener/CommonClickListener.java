package listener;

import android.view.View;

import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.user.ContactsBookFragment;

/**
 * Header buttons of the contact pages; kind tells which page owns the button.
 * Kind 4: the contacts book's add icon opens the search page, to find users and groups.
 */
public final class CommonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CommonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4) {
            PageNavigator.startPage(((ContactsBookFragment) target).mContext, PageRoute.SEARCH_PAGE);
        }
    }
}
