/*
 * Binds third-party SDK sharing entries as seven text rows, with the name shown bare and each
 * other row a fixed Chinese label followed by one SdkShareInfo field. Only the scene row can be
 * hidden.
 */
package com.garretix.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.data.bean.SdkShareInfo;
import com.garretix.app.databinding.ItemSdkListBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

public class SdkListAdapter extends BaseRecyclerAdapter<SdkShareInfo, SdkListAdapter.ViewHolder> {
    public SdkListAdapter() {
        super(2131558543);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemSdkListBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemSdkListBinding.bind(view);
        }
    }

    @Override
    public final void convert(ViewHolder viewHolder, SdkShareInfo sdkShareInfo) {
        viewHolder.binding.tv1.setText(sdkShareInfo.getName());
        viewHolder.binding.tv2.setText("合作方主体：" + sdkShareInfo.getCompany());
        viewHolder.binding.tv3.setText("使用目的：" + sdkShareInfo.getTarget());
        // A null or empty scene hides tv4 and clears it, so a reused holder does not keep an
        // earlier entry's scene. The other labelled rows always show, and concatenation prints a
        // null field as "null".
        if (TextUtils.isEmpty(sdkShareInfo.getScene())) {
            viewHolder.binding.tv4.setVisibility(8);
            viewHolder.binding.tv4.setText("");
        } else {
            viewHolder.binding.tv4.setVisibility(0);
            viewHolder.binding.tv4.setText("使用场景：" + sdkShareInfo.getScene());
        }
        viewHolder.binding.tv5.setText("共享信息名称：" + sdkShareInfo.getShareDesc());
        viewHolder.binding.tv6.setText("共享方式：" + sdkShareInfo.getShareMode());
        viewHolder.binding.tv7.setText("第三方个人信息处理规则：" + sdkShareInfo.getUrl());
    }
}
