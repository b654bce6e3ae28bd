/*
 * Lists phone-number strings and colors each row by whether it contains the phone number of the
 * user in UserSession.instance. The session is read on every bind, so rows reflect the current
 * user only once they are rebound.
 */
package com.garretix.app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garretix.app.databinding.ItemQuickLoginNumberBinding;
import com.garretix.lib_common.base.BaseRecyclerAdapter;

import session.UserSession;

public class QuickLoginNumberAdapter extends BaseRecyclerAdapter<String, QuickLoginNumberAdapter.ViewHolder> {
    public QuickLoginNumberAdapter() {
        super(2131558541);
    }

    public static class ViewHolder extends BaseViewHolder {
        public final ItemQuickLoginNumberBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ItemQuickLoginNumberBinding.bind(view);
        }
    }

    @Override
    public final void convert(ViewHolder viewHolder, String str) {
        Context context = viewHolder.binding.tvNumber.getContext();
        viewHolder.binding.tvNumber.setText(str);
        // contains rather than equals lets a row match when the stored number appears inside a
        // longer displayed string, such as one with a prefix.
        if (str.contains(UserSession.instance.getUserInfo().getPhoneNumber())) {
            viewHolder.binding.tvNumber.setTextColor(context.getColor(2131099702));
        } else {
            viewHolder.binding.tvNumber.setTextColor(context.getColor(2131100388));
        }
    }
}
