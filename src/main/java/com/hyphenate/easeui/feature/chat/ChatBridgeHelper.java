/*
 * Holds one process-wide ChatBridgeHelper through which the chat UI reaches features the host app
 * supplies, such as login, toasts, conversation caching, contact and photo pickers, permissions,
 * group tabs and robot state. The app installs an OnChatCallback with setOnChatCallback, and
 * callers read it back through getInstance().getOnChatCallback(). Until a callback is set, that
 * getter returns null, so callers must check for null. The nested callback interfaces carry the
 * results of those app-side actions back to the UI, and MediaResource and GroupGameTabInfo are the
 * data that travels through them. The two static helpers classify user names and do not touch the
 * singleton.
 */
package com.hyphenate.easeui.feature.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Arrays;
import java.util.List;

public class ChatBridgeHelper {

    private static final String TAG = "ChatBridgeHelper";
    /**
     * The single installed bridge. It is null until setOnChatCallback runs, and a later call
     * replaces the earlier callback rather than adding to it.
     */
    private OnChatCallback onChatCallback;

    /**
     * Private so that only InstanceHolder can create the object.
     */
    private ChatBridgeHelper() {
    }

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this class, under the JVM
     * class-initialization lock, so every caller gets the same object.
     */
    public static class InstanceHolder {

        static final ChatBridgeHelper INSTANCE = new ChatBridgeHelper();

        private InstanceHolder() {
        }

    }

    public static ChatBridgeHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 该昵称是否忽略
     */
    public static boolean ignoreNickName(String userName) {
        if (userName != null) {
            // The check is prefix-only and case-sensitive. For example, "administrator2" is
            // ignored, but "Administrator" is not.
            return userName.startsWith("YJTEMPUSER@") || userName.startsWith("超级管理员") || userName.startsWith("administrator");
        }
        return false;
    }

    /**
     * 是否为系统用户
     */
    public static boolean isSystemUser(String userName) {
        // The ids are joined into one comma-separated string. The check below is true only when
        // userName equals one of the entries exactly. A null userName is never a system user.
        String systemUserId = "b2f9a6c5-7d3e-4b6f-b8d0-7e9f3a5c1d42,d4a7f52e-1b58-4c67-8f4c-6a3b9e2f7e8d,7c5eb18f-2a5d-496a-9d7b-4e2f1bdc6a5,f8d6c492-3e6b-4240-9e7c-5d8a2b1e4f6a,administrator";
        // The list is rebuilt from the string on every call. Unlike ignoreNickName,
        // "administrator2" does not match here, because contains compares whole strings with
        // equals.
        return Arrays.asList(systemUserId.split(",")).contains(userName);
    }

    public OnChatCallback getOnChatCallback() {
        return onChatCallback;
    }

    public void setOnChatCallback(OnChatCallback onChatCallback) {
        this.onChatCallback = onChatCallback;
    }

    /**
     * App需要实现的功能桥接接口
     */
    public interface OnChatCallback {


        /**
         * 检查用户登录
         */
        boolean isUserLogin();

        /**
         * 显示登录
         */
        void showLogin();

        /**
         * 显示toast
         */
        void showToast(String message);

        /**
         * 缓存会话列表到本地
         */
        void saveConversationList(Object tag);

        /**
         * 从本地获取会话列表
         */
        String getConversationListFromCache();

        String getNickName();

        /**
         * 用户详情
         */
        void showUserDetail(String targetUserName);

        /**
         * 选择联系人弹窗
         */
        void showContactSelect(Context context, ContactSelectCallback callback);

        /**
         * Adds the picked members to the group.
         */
        void inviteUsersToGroup(Context context, String groupId, List members);

        /**
         * 获取通讯录列表定制Intent
         */
        Intent getContactsListIntent(String groupId);

        /**
         * The returned launcher is the type startPhotoSelect takes. Under the androidx rules,
         * registration has to happen before the activity reaches STARTED, so it must be called
         * early in the activity's lifecycle.
         */
        ActivityResultLauncher registerPhotoSelectCallback(Activity activity,
                                                           PhotoSelectCallback callback);

        /**
         * 显示图片、视频选择弹窗
         */
        void startPhotoSelect(Activity activity, ActivityResultLauncher<Intent> launcher);

        /**
         * 权限申请弹窗
         */
        void requestPermissions(Context context, String[] permissions, PermissionCallback callback);

        /**
         * 群聊界面进入
         */
        void onGroupChatEnter();

        /**
         * 群聊界面退出
         */
        void onGroupChatExit();

