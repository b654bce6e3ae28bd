/*
 * Shows one file from the tracker's log directory as text and lets the user share that file.
 * initViews picks the file and fills the text view. The header's right button then shares the same
 * file through the system chooser.
 */
package com.garretix.app.ui.page;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.garretix.app.databinding.FragmentLoggerCheckBinding;
import com.garretix.lib_common.base.BaseFragment;
import app.util2.AnalyticsTracker;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * 问题日志
 */

public class LoggerCheckFragment extends BaseFragment<FragmentLoggerCheckBinding> {
    /**
     * Stays null until initViews finds a file, and while it is null the share button does nothing.
     */
    public File currentLogFile;

    @Override
    public final FragmentLoggerCheckBinding getBinding() {
        return FragmentLoggerCheckBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        File logger = new File(AnalyticsTracker.logDirectory);
        // If the directory is missing or its listing is empty, both the text view and
        // currentLogFile stay as they were.
        if (logger.isDirectory()) {// 判断文件目录是否存在
            File files[] = logger.listFiles();
            if (files != null && files.length > 0) {
                // The last entry of the listing is the one shown and shared.
                currentLogFile = files[files.length - 1];
                try (FileInputStream fis = new FileInputStream(currentLogFile);//读文件
                     InputStreamReader isr = new InputStreamReader(fis);
                     BufferedReader br = new BufferedReader(isr)) {
                    String line = null;
                    StringBuilder builder = new StringBuilder();
                    while ((line = br.readLine()) != null) {
                        // readLine drops line endings, so each line gets a newline added back.
                        builder.append(line).append("\n");
                    }
                    binding.tvLog.setText(builder.toString());
                    br.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while opening or reading replaces the text with an error line,
                    // while currentLogFile still holds the file.
                    binding.tvLog.setText("Error reading file");
                }
            }
        }
    }

    @Override
    public final void onRightBTClick() {
        if (currentLogFile != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for this app whose paths cover the log directory, or getUriForFile throws.
            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", currentLogFile));
            shareIntent.setType("*/*");//此处可发送多种文件
            startActivity(Intent.createChooser(shareIntent, "分享到..."));
        }
    }

    @Override
    public final int rightIconRes() {
        return 2131755099;
    }
}
