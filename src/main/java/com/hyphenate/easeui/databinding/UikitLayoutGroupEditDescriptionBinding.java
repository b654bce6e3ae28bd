/*
 * Wraps the uikit_layout_group_edit_description layout, whose LinearLayoutCompat root holds three
 * required children: a divider View, a TextInputEditText and a title bar. The inflate overloads
 * build the layout and call bind, which resolves the IDs in a fixed order and throws at the first
 * absent one, so a returned binding has no null fields.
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
public final class UikitLayoutGroupEditDescriptionBinding implements ViewBinding {

    private final LinearLayoutCompat rootView;

    public final View chatHeaderDivider;

    public final TextInputEditText editText;

    public final ChatUIKitTitleBarCommon titleBar;

    /**
     * No parent is given, so XML layout params on the root are dropped and attaching is left to
     * the caller.
     */
    public static UikitLayoutGroupEditDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true calls addView on parent directly, so parent must then be non-null.
     */
    public static UikitLayoutGroupEditDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view  = inflater.inflate(R.layout.uikit_layout_group_edit_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    private UikitLayoutGroupEditDescriptionBinding(LinearLayoutCompat rootView,
        View chatHeaderDivider,
        TextInputEditText editText,
        ChatUIKitTitleBarCommon titleBar) {
        this.rootView = rootView;
        this.chatHeaderDivider = chatHeaderDivider;
        this.editText = editText;
        this.titleBar = titleBar;
    }

    /**
     * Order is chat_header_divider, edit_text, title_bar; with only title_bar missing, the first
     * two lookups pass, id ends at R.id.title_bar and the message names that entry.
     */
    public static UikitLayoutGroupEditDescriptionBinding bind(View view) {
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

            // The root cast throws ClassCastException if the layout's top element is another type.
            return new UikitLayoutGroupEditDescriptionBinding((LinearLayoutCompat) view, chatHeaderDivider, editText, titleBar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
