// Stand-in for the chat UI kit's ChatUIKitHistoryViewModel (the kit is not served): the texts of a forwarded chat
// history, one line each.
package com.hyphenate.easeui.viewmodel.chathistory;

import androidx.lifecycle.ViewModel;

import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitHistoryViewModel extends ViewModel {
    private final Lazy<String> separator = LazyKt.lazy(new ReflectionSupplier(18));

    public static Object a() {
        return "\n";
    }

    public List<String> parse(String history) {
        return history == null ? new ArrayList<>() : Arrays.asList(history.split(separator.getValue()));
    }
}
