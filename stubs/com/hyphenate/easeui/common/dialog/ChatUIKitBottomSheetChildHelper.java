// Stand-in for the chat UI kit's ChatUIKitBottomSheetChildHelper (the kit is not served): a page shown inside a kit
// bottom sheet. DefaultImpls holds the bodies that the Kotlin interface's implementers call from Java.
package com.hyphenate.easeui.common.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public interface ChatUIKitBottomSheetChildHelper {
    void back();

    int getTitleBarRightText();

    int getTitleBarRightTextColor();

    int getTitleBarTitle();

    void hide();

    void isChangeColor(boolean changeColor);

    boolean isShowTitleBarLeftLayout();

    boolean onTitleBarRightTextViewClick();

    void startFragment(Fragment fragment, String tag);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void back(ChatUIKitBottomSheetChildHelper page) {
            if (page instanceof Fragment) ((Fragment) page).getParentFragmentManager().popBackStack();
        }

        public static int getTitleBarRightText(ChatUIKitBottomSheetChildHelper page) {
            return 0;
        }

        public static int getTitleBarRightTextColor(ChatUIKitBottomSheetChildHelper page) {
            return 0;
        }

        // Dismisses the sheet that holds the page.
        public static void hide(ChatUIKitBottomSheetChildHelper page) {
            for (Fragment f = page instanceof Fragment ? (Fragment) page : null; f != null; f = f.getParentFragment()) {
                if (f instanceof DialogFragment) {
                    ((DialogFragment) f).dismiss();
                    return;
                }
            }
        }

        public static void isChangeColor(ChatUIKitBottomSheetChildHelper page, boolean changeColor) {
        }

        public static boolean onTitleBarRightTextViewClick(ChatUIKitBottomSheetChildHelper page) {
            return false;
        }

        // Puts the fragment in the page's place, so that back returns to the page.
        public static void startFragment(ChatUIKitBottomSheetChildHelper page, Fragment fragment, String tag) {
            if (!(page instanceof Fragment)) return;
            Fragment current = (Fragment) page;
            View view = current.getView();
            if (view == null || !(view.getParent() instanceof View)) return;
            current.getParentFragmentManager().beginTransaction()
                    .replace(((View) view.getParent()).getId(), fragment, tag).addToBackStack(tag).commit();
        }
    }
}
