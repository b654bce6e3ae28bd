// Stand-in for the chat UI kit's ChatUIKitGroupMemberType (the kit is not served): what a member list is opened for.
package com.hyphenate.easeui.common.enums;

public enum ChatUIKitGroupMemberType {
    GROUP_MEMBER_NORMAL,
    GROUP_MEMBER_CHANGE_OWNER
}
