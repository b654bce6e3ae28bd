// Stand-in for the IM SDK's com.hyphenate.chat.EMMucSharedFile (only used as a type here).
package com.hyphenate.chat;

public class EMMucSharedFile {
}
