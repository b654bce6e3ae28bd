// Stand-in for the IM SDK's com.hyphenate.push.EMPushConfig; no push service is reached.
package com.hyphenate.push;

import android.content.Context;

public class EMPushConfig {
    private final boolean hwPush;

    private EMPushConfig(boolean hwPush) {
        this.hwPush = hwPush;
    }

    public static class Builder {
        private boolean hwPush;

        public Builder(Context context) {
        }

        public Builder enableHWPush() {
            hwPush = true;
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(hwPush);
        }
    }
}