        void onKickedWithGroup();

        /**
         * 获取群聊审批Intent
         */
        Intent getGroupApprovalIntent(String message);

        /**
         * 获取群头像
         */
        void loadGroupAvatar(Context context, String groupId, GroupAvatarCallback callback);

        /**
         * 获取群聊游戏TAB标签列表
         */
        void getGroupTabList(String groupId, ICallback<List<GroupGameTabInfo>> callback);


        /**
         * 群聊游戏TAB点击回调
         */
        void onGroupTabClick(List<GroupGameTabInfo> tabList, int position);

        /**
         * 过滤AI助手
         */
        void filterWithAiChat(String targetId, String resourceId);

        /**
         * Callbacks are keyed by id, and unregisterRobotStateCallback must be given the same id to
         * remove one.
         */
        void registerRobotStateCallback(String id, IRobotStateCallback callback);

        void unregisterRobotStateCallback(String id);

        /**
         * Receives the message extension data held in IMCloudExtData.
         */
        void onMessageClick(IMCloudExtData ext);
    }

    /**
     * 联系人选择
     */
    public interface ContactSelectCallback {
        void onSelect(List<String> users, boolean isGroup);
    }

    /**
     * 权限申请结果回调
     */
    @FunctionalInterface
    public interface PermissionCallback {
        void onResult(boolean success, String[] deniedList);
    }

    /**
     * 图片、视频选择结果回调
     */
    public interface PhotoSelectCallback {
        void onFinish(List<MediaResource> resources);
    }

    /**
     * 媒体资源 图片和视频
     */
    public static class MediaResource implements Parcelable {
        /**
         * Rebuilds a MediaResource through the Parcel constructor, which reads the fields in the
         * same order writeToParcel writes them.
         */
        public static final Creator<MediaResource> CREATOR = new Creator<MediaResource>() {
            @Override
            public MediaResource createFromParcel(Parcel in) {
                return new MediaResource(in);
            }

            @Override
            public MediaResource[] newArray(int size) {
                return new MediaResource[size];
            }
        };
        public String path;
        public String id;
        public boolean isVideo;
        public long duration;
        public Uri uri;

        public MediaResource(String path) {
            this.path = path;
        }

        public MediaResource() {
        }

        /**
         * The read order is path, id, video flag, duration, then uri string. It must match
         * writeToParcel exactly, or every later field is read from the wrong slot.
         */
        public MediaResource(Parcel in) {
            path = in.readString();
            id = in.readString();
            // Only 1 means video, and any other int reads as false. writeToParcel only ever writes
            // 1 or 0.
            isVideo = in.readInt() == 1;
            duration = in.readLong();
            // A null string stands for a missing uri, which writeToParcel writes when uri is null,
            // so uri stays null after the round trip.
            String uriStr = in.readString();
            if (uriStr != null) {
                uri = Uri.parse(uriStr);
            }
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isVideo() {
            return isVideo;
        }

        public void setVideo(boolean video) {
            isVideo = video;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Uri getUri() {
            return uri;
        }

        public void setUri(Uri uri) {
            this.uri = uri;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
            dest.writeString(id);
            dest.writeInt(isVideo ? 1 : 0);
            dest.writeLong(duration);
            if (uri != null) {
                dest.writeString(uri.toString());
            } else {
                dest.writeString(null);
            }
        }

        /**
         * Two resources are equal when path and id match. isVideo, duration and uri are ignored.
         * Two resources whose path and id are both null count as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof MediaResource) {
                MediaResource item = (MediaResource) obj;
                return TextUtils.equals(item.path, this.path) && TextUtils.equals(item.id, this.id);
            }
            // obj is not a MediaResource here, so it cannot be this object, and the identity check
            // returns false.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal resources always hash
            // alike. For example, when path and id are both null the result is 31 * 0 + 0 = 0.
            return 31 * (path == null ? 0 : path.hashCode()) + (id == null ? 0 : id.hashCode());
        }
    }

    public interface GroupAvatarCallback {
        void onPrepared(String imagePath);
    }

    /**
     * 聊天页展示的游戏Tab标签信息
     */
    public static class GroupGameTabInfo {

        String categoryId;
        String categoryName;
        String gameId;
        String gameName;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }
    }

    /**
     * Generic async result with a value on success, or a string error code and message on failure.
     */
    public interface ICallback<T> {
        void onSuccess(T value);

        void onFailed(String errorCode, String errorMessage);
    }

    public interface IRobotStateCallback {
        void onStateChange(String groupId, int value, String msg);
    }
}
