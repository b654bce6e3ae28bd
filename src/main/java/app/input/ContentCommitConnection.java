package app.input;

import app.delegate.MultiModeDelegate;
import app.playback.DispatchingListener;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.b0_2;
import androidx.core.view.d_2;
import androidx.core.view.e_2;

/**
 * Routes rich content committed by an input method into the editor held by editorHolder. Content
 * the editor does not consume falls through to the wrapped connection with the original arguments.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {
    public final DispatchingListener editorHolder;

    public ContentCommitConnection(InputConnection target, DispatchingListener listener) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(target, false);
        this.editorHolder = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        MultiModeDelegate compat;
        MultiModeDelegate impl;
        d_2 builder;
        Bundle extras;

        // Wrap the framework content info in its compat holders.
        compat = (inputContentInfo == null) ? null : new MultiModeDelegate(new MultiModeDelegate(inputContentInfo, 6), 7);
        // Bit 1 is InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION. Read access must be
        // requested before the editor touches the URI. If the request throws, the call goes to the
        // wrapped connection untouched.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((MultiModeDelegate) compat.wrapped).wrapped).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }

            InputContentInfo info = (InputContentInfo) ((MultiModeDelegate) compat.wrapped).wrapped;
            // Copy opts rather than adding to it, so the caller's bundle is not changed. Null opts
            // gives a fresh bundle.
            if (opts == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(opts);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        } else {
            // Without the permission bit, opts passes through as is and may be null.
            extras = opts;
        }

        impl = (MultiModeDelegate) compat.wrapped;
        // A single-item clip built from the description and content URI. The link URI is set on
        // the builder separately.
        ClipData clipData = new ClipData(((InputContentInfo) impl.wrapped).getDescription(),
                new ClipData.Item(((InputContentInfo) impl.wrapped).getContentUri()));

        // Both branches carry the same clip and source value 2. Only the builder type depends on
        // the API level.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MultiModeDelegate(clipData, 2);
        } else {
            e_2 fallback = new e_2();
            builder = fallback;
            fallback.b = clipData;
            fallback.c = 2;
        }
        builder.o(((InputContentInfo) impl.wrapped).getLinkUri());
        builder.setExtras(extras);

        // A null remainder means the editor consumed the content.
        if (b0_2.i((AppCompatEditText) this.editorHolder.target, builder.build()) == null) {
            return true;
        }

        // Falls back with the original opts, not the copy that holds the content info.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
