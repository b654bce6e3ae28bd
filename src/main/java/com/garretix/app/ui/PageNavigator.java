/*
 * Starts app screens from one place. Most pages go to SimpleBackActivity with caller extras plus
 * the PageRoute code under BUNDLE_KEY_PAGE. Works details opened with animation go instead to
 * TransActivity with a share_page scene transition. Image previews go to ImageListShowActivity
 * with a share_image transition. openWorksImages turns a work's resource URLs into Uris and hands
 * them to openImagePreview, which first installs an ExitSharedElementCallback on the calling
 * activity for the return mapping.
 */
package com.garretix.app.ui;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.garretix.app.data.bean.ReportParams;
import com.garretix.app.data.bean.ResourceInfo;
import com.garretix.app.data.bean.WorksListInfo;
import com.garretix.app.ui.album.ui.ImageListShowActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class PageNavigator {

    /**
     * The route code is written after args, so a BUNDLE_KEY_PAGE entry inside args is overwritten
     * by the route's value; null args gives an intent carrying only the route.
     */
    public static Intent createIntent(Context context, PageRoute route, Bundle args) {
        Intent intent = new Intent(context, SimpleBackActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        intent.putExtra("BUNDLE_KEY_PAGE", route.getValue());
        return intent;
    }

    public static void openReport(FragmentActivity activity, ReportParams reportParams) {
        Bundle args = new Bundle();
        args.putSerializable("reportData", reportParams);
        startPageWithArgs(activity, PageRoute.REPORT, args);
    }

    public static void startPage(Context context, PageRoute route) {
        context.startActivity(createIntent(context, route, null));
    }

    public static void startPageWithArgs(Context context, PageRoute route, Bundle args) {
        context.startActivity(createIntent(context, route, args));
    }

    public static void openImagePreview(Activity activity, Uri[] uri, int parentPosition, SparseArray<View> sharedViews) {
        // The view at parentPosition is the transition start; the one-element flag array lets the
        // installed callback switch itself off after its first mapping.
        ActivityOptions compat = ActivityOptions.makeSceneTransitionAnimation(activity, sharedViews.get(parentPosition), "share_image");

        boolean[] sharedFlags = {true};
        activity.setExitSharedElementCallback(new ExitSharedElementCallback(sharedFlags, sharedViews));
        Bundle bundle = compat.toBundle();
        // When the options bundle is null, no activity is started, while the exit callback set
        // above stays on the activity.
        if (bundle != null) {
            // The position goes into the options bundle, which is both copied into the intent's
            // extras and passed as the start options.
            bundle.putSerializable("position", parentPosition);
            Intent intent = new Intent(activity, ImageListShowActivity.class);
            intent.putExtra("uri", uri);
            intent.putExtras(bundle);
            activity.startActivity(intent, bundle);
        }
    }

    /**
     * With startAnim, the route code is put into the options bundle, which becomes the
     * TransActivity intent's extras; without it, the page opens through SimpleBackActivity with no
     * transition. openVideoWorksDetail follows the same two paths with VIDEO_WORKS_DETAIL.
     */
    public static void openWorksDetail(Activity context, WorksListInfo.WorksInfo info, View targetView, boolean startAnim) {
        PageRoute route = PageRoute.WORKS_DETAIL;
        if (startAnim) {
            ActivityOptions compat = ActivityOptions.makeSceneTransitionAnimation(context, targetView, "share_page");
            Bundle bundle = compat.toBundle();
            if (bundle != null) {
                bundle.putSerializable("worksInfo", info);
                bundle.putInt("BUNDLE_KEY_PAGE", route.getValue());
                Intent intent = new Intent(context, TransActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent, bundle);
            }
        } else {
            Bundle args = new Bundle();
            args.putSerializable("worksInfo", info);
            startPageWithArgs(context, route, args);
        }
    }

    public static void openWorksImages(AppCompatActivity activity, WorksListInfo.WorksInfo worksInfo, int position, SparseArray<View> sharedViews) {
        List<Uri> uriList = new ArrayList<>();
        // Each resource URL becomes one Uri in list order, so position indexes the same order as
        // the work's URLs.
        for (ResourceInfo info : worksInfo.getUrls()) {
            uriList.add(Uri.parse(info.getUrl()));
        }
        openImagePreview(activity, uriList.toArray(new Uri[0]), position, sharedViews);
    }

    public static void openVideoWorksDetail(Activity context, WorksListInfo.WorksInfo info, View targetView, boolean startAnim) {
        PageRoute route = PageRoute.VIDEO_WORKS_DETAIL;
        if (startAnim) {
            ActivityOptions compat = ActivityOptions.makeSceneTransitionAnimation(context, targetView, "share_page");
            Bundle bundle = compat.toBundle();
            if (bundle != null) {
                bundle.putSerializable("worksInfo", info);
                bundle.putInt("BUNDLE_KEY_PAGE", route.getValue());
                Intent intent = new Intent(context, TransActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent, bundle);
            }
        } else {
            Bundle args = new Bundle();
            args.putSerializable("worksInfo", info);
            startPageWithArgs(context, route, args);
        }
    }

    public static void startActivityOf(Context context, Class activityCls) {
        Intent intent = new Intent(context, activityCls);
        context.startActivity(intent);
    }
}
