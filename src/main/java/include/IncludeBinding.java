package include;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garretix.app.R;

import app.util.ToastHelper;

/**
 * Binding of the pages' common title bar (layout_common_head), bound from an include.
 */
public final class IncludeBinding implements ViewBinding {
    @NonNull public final LinearLayout headRoot;
    @NonNull public final View viewTop;
    @NonNull public final RelativeLayout appBar;
    @NonNull public final RelativeLayout layoutBar;
    @NonNull public final RelativeLayout headLayout;
    @NonNull public final RelativeLayout rlRoot;
    @NonNull public final View backView;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivLeft;
    @NonNull public final TextView tvTitle;
    @NonNull public final View rightView;
    @NonNull public final ImageView ivRight;
    @NonNull public final ImageView ivMenu;
    @NonNull public final TextView tvMenu;
    @NonNull public final TextView tvRight;

    private IncludeBinding(@NonNull LinearLayout headRoot, @NonNull View viewTop, @NonNull RelativeLayout appBar,
            @NonNull View backView, @NonNull ImageView ivBack, @NonNull ImageView ivLeft, @NonNull TextView tvTitle,
            @NonNull View rightView, @NonNull ImageView ivRight, @NonNull ImageView ivMenu, @NonNull TextView tvMenu,
            @NonNull TextView tvRight) {
        this.headRoot = headRoot;
        this.viewTop = viewTop;
        this.appBar = appBar;
        this.layoutBar = appBar;
        this.headLayout = appBar;
        this.rlRoot = appBar;
        this.backView = backView;
        this.ivBack = ivBack;
        this.ivLeft = ivLeft;
        this.tvTitle = tvTitle;
        this.rightView = rightView;
        this.ivRight = ivRight;
        this.ivMenu = ivMenu;
        this.tvMenu = tvMenu;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return headRoot;
    }

    @NonNull
    public static IncludeBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.viewTop, R.id.appBar, R.id.backView, R.id.ivBack, R.id.ivLeft, R.id.tvTitle, R.id.rightView,
                R.id.ivRight, R.id.ivMenu, R.id.tvMenu, R.id.tvRight};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ToastHelper.findView(ids[i], rootView);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new IncludeBinding((LinearLayout) rootView, views[0], (RelativeLayout) views[1], views[2],
                (ImageView) views[3], (ImageView) views[4], (TextView) views[5], views[6], (ImageView) views[7],
                (ImageView) views[8], (TextView) views[9], (TextView) views[10]);
    }
}
