// Stand-in for the chat UI kit's ChatUIKitCreateThreadFragment (the kit is not served): starts a thread in a group, a
// name and a first message; the attach button picks a picture, a video or a file, named in the first message.
package com.hyphenate.easeui.feature.thread.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus;
import com.hyphenate.easeui.feature.chat.widgets.DialogDismissListener;
import com.hyphenate.easeui.feature.thread.ChatUIKitThreadActivity;
import com.hyphenate.easeui.model.ChatUIKitEvent;
import com.hyphenate.easeui.viewmodel.messages.ChatUIKitViewModel;
import com.hyphenate.easeui.viewmodel.thread.ChatUIKitThreadViewModel;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public class ChatUIKitCreateThreadFragment extends Fragment {
    public static final String KEY_GROUP_ID = "groupId";

    private final Lazy<ChatUIKitThreadViewModel> threadViewModel = LazyKt.lazy(new CreateThreadSupplier(this, 0));
    private final Lazy<ChatUIKitViewModel> chatViewModel = LazyKt.lazy(new CreateThreadSupplier(this, 1));
    private final List<ActivityResultLauncher<Intent>> pickers = new ArrayList<>();
    private EditText name;
    private EditText message;

    public static ChatUIKitCreateThreadFragment newInstance(String groupId) {
        ChatUIKitCreateThreadFragment fragment = new ChatUIKitCreateThreadFragment();
        Bundle args = new Bundle();
        args.putString(KEY_GROUP_ID, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    public static Object initThreadViewModel(ChatUIKitCreateThreadFragment fragment) {
        return new ViewModelProvider(fragment).get(ChatUIKitThreadViewModel.class);
    }

    public static Object initChatViewModel(ChatUIKitCreateThreadFragment fragment) {
        return new ViewModelProvider(fragment).get(ChatUIKitViewModel.class);
    }

    public static void onBackClick(ChatUIKitCreateThreadFragment fragment, View view) {
        fragment.requireActivity().finish();
    }

    // The thread starts with its first message, which the group also sees.
    public static void onCreateClick(ChatUIKitCreateThreadFragment fragment, View view) {
        String title = fragment.name.getText().toString().trim();
        if (title.isEmpty()) {
            fragment.name.setError("请输入话题名称");
            return;
        }
        String groupId = fragment.requireArguments().getString(KEY_GROUP_ID);
        String first = fragment.message.getText().toString().trim();
        ChatUIKitThreadViewModel.Thread thread = fragment.threadViewModel.getValue().createThread(groupId, title, first);
        fragment.chatViewModel.getValue().sendTextMessage(groupId, true, "[话题] " + title);
        ChatUIKitFlowBus.INSTANCE.<ChatUIKitEvent>with(ChatUIKitThreadListFragment.EVENT_THREAD_UPDATE).post(
                LifecycleOwnerKt.getLifecycleScope(fragment.requireActivity()), new ChatUIKitEvent(ChatUIKitThreadListFragment.EVENT_THREAD_UPDATE, null, thread.id, null));
        fragment.startActivity(ChatUIKitThreadActivity.createIntent(fragment.requireContext(), thread.id));
        fragment.requireActivity().finish();
    }

    public static void onCameraResult(ChatUIKitCreateThreadFragment fragment, ActivityResult result) {
        fragment.attach("[照片]", result);
    }

    public static void onAlbumResult(ChatUIKitCreateThreadFragment fragment, ActivityResult result) {
        fragment.attach("[图片]", result);
    }

    public static void onVideoResult(ChatUIKitCreateThreadFragment fragment, ActivityResult result) {
        fragment.attach("[视频]", result);
    }

    public static void onFileResult(ChatUIKitCreateThreadFragment fragment, ActivityResult result) {
        fragment.attach("[文件]", result);
    }

    private void attach(String kind, ActivityResult result) {
        Uri picked = result.getResultCode() == Activity.RESULT_OK && result.getData() != null ? result.getData().getData() : null;
        if (picked != null) message.append(kind + " " + picked.getLastPathSegment());
    }

    void focusMessage() {
        message.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int i = 0; i < 4; i++) {
            pickers.add(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CreateThreadResultHandler(this, i)));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        ChatUIKitTitleBar titleBar = new ChatUIKitTitleBar(inflater.getContext());
        titleBar.setTitle("新话题");
        titleBar.getBackView().setOnClickListener(new CreateThreadClickListener(this, 0));
        titleBar.getActionView().setText("创建");
        titleBar.getActionView().setVisibility(View.VISIBLE);
        titleBar.getActionView().setOnClickListener(new CreateThreadClickListener(this, 1));
        name = new EditText(inflater.getContext());
        name.setHint("话题名称");
        message = new EditText(inflater.getContext());
        message.setHint("第一条消息");
        Button attach = new Button(inflater.getContext());
        attach.setText("附件");
        attach.setOnClickListener(v -> showAttachChooser());
        page.addView(titleBar);
        page.addView(name);
        page.addView(message);
        page.addView(attach);
        return page;
    }

    private void showAttachChooser() {
        String[] kinds = {"拍照", "图片", "视频", "文件"};
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setItems(kinds, (d, which) -> {
            Intent intent = which == 0 ? new Intent("android.media.action.IMAGE_CAPTURE")
                    : new Intent(Intent.ACTION_GET_CONTENT).setType(which == 1 ? "image/*" : which == 2 ? "video/*" : "*/*");
            pickers.get(which).launch(intent);
        }).create();
        dialog.setOnDismissListener(new DialogDismissListener(this, 1));
        dialog.show();
    }
}
