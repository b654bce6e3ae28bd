/*
 * Binds the ten required children of the uikit_layout_group_edit_name layout under a
 * LinearLayoutCompat root: three plain View lines, two TextViews, two ImageFilterViews, a
 * TextInputEditText, a button and a title bar. Both inflate overloads end in bind. bind resolves
 * each ID in a fixed order and throws at the first one absent. Otherwise it passes all of them to
 * the private constructor, so a returned binding holds only non-null references.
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
public final class UikitLayoutGroupEditNameBinding implements ViewBinding {

    /**
     * The view bind received, cast to LinearLayoutCompat and returned by getRoot.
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
     * Delegates with a null parent, leaving the root unattached and without its XML layout params.
     */
    public static UikitLayoutGroupEditNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout params; the add itself happens afterwards
     * and needs a non-null parent when attachToParent is true.
     */
    public static UikitLayoutGroupEditNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view  = inflater.inflate(R.layout.uikit_layout_group_edit_name, parent, false);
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
     * Only bind calls this, after checking each argument for null.
     */
    private UikitLayoutGroupEditNameBinding(LinearLayoutCompat rootView,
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
     * IDs are tried alphabetically from bottom_line to top_line. If clear is absent, bottom_line
     * and chat_header_divider pass, id is R.id.clear at the break, and the remaining seven lookups
     * are skipped.
     */
    public static UikitLayoutGroupEditNameBinding bind(View view) {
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
            // The ImageFilterView casts here and for group_avatar assume those IDs sit on that
            // widget type; otherwise ClassCastException is thrown instead of the missing-view
            // error.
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

            // Every lookup found its view; the constructor receives them in field order.
            return new UikitLayoutGroupEditNameBinding((LinearLayoutCompat) view, bottomLine, chatHeaderDivider, clear, editName, editNameTips, editText, groupAvatar, sure, titleBar, topLine);
        }
        // id still holds the ID that broke out, turned into its package:type/entry name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
