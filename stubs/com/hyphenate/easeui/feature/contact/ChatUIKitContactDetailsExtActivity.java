// Stand-in for the chat UI kit's ChatUIKitContactDetailsExtActivity (the kit is not served): a contact's details with
// a button that blocks the user, or lets them back.
package com.hyphenate.easeui.feature.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.feature.chat.widgets.ReflectionSupplier;
import com.hyphenate.easeui.viewmodel.contacts.ChatUIKitContactListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitContactDetailsExtActivity extends ChatUIKitContactDetailsActivity {
    private final Lazy<String> blockText = LazyKt.lazy(new ReflectionSupplier(4));
    private ChatUIKitContactListViewModel viewModel;
    private Button block;
    private boolean blocked;

    public static Intent createIntent(Context context, String userId) {
        return new Intent(context, ChatUIKitContactDetailsExtActivity.class).putExtra("userId", userId);
    }

    public static Object f() {
        return "加入黑名单";
    }

    // The block button.
    public static void i(ChatUIKitContactDetailsExtActivity activity, View view) {
        if (activity.blocked) activity.viewModel.removeUserFromBlockList(activity.userId);
        else activity.viewModel.addUserToBlockList(activity.userId);
        activity.blocked = !activity.blocked;
        activity.block.setText(activity.blocked ? "移出黑名单" : activity.blockText.getValue());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ChatUIKitContactListViewModel.class);
        block = new Button(this);
        block.setText(blockText.getValue());
        block.setOnClickListener(v -> i(this, v));
        page.addView(block);
    }
}
