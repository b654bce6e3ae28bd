/*
 * One handler class fills several callback roles. kind picks the variant, and value holds the
 * single string each role needs. As an OSS completion callback it logs the delete result for
 * object key value. As an RxJava Consumer it stores value as the user's avatar URL. join uses
 * value as a separator, handleEmoji skips the sequence equal to value, and parseCodecString
 * returns a kind 8 instance that carries a codec string.
 */
package app.album.model;

import android.text.TextUtils;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import io.reactivex.functions.Consumer;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.bumptech.glide.d_2;
import com.garretix.app.data.bean.UserInfo;

import com.garretix.app.data.BaseResponse;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import com.google.android.exoplayer2.util.ParsableByteArray;

import session.UserSession;
import session.UserSession2;

public final class OssCallbackHandler implements OSSCompletedCallback, Consumer {
    public final int kind;
    public final String value;

    public OssCallbackHandler(String value, int kind) {
       this.kind = kind;
       this.value = value;
    }

    /**
     * A null value fails here with NullPointerException via getClass; this variant gets kind 6,
     * which takes the default paths in accept and toString.
     */
    public OssCallbackHandler(String value) {
        this.kind = 6;
        value.getClass();
        this.value = value;
    }

    // Builds a codec string from the profile and level bytes, or null for an unknown profile
    public static OssCallbackHandler parseCodecString(ParsableByteArray bitReader) {
        // Skips two leading bytes. The profile is then the top seven bits of the next byte. The
        // level joins that byte's lowest bit, as bit 5, with the top five bits of the following
        // byte.
        bitReader.skipBytes(2);
        int firstByte = bitReader.readUnsignedByte();
        int profile = firstByte >> 1;
        int level = ((firstByte & 1) << 5) | (bitReader.readUnsignedByte() >> 3);
        String codecPrefix;
        // Profiles 4, 5 and 7 map to dvhe, 8 to hev1 and 9 to avc3; any other profile returns
        // null.
        if (profile != 4 && profile != 5 && profile != 7) {
            if (profile == 8) {
                codecPrefix = "hev1";
            } else if (profile == 9) {
                codecPrefix = "avc3";
            } else {
                return null;
            }
        } else {
            codecPrefix = "dvhe";
        }
        // Example: bytes 10 and 48 give profile 5 and level 6, so value becomes dvhe.05.06; a
        // level of 12 would give dvhe.05.12.
        return new OssCallbackHandler(codecPrefix + ".0" + profile + (level >= 10 ? "." : ".0") + level, 8);
    }

    /**
     * Writes the elements with value between each pair, e.g. a, b and c with value "-" give a-b-c.
     * An empty iterator appends nothing, and a null element throws NullPointerException.
     */
    public void appendTo(StringBuilder sb, Iterator it) {
        try {
            if (it.hasNext()) {
                Object part = it.next();
                part.getClass();
                ((Appendable) sb).append(part instanceof CharSequence ? (CharSequence) part : part.toString());
                while (it.hasNext()) {
                    ((Appendable) sb).append(this.value);
                    Object nextPart = it.next();
                    nextPart.getClass();
                    ((Appendable) sb).append(nextPart instanceof CharSequence ? (CharSequence) nextPart : nextPart.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder appends do not throw IOException, so this path is treated as
            // unreachable.
            throw new AssertionError(e);
        }
    }

    @Override
    public void accept(Object result) {
        // Both branches load the session's user info, set its avatar URL to value and save it
        // back. The result is only cast, so a non-BaseResponse result throws ClassCastException.
        switch (kind) {
            case 1: {
                BaseResponse actionCallback = (BaseResponse) result;
                UserSession2 instance = UserSession.instance;
                String avatarUrl = value;
                UserInfo userInfo = instance.getUserInfo();
                userInfo.setAvatarUrl(avatarUrl);
                instance.saveUserInfo(userInfo);
                break;
            }
            default: {
                BaseResponse actionCallback2 = (BaseResponse) result;
                UserSession2 instance2 = UserSession.instance;
                String avatarUrl2 = value;
                UserInfo userInfo2 = instance2.getUserInfo();
                userInfo2.setAvatarUrl(avatarUrl2);
                instance2.saveUserInfo(userInfo2);
                break;
            }
        }
    }

    public String join(List iterable) {
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, it);
        return sb.toString();
    }

    // emoji2's exclusion callback (its interface is package-private, so it is not implemented here)
    public Object getResult() {
        return this;
    }

    // Stops at the sequence equal to value and flags it
    public boolean handleEmoji(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer emoji) {
        // Returning false stops further processing once the matching sequence is marked excluded;
        // every other sequence returns true.
        if (TextUtils.equals(charSequence.subSequence(start, end), this.value)) {
            emoji.setExclusion(true);
            return false;
        }
        return true;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        String str = "";
        DeleteObjectRequest deleteObjectRequest = (DeleteObjectRequest) request;
        // Client errors are checked first, so when both exceptions are present only the client
        // message is logged.
        if (clientException != null) {
            d_2.s(5, "OssManager2", "deletePhoto clientException: " + clientException.getMessage());
            clientException.getMessage();
            str = "-1";
        } else if (serviceException != null) {
            d_2.s(5, "OssManager2", "deletePhoto serviceException: " + serviceException.getMessage());
            str = serviceException.getErrorCode();
            serviceException.getRawMessage();
        }
        TextUtils.isEmpty(str);
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        DeleteObjectRequest deleteObjectRequest = (DeleteObjectRequest) request;
        DeleteObjectResult deleteObjectResult = (DeleteObjectResult) result;
        d_2.s(3, "OssManager2", "deletePhoto success, objectKey=" + this.value);
    }

    @Override
    public String toString() {
        // Only kind 2 wraps value in angle brackets, e.g. <abc>; every other kind uses Object's
        // default text.
        switch (this.kind) {
            case 2:
                return "<" + this.value + ">";
            default:
                return super.toString();
        }
    }
}
