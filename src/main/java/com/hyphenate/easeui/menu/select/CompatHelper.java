/*
 * Wraps single calls to newer platform APIs in static methods: building a text magnifier, setting
 * an audio capture policy and turning on TLS session tickets. Magnifier.Builder,
 * setAllowedCapturePolicy and SSLSockets were all added in Android API level 29.
 */
package com.hyphenate.easeui.menu.select;

import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.widget.Magnifier;
import android.widget.TextView;

import javax.net.ssl.SSLSocket;

/**
 * 直接调用较新平台 API 的静态方法
 */
public abstract class CompatHelper {

    public static Magnifier.Builder createMagnifierBuilder(TextView textView){
        return new Magnifier.Builder(textView);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy){
        builder.setAllowedCapturePolicy(policy);
    }

    public static void enableSessionTickets(SSLSocket socket){
        // Always passes true. SSLSockets throws IllegalArgumentException for a socket not created
        // by the platform's own TLS provider.
        SSLSockets.setUseSessionTickets(socket,true);
    }

    public static void doNothing(){
    }
}
