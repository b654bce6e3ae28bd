// Stand-in for the IM SDK's com.hyphenate.chat.EMMessagePinInfo (only used as a type here).
package com.hyphenate.chat;

public class EMMessagePinInfo {

    public enum PinOperation { PIN, UNPIN }
}
