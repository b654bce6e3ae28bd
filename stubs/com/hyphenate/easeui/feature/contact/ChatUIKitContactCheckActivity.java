// Stand-in for the chat UI kit's ChatUIKitContactCheckActivity (the kit is not served): finds a user by id; the check
// button opens the user's details.
package com.hyphenate.easeui.feature.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public class ChatUIKitContactCheckActivity extends AppCompatActivity {
    private EditText userId;

    // The check button.
    public static void g(ChatUIKitContactCheckActivity activity, View view) {
        String id = activity.userId.getText().toString().trim();
        if (id.isEmpty()) activity.userId.setError("请输入用户 ID");
        else activity.startActivity(ChatUIKitContactDetailsActivity.createIntent(activity, id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(this);
        titleBar.setTitle("查找用户");
        userId = new EditText(this);
        userId.setHint("用户 ID");
        Button check = new Button(this);
        check.setText("查找");
        check.setOnClickListener(v -> g(this, v));
        page.addView(titleBar);
        page.addView(userId);
        page.addView(check);
        setContentView(page);
    }
}
