/*
 * Binds the three required children of the uikit_layout_group_edit_announcement layout, a divider
 * View, a TextInputEditText and a title bar, under a LinearLayoutCompat root. The inflate
 * overloads create the layout and delegate to bind, which checks each ID in turn and throws naming
 * the first one absent, so a returned binding never holds a null view.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import app.util.ToastHelper;

/**
 * View binding class
 */
public final class UikitLayoutGroupEditAnnouncementBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final View chatHeaderDivider;

    public final TextInputEditText editText;

    public final ChatUIKitTitleBarCommon titleBar;

    public static UikitLayoutGroupEditAnnouncementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; it is also given to the inflater so the
     * root's layout params are built for it before addView.
     */
    public static UikitLayoutGroupEditAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view  = inflater.inflate(R.layout.uikit_layout_group_edit_announcement, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    private UikitLayoutGroupEditAnnouncementBinding(LinearLayoutCompat rootView,
        View chatHeaderDivider,
        TextInputEditText editText,
        ChatUIKitTitleBarCommon titleBar) {
        this.rootView = rootView;
        this.chatHeaderDivider = chatHeaderDivider;
        this.editText = editText;
        this.titleBar = titleBar;
    }

    /**
     * Lookup order is chat_header_divider, edit_text, title_bar; if, say, edit_text is missing, id
     * holds R.id.edit_text at the break and title_bar is never searched.
     */
    public static UikitLayoutGroupEditAnnouncementBinding bind(View view) {
        int id;
missingId: {
            id = R.id.chat_header_divider;
            View chatHeaderDivider = ToastHelper.findChildViewById(id, view);
            if (chatHeaderDivider == null) {
                break missingId;
            }

            id = R.id.edit_text;
            TextInputEditText editText = (TextInputEditText) ToastHelper.findChildViewById(id, view);
            if (editText == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ChatUIKitTitleBarCommon titleBar = (ChatUIKitTitleBarCommon) ToastHelper.findChildViewById(id, view);
            if (titleBar == null) {
                break missingId;
            }

            // Casting view assumes the layout root is a LinearLayoutCompat.
            return new UikitLayoutGroupEditAnnouncementBinding((LinearLayoutCompat) view, chatHeaderDivider, editText, titleBar);
        }
        // Reached only through a break, with id naming the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
