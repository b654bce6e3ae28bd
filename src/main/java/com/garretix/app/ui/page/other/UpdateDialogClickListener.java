/*
 * Handles the buttons of the update dialog, with the action code choosing which. Code 0 acts on
 * the confirm button according to its current label; any other code closes the dialog. On the
 * update-now label, it derives the APK file name from the download URL, then either installs a
 * file already in the download directory or starts an Aria download of it. On a browser-open or
 * download-failed label, it opens the URL through a view intent. Labels matching neither do
 * nothing.
 */
package com.garretix.app.ui.page.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.arialyy.aria.core.Aria;

import app.util2.AnalyticsTracker;

import text.TextChecks;

import java.io.File;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateDialogFragment fragment;

    public UpdateDialogClickListener(UpdateDialogFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        UpdateDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                String charSequence = fragment.binding.tvEnsure.getText().toString();
                // The label holds the dialog's state; only the exact update-now text starts the
                // install or download path.
                if (TextUtils.equals(charSequence, "立即更新")) {
                    String str = "";
                    // apkPath is reset first, so a path from an earlier tap is not kept when this
                    // tap starts a download instead.
                    fragment.apkPath = str;
                    String url = fragment.info.getUrl();
                    // The file name is the last path segment of the download URL
                    if (!TextUtils.isEmpty(url)) {
                        // For example, a URL ending in /files/update.apk gives update.apk. A URL
                        // ending in a slash gives an empty name, which falls to the warning branch
                        // below.
                        str = url.substring(url.lastIndexOf('/') + 1);
                    }
                    if (!TextUtils.isEmpty(str)) {
                        File file = new File(AnalyticsTracker.downloadDir, str);
                        // A file with the same name already in the download directory is installed
                        // instead of being downloaded again.
                        if (file.exists() && file.isFile()) {
                            fragment.apkPath = file.getAbsolutePath();
                            fragment.binding.tvEnsure.setText("等待安装...");
                            // Installing needs the install-packages permission. Without it, the
                            // fragment requests the permission with code 1000, and the install is
                            // left to the fragment's handling of that request code.
                            if (fragment.context.getPackageManager().canRequestPackageInstalls()) {
                                fragment.installApk(fragment.apkPath);
                                return;
                            } else {
                                fragment.requestPermissions(new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"}, 1000);
                                return;
                            }
                        } else {
                            com.bumptech.glide.d_2.s(3, "UpdateDialogFragment", "downloadApk url=" + fragment.info.getUrl());
                            com.bumptech.glide.d_2.s(3, "UpdateDialogFragment", "downloadApk fileName=" + str);
                            String downloadUrl = fragment.info.getUrl();
                            // The target is the download directory plus the same file name, so the
                            // exists check finds the finished download on the next update-now tap.
                            String filePath = new StringBuilder().append(AnalyticsTracker.downloadDir).append("/").append(str).toString();
                            com.bumptech.glide.d_2.s(3, "UpdateDialogFragment", "start downloadFile: " + Aria.download(fragment).load(downloadUrl).setFilePath(filePath).ignoreCheckPermissions().create());
                            return;
                        }
                    } else {
                        com.bumptech.glide.d_2.s(5, "UpdateDialogFragment", "fileName is empty");
                        return;
                    }
                } else if (charSequence.contains("浏览器打开") || charSequence.startsWith("下载失败")) {
                    String url2 = fragment.info.getUrl();
                    Context context = fragment.context;
                    // An empty URL leaves the tap with no effect.
                    if (!TextChecks.isEmpty(url2)) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url2));
                        context.startActivity(intent);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Every action code other than 0 dismisses the dialog.
            default:
                fragment.dismiss();
                return;
        }
    }
}
