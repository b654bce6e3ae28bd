// Stand-in for the IM SDK's com.hyphenate.chat.EMGroupReadAck (only used as a type here).
package com.hyphenate.chat;

public class EMGroupReadAck {
}
