/*
 * Intercepts content an input method commits (such as an image URI) and offers it to the editor
 * through the compat receive-content pipeline. If the editor does not take the content, the call
 * goes to the wrapped connection instead. When the input method asks for it, read permission is
 * requested and the content info is attached to a copy of the extras. The URI, description and
 * link then become a one-item clip. That clip is passed to ViewCompat.performReceiveContent on the
 * editor held in the listener's target.
 */
package app.input;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import app.playback.DispatchingListener;

import android.content.ClipData;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final DispatchingListener editorHolder;

    public ContentCommitConnection(InputConnection target, DispatchingListener listener) {
        // Passing false makes the wrapper non-mutable, so its target is fixed to the connection
        // passed here.
        super(target, false);
        this.editorHolder = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        InputContentInfoCompat compat;
        InputContentInfoCompat impl;
        ContentInfoCompat.Builder builder;
        Bundle extras;

        // Wrap the framework content info in its compat holder.
        compat = (inputContentInfo == null) ? null : InputContentInfoCompat.wrap(inputContentInfo);
        // Bit 1 is InputConnection's grant-read-URI-permission flag. Only then is permission
        // requested and the info attached to the extras.
        if ((flags & 1) != 0) {
            try {
                compat.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request throws, the content is never offered to the editor,
                // and the unchanged arguments go to the wrapped connection.
                return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo info = (InputContentInfo) compat.unwrap();
            if (opts == null) {
                extras = new Bundle();
            } else {
                // Copying the caller's bundle keeps opts unchanged, because opts is still what the
                // fallback calls receive.
                extras = new Bundle(opts);
            }
            // Under this key the content info travels inside the payload's extras, so a receiver
            // can reach it.
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        } else {
            extras = opts;
        }

        impl = compat;
        ClipData clipData = new ClipData(impl.getDescription(),
                new ClipData.Item(impl.getContentUri()));

        // Source value 2; the compat builder picks the platform builder on API 31+ itself.
        builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(extras);

        // A null remainder means the editor consumed the content.
        if (ViewCompat.performReceiveContent((AppCompatEditText) this.editorHolder.target, builder.build()) == null) {
            return true;
        }

        // When the editor leaves any remainder, the original arguments, not the remainder, go to
        // the wrapped connection.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
