// Stand-in for the chat UI kit's ChatUIKitGroupProfile (the kit is not served): the type of a group's profile, which
// the kit's group profile provider names; nothing reads one.
package com.hyphenate.easeui.model;

public class ChatUIKitGroupProfile {
}
