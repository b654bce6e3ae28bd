/*
 * Adds one user to a fixed group on the server each time a user id arrives. accept builds
 * ApplyInGroupParams from the stored group id and that user, sends it through RequestModel, and
 * hands the reply to a UserSession2 built from the context, user and group, and any failure to
 * ChatErrorHandler mode 0.
 */
package app.chat;

import android.content.Context;

import com.garretix.app.AppContext;
import com.garretix.app.data.RequestModel;
import com.garretix.app.data.bean.ApplyInGroupParams;

import app.session.UserSession2;

import java.util.function.Consumer;

public final class AddGroupMemberConsumer implements Consumer {
    public final Context context;
    public final String groupId;

    public AddGroupMemberConsumer(ChatBridgeCallback chatCallback, Context context, String groupId) {
        this.context = context;
        this.groupId = groupId;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a String user id; any other type throws ClassCastException here.
        String userId = (String) obj;
        ApplyInGroupParams applyInGroupParams = new ApplyInGroupParams();
        String groupId = this.groupId;
        applyInGroupParams.setGroupId(groupId);
        applyInGroupParams.addUserParams(userId);
        RequestModel.request(AppContext.sharedApiService.addUserToGroup(applyInGroupParams)).subscribe(new UserSession2(this.context, userId, groupId), new ChatErrorHandler(0));
    }
}
