/*
 * Wraps two strings and a type code as a Kotlin one-argument function, so a DAO body can be handed
 * over as a connection callback. invoke casts its argument to SQLiteConnection and passes the
 * strings on in stored order.
 */
package com.garretix.app.db.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DaoCallbackDispatcher implements Function1 {
    public final int type;
    public final String firstValue;
    public final String secondValue;

    public DaoCallbackDispatcher(String firstValue, String secondValue, int type) {
        this.type = type;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object connection) {
        int i = this.type;
        SQLiteConnection sqliteConnection = (SQLiteConnection) connection;
        // Type 0 calls AIRobotConversationDao_Impl's update body. Every other value, not only 1,
        // calls GroupApplyDao_Impl's delete body.
        switch (i) {
            case 0:
                return AIRobotConversationDao_Impl.lambda$updateConversationId$2(this.firstValue, this.secondValue, sqliteConnection);
            default:
                return GroupApplyDao_Impl.lambda$deleteByGroupAndApplicant$1(this.firstValue, this.secondValue, sqliteConnection);
        }
    }
}
