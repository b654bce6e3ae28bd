// Stand-in for the chat UI kit's ChatUIKitGroupMemberGridAdapter (the kit is not served): the group detail's member
// cells, avatar over name; the member with the id "##memberAddId##" is drawn as the add cell.
package com.hyphenate.easeui.feature.group.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.ChatUIKitClient;
import com.hyphenate.easeui.base.ChatUIKitBaseRecyclerViewAdapter;
import com.hyphenate.easeui.model.ChatUIKitProfile;
import com.hyphenate.easeui.model.ChatUIKitUser;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;

public class ChatUIKitGroupMemberGridAdapter extends ChatUIKitBaseRecyclerViewAdapter<ChatUIKitUser> {
    public static final String ADD_MEMBER_ID = "##memberAddId##";
    private final String groupId;

    public ChatUIKitGroupMemberGridAdapter(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public ViewHolder<ChatUIKitUser> getViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(parent.getContext());
    }

    private final class MemberViewHolder extends ChatUIKitBaseRecyclerViewAdapter.ViewHolder<ChatUIKitUser> {
        private final ChatUIKitCustomAvatarView avatar;
        private final TextView name;

        MemberViewHolder(Context context) {
            super(new LinearLayout(context));
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, context.getResources().getDisplayMetrics());
            LinearLayout cell = (LinearLayout) itemView;
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            avatar = new ChatUIKitCustomAvatarView(context);
            name = new TextView(context);
            name.setSingleLine();
            name.setGravity(Gravity.CENTER);
            name.setEllipsize(TextUtils.TruncateAt.END);
            cell.addView(avatar, new LinearLayout.LayoutParams(size, size));
            cell.addView(name, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void setData(ChatUIKitUser user, int position) {
            if (user == null) return;
            if (ADD_MEMBER_ID.equals(user.getUserId())) {
                avatar.setUserAvatarData(null);
                name.setText("+ 邀请");
                return;
            }
            ChatUIKitProfile member = groupId == null ? null : ChatUIKitProfile.getGroupMember(groupId, user.getUserId());
            avatar.setUserAvatarData(member != null ? member : ChatUIKitClient.getUserProfile(user.getUserId()));
            name.setText(member != null ? member.getRemarkOrName() : user.getRemarkOrName());
        }
    }
}
