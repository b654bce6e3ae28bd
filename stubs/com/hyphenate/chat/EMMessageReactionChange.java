// Stand-in for the IM SDK's com.hyphenate.chat.EMMessageReactionChange (only used as a type here).
package com.hyphenate.chat;

public class EMMessageReactionChange {
}
