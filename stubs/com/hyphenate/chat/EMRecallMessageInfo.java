// Stand-in for the IM SDK's com.hyphenate.chat.EMRecallMessageInfo (only used as a type here).
package com.hyphenate.chat;

public class EMRecallMessageInfo {
}
