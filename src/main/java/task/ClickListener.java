package task;

import android.text.TextUtils;
import android.view.View;

import app.player.codec.DispatchRunnable;
import app.util.ToastHelper;
import com.garretix.app.ui.PageNavigator;
import com.garretix.app.ui.PageRoute;
import com.garretix.app.ui.page.UnderageModeActivity;
import com.garretix.app.ui.page.user.UnderageModeCloseFragment;
import com.garretix.app.ui.page.user.UnderageModeSetPwdFragment;
import com.garretix.app.ui.page.user.UnderageModeStartFragment;
import com.garretix.app.ui.page.works.CommentDialogFragment;
import com.garretix.app.ui.page.works.GameSelectFragment;
import com.garretix.app.ui.page.works.GameTagSelectFragment;
import com.garretix.app.ui.page.works.GroupWorksFragment;
import com.garretix.app.ui.page.works.SearchFragment;

/**
 * Close and back buttons of several pages; kind tells which page owns the button.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                // 关闭青少年模式: the password must match the one saved when the mode was turned on
                UnderageModeCloseFragment fragment = (UnderageModeCloseFragment) owner;
                String pwd = fragment.binding.etPwd1.getText().toString();
                if (TextUtils.isEmpty(pwd) || !TextUtils.equals(pwd, session.UserSession.prefs.getString("UnderageModeData", ""))) {
                    ToastHelper.show("密码错误");
                    break;
                }
                fragment.showMessage("已关闭青少年模式", 2131755073, 1000, false);
                fragment.closeDelayed(1000, new DispatchRunnable(new FragmentTask(fragment), 6));
                break;
            }
            case 6:
                UnderageModeSetPwdFragment.onEnsureClick((UnderageModeSetPwdFragment) owner);
                break;
            case 7:
                PageNavigator.startPage(((UnderageModeStartFragment) owner).mContext, PageRoute.UNDERAGE_MODE_SET_PWD);
                break;
            case 9:
                PageNavigator.startPage((UnderageModeActivity) owner, PageRoute.UNDERAGE_MODE_CLOSE);
                break;
            case 10:
                ((CommentDialogFragment) owner).dismiss();
                break;
            case 11:
                ((GameSelectFragment) owner).dismiss();
                break;
            case 12:
                ((GameTagSelectFragment) owner).dismiss();
                break;
            case 13:
                ((GroupWorksFragment) owner).mContext.onBackPressed();
                break;
            case 14:
                ((SearchFragment) owner).mContext.onBackPressed();
                break;
        }
    }
}
