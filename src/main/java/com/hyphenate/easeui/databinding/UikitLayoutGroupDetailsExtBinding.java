/*
 * Gives typed access to the children of the uikit_layout_group_details_ext layout, whose root must
 * be a LinearLayoutCompat. Either inflate overload builds the layout and hands the root to bind,
 * and a caller holding an already inflated view can call bind directly. bind resolves the eighteen
 * required IDs one by one and throws at the first one that is absent. Otherwise it passes every
 * view to the private constructor, so a binding it returns never holds a null reference.
 */
package com.hyphenate.easeui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBarExt;

import app.util.ToastHelper;

/**
 * View binding class
 */
public final class UikitLayoutGroupDetailsExtBinding implements ViewBinding {

    /**
     * Same object that bind received, cast once; getRoot hands it out, and a layout whose top
     * element is not a LinearLayoutCompat fails that cast with ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Like every public view field here, set once in the constructor from a lookup that bind has
     * already checked for null, so it is non-null on any binding bind returns.
     */
    public final ImageFilterView arrow;

    public final View chatHeaderDivider;

    public final ChatUIKitArrowItemView itemClear;

    public final ChatUIKitArrowItemView itemGroupAnnouncement;

    public final ChatUIKitArrowItemView itemGroupDescribe;

    public final LinearLayout itemGroupExit;

    public final ChatUIKitArrowItemView itemGroupManagement;

    public final ChatUIKitArrowItemView itemGroupName;

    public final ChatUIKitArrowItemView itemGroupRemark;

    public final ChatUIKitArrowItemView itemNickname;

    public final ChatUIKitArrowItemView itemSearchMessage;

    public final TextView memberMore;

    public final LinearLayout memberMorePanel;

    public final RecyclerView members;

    public final ConstraintLayout membersPanel;

    public final ChatUIKitSwitchItemView switchItemDisturb;

    public final ChatUIKitSwitchItemView switchItemPin;

    public final ChatUIKitTitleBarExt titleBarExt;

    /**
     * Inflates with no parent, so the root's layout params from XML are not applied and the view
     * is left unattached.
     */
    public static UikitLayoutGroupDetailsExtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent goes to the inflater with attachToRoot false so layout params are generated for it
     * while the add is deferred to addView below; attachToParent true therefore needs a non-null
     * parent.
     */
    public static UikitLayoutGroupDetailsExtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view  = inflater.inflate(R.layout.uikit_layout_group_details_ext, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any addView, so a missing-view exception leaves the view already added
        // to parent.
        return bind(view);
    }

