/*
 * Turns a Kotlin Function1 into a java.util.function.Predicate by delegating each test to a static
 * helper chosen by kind. The constructor does not check that the function's runtime class fits the
 * kind: kinds 0 and 2 expect a GroupMemberUserFunction, and kinds 1 and 3 a
 * GroupMemberEventHandler.
 */
package com.hyphenate.easeui.feature.group.fragments;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class GroupMemberFilter implements Predicate {
    // Selects which fragment predicate wraps the function.
    public final int kind;
    public final Function1 function;

    public GroupMemberFilter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // A pairing that breaks that expectation, such as kind 1 with a GroupMemberUserFunction,
        // throws ClassCastException on the first test call. Kind 4 and above accept any Function1
        // and go to ChatUIKitGroupSelectMemberFragment.
        switch (kind) {
            case 0:
                return ChatUIKitGroupMemberFragment.testSameUser((GroupMemberUserFunction) function, obj);
            case 1:
                return ChatUIKitGroupMemberFragment.testMemberInGroup((GroupMemberEventHandler) function, obj);
            case 2:
                return ChatUIKitGroupMemberFragment.testSameUserId((GroupMemberUserFunction) function, obj);
            case 3:
                return ChatUIKitGroupMemberFragment.testMemberSelected((GroupMemberEventHandler) function, obj);
            default:
                return ChatUIKitGroupSelectMemberFragment.testSelectableMember((Function1) function, obj);
        }
    }
}
