/*
 * Reads the community convention text from the app assets and shows it in the content view; if the
 * asset can't be read, the view keeps its layout text.
 */
package com.garretix.app.ui.page.other;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.garretix.app.databinding.FragmentCommunityConventionBinding;
import com.garretix.lib_common.base.BaseFragment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class CommunityConventionFragment extends BaseFragment<FragmentCommunityConventionBinding> {

    @Override
    public final ViewBinding getBinding() {
        return FragmentCommunityConventionBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        String content = null;
        try {
            InputStream is = this.mContext.getAssets().open("community_convention.txt");
            // Sizes the buffer from available() and makes one read, then decodes the bytes as
            // UTF-8.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            content = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // An IOException leaves content null and an empty file gives an empty string; in both
        // cases setText is skipped.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
    }
}
