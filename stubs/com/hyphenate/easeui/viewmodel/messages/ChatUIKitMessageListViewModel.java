// Stand-in for the chat UI kit's ChatUIKitMessageListViewModel (the kit is not served): the size of a page of
// messages, which the kit's supplier asks for.
package com.hyphenate.easeui.viewmodel.messages;

import androidx.lifecycle.ViewModel;

public class ChatUIKitMessageListViewModel extends ViewModel {
    public static Object a() {
        return 20;
    }
}
