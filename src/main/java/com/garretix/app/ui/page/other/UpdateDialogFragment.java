/*
 * Shows a dialog announcing a new app version, tracks a download of the package through Aria, and
 * launches the system installer when the download finishes. The dialog registers itself as the
 * download listener in initViews and unregisters in onDestroyView; the listener callbacks update
 * the progress bar and the text of the ensure button. When the download completes, the package is
 * installed at once if the app may request installs; otherwise the install permission is
 * requested. onRequestPermissionsResult then either installs or opens the unknown-sources settings
 * screen. info must be set before initViews runs.
 */
package com.garretix.app.ui.page.other;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import app.task.TaskRunner;
import text.TextChecks;
import app.util.ToastHelper;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.task.ITask;
import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.garretix.app.data.bean.SysInfo;
import com.garretix.app.databinding.DialogUpdateBinding;
import com.garretix.lib_common.base.BaseDialogFragment;

import java.io.File;

/**
 * APP更新弹窗
 */

public class UpdateDialogFragment extends BaseDialogFragment implements DownloadTaskListener {

    /**
     * Set from the finished task's file path; installApk does nothing while TextChecks.isBlank
     * reports it blank.
     */
    public String apkPath;
    public DialogUpdateBinding binding;
    /**
     * Must be non-null before initViews, which reads its version name, content and force flag.
     */
    public SysInfo info;
    /**
     * Checked and cleared by initViews, which then installs only if the package manager allows
     * install requests.
     */
    public boolean pendingInstall = false;

    @Override
    public final int getLayoutId() {
        return 2131558456;
    }

    @Override
    public final void initViews() {
        binding = DialogUpdateBinding.bind(this.rootView);
        // Registers this dialog with Aria so the listener callbacks below receive task events;
        // onDestroyView reverses this.
        Aria.download(this).register();
        binding.tvTitle.setText("发现新版本v" + info.getVersionName());
        binding.tvContent.setText(info.getContent());
        // A force flag of 1 hides the cancel icon, so the dialog can't be closed from it.
        if (info.getForceUpdate() == 1) {
            binding.ivCancel.setVisibility(View.GONE);
        }
        if (pendingInstall) {
            pendingInstall = false;
            if (context.getPackageManager().canRequestPackageInstalls()) {
                installApk(apkPath);
            }
        }
        // Both buttons use one listener class, told apart by code 0 for ensure and code 1 for
        // cancel.
        binding.tvEnsure.setOnClickListener(new UpdateDialogClickListener(this, 0));
        binding.ivCancel.setOnClickListener(new UpdateDialogClickListener(this, 1));
    }

    public final void installApk(String apkPath) {
        Context context = this.context;
        if (!TextChecks.isBlank(apkPath)) {
            // The authority must match a FileProvider declared for the app, otherwise
            // getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, "com.garretix.app.provider", new File(apkPath));
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the start succeed from a non-activity context, and the read grant lets
            // the installer open the content URI.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(installIntent);
        }
    }

    @Override
    public final void onDestroyView() {
        // Unregisters first, so this fragment stops getting task callbacks once its view is
        // destroyed.
        Aria.download(this).unRegister();
        super.onDestroyView();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        d_2.s(Log.DEBUG, "UpdateDialogFragment", "onRequestPermissionsResult.." + requestCode);
        // 1000 is the request code that onTaskComplete uses for the install permission.
        if (requestCode == 1000) {
            // Example: grantResults of [PERMISSION_GRANTED] installs at once; an empty array or a
            // denial falls through to the settings screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApk(apkPath);
            } else {
                ToastHelper.show("请允许安装未知应用来源的权限");
                // The "package:" URI points the settings screen at this app's own entry.
                Uri packageURI = Uri.parse("package:" + context.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(intent, 2000);

                // Posts TaskRunner with code 14 on the ensure button's queue, to run 300 ms later.
                binding.tvEnsure.postDelayed(new TaskRunner(this, 14), 300);
            }
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // getDialog can be null when no dialog has been created, so the check avoids a null
        // dereference.
        if (getDialog() != null) {
            //点击dialog之外的地方dialog不会消失
            getDialog().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public final void onNoSupportBreakPoint(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
    }

    @Override
    public final void onPre(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
        d_2.s(Log.DEBUG, "UpdateDialogFragment", "onPre..");
        // Resets the bar before the first progress update and shows the task's starting percentage
        // on the button.
        binding.progressBar.setProgress(0);
        binding.tvEnsure.setText("正在下载 " + downloadTask.getPercent() + "%");
    }

    @Override
    public final void onTaskPre(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
    }

    @Override
    public final void onTaskResume(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
    }

    @Override
    public final void onTaskStart(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;

    }

    @Override
    public final void onTaskStop(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
        d_2.s(Log.DEBUG, "UpdateDialogFragment", "taskStop..");
        // Stop, cancel and failure all set the same retry text on the ensure button.
        binding.tvEnsure.setText("下载失败，点这里");
    }

    @Override
    public final void onTaskCancel(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
        // Includes the download entity, serialized to JSON, in the debug message.
        d_2.s(Log.DEBUG, "UpdateDialogFragment", "taskCancel.." + b_2.m().toJson(downloadTask.getDownloadEntity()));
        binding.tvEnsure.setText("下载失败，点这里");
    }

    @Override
    public final void onTaskFail(DownloadTask task, Exception e) {
        DownloadTask downloadTask = (DownloadTask) task;
        d_2.s(Log.DEBUG, "UpdateDialogFragment", "taskFail..");
        binding.tvEnsure.setText("下载失败，点这里");
    }

    @Override
    public final void onTaskComplete(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
        d_2.s(Log.DEBUG, "UpdateDialogFragment", "taskComplete.." + downloadTask.getDownloadEntity().getUrl());
        // The path is stored before the permission check so that onRequestPermissionsResult or a
        // later initViews can install the same file.
        apkPath = downloadTask.getFilePath();
        binding.progressBar.setProgress(100);
        binding.tvEnsure.setText("等待安装...");
        // 判断安装权限
        if (context.getPackageManager().canRequestPackageInstalls()) {
            installApk(apkPath);
        } else {
            this.requestPermissions(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1000);
        }
    }

    @Override
    public final void onWait(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
    }

    @Override
    public final void onTaskRunning(DownloadTask task) {
        DownloadTask downloadTask = (DownloadTask) task;
        d_2.s(Log.DEBUG, "UpdateDialogFragment", "taskRunning..");
        // Example: a getPercent of 42 sets the bar to 42 and the button text to 正在下载 42%.
        int per = downloadTask.getPercent();
        binding.progressBar.setProgress(per);
        binding.tvEnsure.setText("正在下载 " + per + "%");
    }
}
