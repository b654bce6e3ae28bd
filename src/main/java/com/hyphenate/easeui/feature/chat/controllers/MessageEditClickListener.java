package com.hyphenate.easeui.feature.chat.controllers;

import D1.e_2;

import V1.p0_2;

import android.view.View;
import android.widget.EditText;

import com.google.android.exoplayer2.G_2;
import com.google.android.exoplayer2.x0_2;
import com.google.common.collect.I_2;
import com.google.common.collect.c0_2;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.common.dialog.ChatUIKitAlertDialog;

import p2.i_2;
import p2.u_2;

import q2.p_2;
import q2.x_2;

/**
 * The fields are untyped so that one listener serves two cases. Each branch casts them to the
 * types it needs, and a wrong pairing throws on click.
 */
public final class MessageEditClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object input;
    public final Object data;
    public final Object controller;

    public MessageEditClickListener(Object owner, Object input, Object data, Object controller, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.input = input;
        this.data = data;
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EMMessage message = (EMMessage) this.data;
                ChatUIKitMessageEditController.a((ChatUIKitAlertDialog) this.owner, (EditText) this.input, message, (ChatUIKitMessageEditController) this.controller, view);
                return;
            default:
                // Other kinds reuse the fields for track selection: owner is the adapter, input
                // the player, data the track group and controller the track info.
                p_2 trackAdapter = (p_2) this.owner;
                trackAdapter.getClass();
                e_2 basePlayer = (e_2) (x0_2) this.input;
                // Unless this check passes, nothing changes and the dialog stays open.
                if (basePlayer.d(29)) {
                    G_2 player = (G_2) basePlayer;
                    i_2 parameters = player.I();
                    parameters.getClass();
                    p2.h builder = new p2.h(parameters);
                    x_2 trackInfo = (x_2) this.controller;
                    c0_2 trackIndices = I_2.p(trackInfo.b);
                    u_2 selectedTrackOverride = new u_2((p0_2) this.data, trackIndices);
                    p0_2 trackGroup = selectedTrackOverride.a;
                    builder.a(trackGroup.c);
                    // Overrides are keyed by track group, so only one override per group survives.
                    builder.y.put(trackGroup, selectedTrackOverride);
                    builder.e(trackInfo.a.b.c);
                    player.W(new i_2(builder));
                    String trackName = trackInfo.c;
                    // Only adapters with c equal to 0 store the chosen name; the dialog is
                    // dismissed either way.
                    switch (trackAdapter.c) {
                        case 0:
                            trackAdapter.d.f.b[1] = trackName;
                            break;
                        default:
                            break;
                    }
                    trackAdapter.b.k.dismiss();
                }
                return;
        }
    }
}
