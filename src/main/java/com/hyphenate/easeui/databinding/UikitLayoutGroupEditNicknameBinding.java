/*
 * Gives typed references to the ten required children of the uikit_layout_group_edit_nickname
 * layout, whose root must be a LinearLayoutCompat. The children are three plain View lines, two
 * TextViews, two ImageFilterViews, a TextInputEditText, an AppCompatButton and a title bar. The
 * inflate overloads create the view and pass it to bind, which looks up each ID in sequence and
 * throws on the first miss. A binding that bind returns therefore never has a null field.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.textfield.TextInputEditText;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarCommon;

import app.util.ToastHelper;

/**
 * View binding class
 */
public final class UikitLayoutGroupEditNicknameBinding implements ViewBinding {

    /**
     * Holds the exact view given to bind, cast to LinearLayoutCompat; getRoot returns it
     * unchanged.
     */
    private final LinearLayoutCompat rootView;

    public final View bottomLine;

    public final View chatHeaderDivider;

    public final ImageFilterView clear;

    public final TextView editName;

    public final TextView editNameTips;

    public final TextInputEditText editText;

    public final ImageFilterView groupAvatar;

    public final AppCompatButton sure;

    public final ChatUIKitTitleBarCommon titleBar;

    public final View topLine;

    /**
     * Uses no parent, so the root is neither attached nor given layout params from its XML.
     */
    public static UikitLayoutGroupEditNicknameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater sees parent only to build layout params; when attachToParent is true, addView
     * is called on parent, which must then be non-null.
     */
    public static UikitLayoutGroupEditNicknameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view  = inflater.inflate(R.layout.uikit_layout_group_edit_nickname, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Reachable only from bind, whose checks ensure no argument is null.
     */
    private UikitLayoutGroupEditNicknameBinding(LinearLayoutCompat rootView,
        View bottomLine,
        View chatHeaderDivider,
        ImageFilterView clear,
        TextView editName,
        TextView editNameTips,
        TextInputEditText editText,
        ImageFilterView groupAvatar,
        AppCompatButton sure,
        ChatUIKitTitleBarCommon titleBar,
        View topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.chatHeaderDivider = chatHeaderDivider;
        this.clear = clear;
        this.editName = editName;
        this.editNameTips = editNameTips;
        this.editText = editText;
        this.groupAvatar = groupAvatar;
        this.sure = sure;
        this.titleBar = titleBar;
        this.topLine = topLine;
    }

    /**
     * Lookups run alphabetically by ID name. If edit_name_tips is missing, the four IDs before it
     * resolve, id stops at R.id.edit_name_tips, and the five after it are not searched.
     */
    public static UikitLayoutGroupEditNicknameBinding bind(View view) {
        int id;
missingId: {
            id = R.id.bottom_line;
            View bottomLine = ToastHelper.findChildViewById(id, view);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.chat_header_divider;
            View chatHeaderDivider = ToastHelper.findChildViewById(id, view);
            if (chatHeaderDivider == null) {
                break missingId;
            }

            id = R.id.clear;
            ImageFilterView clear = (ImageFilterView) ToastHelper.findChildViewById(id, view);
            if (clear == null) {
                break missingId;
            }

            id = R.id.edit_name;
            TextView editName = (TextView) ToastHelper.findChildViewById(id, view);
            if (editName == null) {
                break missingId;
            }

            id = R.id.edit_name_tips;
            TextView editNameTips = (TextView) ToastHelper.findChildViewById(id, view);
            if (editNameTips == null) {
                break missingId;
            }

            id = R.id.edit_text;
            TextInputEditText editText = (TextInputEditText) ToastHelper.findChildViewById(id, view);
            if (editText == null) {
                break missingId;
            }

            id = R.id.group_avatar;
            ImageFilterView groupAvatar = (ImageFilterView) ToastHelper.findChildViewById(id, view);
            if (groupAvatar == null) {
                break missingId;
            }

            id = R.id.sure;
            // Assumes the view under sure is an AppCompatButton; any other type raises
            // ClassCastException before the null check runs.
            AppCompatButton sure = (AppCompatButton) ToastHelper.findChildViewById(id, view);
            if (sure == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ChatUIKitTitleBarCommon titleBar = (ChatUIKitTitleBarCommon) ToastHelper.findChildViewById(id, view);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ToastHelper.findChildViewById(id, view);
            if (topLine == null) {
                break missingId;
            }

            // All ten views were found; the root cast is the final requirement.
            return new UikitLayoutGroupEditNicknameBinding((LinearLayoutCompat) view, bottomLine, chatHeaderDivider, clear, editName, editNameTips, editText, groupAvatar, sure, titleBar, topLine);
        }
        // Only a break reaches here, with id naming the missing view in package:type/entry form.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
