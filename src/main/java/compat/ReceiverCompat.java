/*
 * Thin wrappers over Context for starting a foreground service and for registering a broadcast
 * receiver with flags.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import logging.LogHelper;
import app.util.ToastHelper;

public abstract class ReceiverCompat {
    public static ComponentName startForegroundServiceCompat(Context paramContext, Intent paramIntent) {
        return paramContext.startForegroundService(paramIntent);
    }


    public static Intent registerReceiverCompat(Context paramContext, BroadcastReceiver paramBroadcastReceiver, IntentFilter paramIntentFilter, String paramString, Handler paramHandler, int paramInt) {
        // When bit 0x4 is set and no permission is given, the receiver is protected by a
        // permission named after the app's package, and the call throws unless that permission is
        // granted. Otherwise only bit 0x1 of the flags is passed on. Example: flags 0x5 with
        // permission "p" registers with flag 0x1.
        if ((paramInt & 0x4) != 0 && paramString == null) {
            String str = paramContext.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (ToastHelper.checkSelfPermission(paramContext, str) != 0)
                throw new RuntimeException(LogHelper.concat("Permission ", str, " is required by your application to receive broadcasts, please add it to your manifest"));
            return paramContext.registerReceiver(paramBroadcastReceiver, paramIntentFilter, str, paramHandler);
        }
        return paramContext.registerReceiver(paramBroadcastReceiver, paramIntentFilter, paramString, paramHandler, paramInt & 0x1);
    }
}