    /**
     * Returns the root typed as LinearLayoutCompat rather than the interface's View.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to build an instance and its null checks cover every
     * argument.
     */
    private UikitLayoutGroupDetailsExtBinding(LinearLayoutCompat rootView,
        ImageFilterView arrow,
        View chatHeaderDivider,
        ChatUIKitArrowItemView itemClear,
        ChatUIKitArrowItemView itemGroupAnnouncement,
        ChatUIKitArrowItemView itemGroupDescribe,
        LinearLayout itemGroupExit,
        ChatUIKitArrowItemView itemGroupManagement,
        ChatUIKitArrowItemView itemGroupName,
        ChatUIKitArrowItemView itemGroupRemark,
        ChatUIKitArrowItemView itemNickname,
        ChatUIKitArrowItemView itemSearchMessage,
        TextView memberMore,
        LinearLayout memberMorePanel,
        RecyclerView members,
        ConstraintLayout membersPanel,
        ChatUIKitSwitchItemView switchItemDisturb,
        ChatUIKitSwitchItemView switchItemPin,
        ChatUIKitTitleBarExt titleBarExt) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.chatHeaderDivider = chatHeaderDivider;
        this.itemClear = itemClear;
        this.itemGroupAnnouncement = itemGroupAnnouncement;
        this.itemGroupDescribe = itemGroupDescribe;
        this.itemGroupExit = itemGroupExit;
        this.itemGroupManagement = itemGroupManagement;
        this.itemGroupName = itemGroupName;
        this.itemGroupRemark = itemGroupRemark;
        this.itemNickname = itemNickname;
        this.itemSearchMessage = itemSearchMessage;
        this.memberMore = memberMore;
        this.memberMorePanel = memberMorePanel;
        this.members = members;
        this.membersPanel = membersPanel;
        this.switchItemDisturb = switchItemDisturb;
        this.switchItemPin = switchItemPin;
        this.titleBarExt = titleBarExt;
    }

    /**
     * Tries IDs in alphabetical order of name and stops at the first miss. Example: if arrow and
     * chat_header_divider resolve but item_clear does not, the break leaves id at R.id.item_clear,
     * the exception names it, and the fifteen later IDs are never searched.
     */
    public static UikitLayoutGroupDetailsExtBinding bind(View view) {
        // Declared before the label so the ID last tried is still readable after a break.
        int id;
// A break here skips the return and lands on the error path; the block cannot finish normally
// since it ends in a return.
missingId: {
            id = R.id.arrow;
            // Each cast assumes the view under that ID has the declared type; a different widget
            // raises ClassCastException, not the missing-view error.
            ImageFilterView arrow = (ImageFilterView) ToastHelper.findChildViewById(id, view);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.chat_header_divider;
            // No cast is needed for plain View fields, as the lookup's result is assigned straight
            // to View.
            View chatHeaderDivider = ToastHelper.findChildViewById(id, view);
            if (chatHeaderDivider == null) {
                break missingId;
            }

            id = R.id.item_clear;
            ChatUIKitArrowItemView itemClear = (ChatUIKitArrowItemView) ToastHelper.findChildViewById(id, view);
            if (itemClear == null) {
                break missingId;
            }

            id = R.id.item_group_announcement;
            ChatUIKitArrowItemView itemGroupAnnouncement = (ChatUIKitArrowItemView) ToastHelper.findChildViewById(id, view);
            if (itemGroupAnnouncement == null) {
                break missingId;
            }

            id = R.id.item_group_describe;
            ChatUIKitArrowItemView itemGroupDescribe = (ChatUIKitArrowItemView) ToastHelper.findChildViewById(id, view);
            if (itemGroupDescribe == null) {
                break missingId;
            }

            id = R.id.item_group_exit;
            LinearLayout itemGroupExit = (LinearLayout) ToastHelper.findChildViewById(id, view);
            if (itemGroupExit == null) {
                break missingId;
            }

            id = R.id.item_group_management;
            ChatUIKitArrowItemView itemGroupManagement = (ChatUIKitArrowItemView) ToastHelper.findChildViewById(id, view);
            if (itemGroupManagement == null) {
                break missingId;
            }

            id = R.id.item_group_name;
            ChatUIKitArrowItemView itemGroupName = (ChatUIKitArrowItemView) ToastHelper.findChildViewById(id, view);
            if (itemGroupName == null) {
                break missingId;
            }

            id = R.id.item_group_remark;
            ChatUIKitArrowItemView itemGroupRemark = (ChatUIKitArrowItemView) ToastHelper.findChildViewById(id, view);
            if (itemGroupRemark == null) {
                break missingId;
            }

            id = R.id.item_nickname;
            ChatUIKitArrowItemView itemNickname = (ChatUIKitArrowItemView) ToastHelper.findChildViewById(id, view);
            if (itemNickname == null) {
                break missingId;
            }

            id = R.id.item_search_message;
            ChatUIKitArrowItemView itemSearchMessage = (ChatUIKitArrowItemView) ToastHelper.findChildViewById(id, view);
            if (itemSearchMessage == null) {
                break missingId;
            }

            id = R.id.member_more;
            TextView memberMore = (TextView) ToastHelper.findChildViewById(id, view);
            if (memberMore == null) {
                break missingId;
            }

            id = R.id.member_more_panel;
            LinearLayout memberMorePanel = (LinearLayout) ToastHelper.findChildViewById(id, view);
            if (memberMorePanel == null) {
                break missingId;
            }

            id = R.id.members;
            RecyclerView members = (RecyclerView) ToastHelper.findChildViewById(id, view);
            if (members == null) {
                break missingId;
            }

            id = R.id.members_panel;
            ConstraintLayout membersPanel = (ConstraintLayout) ToastHelper.findChildViewById(id, view);
            if (membersPanel == null) {
                break missingId;
            }

            id = R.id.switch_item_disturb;
            ChatUIKitSwitchItemView switchItemDisturb = (ChatUIKitSwitchItemView) ToastHelper.findChildViewById(id, view);
            if (switchItemDisturb == null) {
                break missingId;
            }

            id = R.id.switch_item_pin;
            ChatUIKitSwitchItemView switchItemPin = (ChatUIKitSwitchItemView) ToastHelper.findChildViewById(id, view);
            if (switchItemPin == null) {
                break missingId;
            }

            id = R.id.title_bar_ext;
            ChatUIKitTitleBarExt titleBarExt = (ChatUIKitTitleBarExt) ToastHelper.findChildViewById(id, view);
            if (titleBarExt == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the root cast is the last check.
            return new UikitLayoutGroupDetailsExtBinding((LinearLayoutCompat) view, arrow, chatHeaderDivider, itemClear, itemGroupAnnouncement, itemGroupDescribe, itemGroupExit, itemGroupManagement, itemGroupName, itemGroupRemark, itemNickname, itemSearchMessage, memberMore, memberMorePanel, members, membersPanel, switchItemDisturb, switchItemPin, titleBarExt);
        }
        // Runs only after a break; getResourceName yields the package:type/entry form of id and
        // throws Resources.NotFoundException if id is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        // A missing view surfaces here as NullPointerException at bind time rather than as a null
        // field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
