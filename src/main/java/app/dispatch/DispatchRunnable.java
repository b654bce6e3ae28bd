package app.dispatch;

import media.MediaLoadingPeriod;
import media.PeriodReference;

import hilt.AvatarUpdateCallback;
import app.ui.hilt.MyGroupListListener;
import app.album.model.OssCallbackHandler;
import app.delegate.MultiModeDelegate;
import rtsp.CallbackDispatcher;
import rtsp.MessageWriter;
import rtsp.RtspClient;
import rtsp.RtspMessageUtil;
import rtsp.RtspHeaders;
import rtsp.PendingRequest;
import rtsp.RangeTiming;
import rtsp.RtpInfoParser;
import rtsp.SessionDescriptionParser;
import errors.PlaybackError;
import util.Checks;
import util.ReleaseSignal;
import util.StateProvider;
import util.Util;
import support.NumberedPair;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;
import session.UserSession;
import session.UserSession2;
import threading.Handlers;
import startup.DelayedContextTask;
import listeners.StateListener;
import video.VideoListenerRelay;
import video.VideoSize;
import analytics.AnalyticsCollector;
import analytics.EventTime;
import decoder.DecoderStats;
import events.EventAction;
import audio.AudioTrackSink;
import extractor.SeekMap;
import seeking.UnseekableSeekMap;
import loading.UriLoader;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import androidx.core.view.m0_2;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.TransactionExecutor;

import com.google.android.exoplayer2.A0_2;
import com.google.android.exoplayer2.J0_2;
import com.google.android.exoplayer2.L0_2;
import com.google.android.exoplayer2.o0_2;
import com.google.android.exoplayer2.r0_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.common.collect.J_2;
import com.google.common.collect.c0_2;
import com.hyphenate.easeui.common.permission.PermissionsManager;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout$chatMessageListener$1;
import com.hyphenate.easeui.feature.invitation.ChatUIKitNewRequestsActivity;
import com.rxjava.rxlife.AbstractLifecycle;
import com.garretix.app.ai.coze.CozeChatManager;
import com.garretix.app.databinding.FragmentUserInfoBinding;
import com.garretix.app.ui.page.MessageFragmentEaseMob;
import com.garretix.app.ui.page.user.UserInfoFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs one of several small tasks, chosen by {@code taskType}, on a target with an argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 23 choose a branch; any other value treats target as a SphericalGLSurfaceView.
     */
    public final int taskType;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The extra argument is ignored; this always builds a write task of type 10.
     */
    public DispatchRunnable(MessageWriter target, byte[] argument, c0_2 extra) {
        this.taskType = 10;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                ViewTagConfig tagConfig = (ViewTagConfig) target;
                View[] views = (View[]) argument;
                int timeTagId = tagConfig.timeTagId;
                // An id of -1 turns that step off. The time tag holds System.nanoTime() at the
                // moment this runs.
                if (timeTagId != -1) {
                    for (View view : views) {
                        view.setTag(timeTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                int clearTagId = tagConfig.clearTagId;
                if (clearTagId != -1) {
                    for (View view2 : views) {
                        view2.setTag(clearTagId, null);
                    }
                    return;
                }
                return;
            }
            case 1:
                ((FontRequestCallback) target).onTypefaceRetrieved((Typeface) argument);
                return;
            case 2: {
                MediaLoadingPeriod period = (MediaLoadingPeriod) target;
                SeekMap seekMap = (SeekMap) argument;
                // -9223372036854775807L marks an unknown time.
                period.seekMap = period.streamHeaders == null ? seekMap : new UnseekableSeekMap(-9223372036854775807L);
                period.durationUs = seekMap.getDurationUs();
                // The period counts as live only when both its length and its duration are
                // unknown; the data type then becomes 7 instead of 1.
                period.live = !period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                period.dataType = period.live ? 7 : 1;
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.live);
                // maybeFinishPrepare runs only while the period is not yet prepared, so a later
                // seek map only refreshes the source info.
                if (period.prepared) {
                    return;
                }
                period.maybeFinishPrepare();
                return;
            }
            case 3:
                ((MyGroupListListener) target).fragment.requestListFinish(true, (List) argument);
                return;
            case 4:
                com.bumptech.glide.c_2.T(((FragmentUserInfoBinding) ((AvatarUpdateCallback) target).fragment.binding).ivAvatar, (String) argument);
                return;
            case 5:
                PermissionsManager.b((View) target, (View) argument);
                return;
            case 6: {
                UriLoader loader = (UriLoader) target;
                // The pending flag is cleared before the URI is processed, so processUri can set
                // it again.
                loader.pending = false;
                loader.processUri((Uri) argument);
                return;
            }
            case 7:
                DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
                return;
            case 8: {
                Runnable volleyRequest = (Runnable) target;
                TransactionExecutor scheduler = (TransactionExecutor) argument;
                try {
                    volleyRequest.run();
                    return;
                } finally {
                    scheduler.scheduleNext();
                }
            }
            case 9: {
                m0_2 responseHandler = (m0_2) target;
                com.google.common.collect.I_2 lines = (com.google.common.collect.I_2) argument;
                RtspClient client = (RtspClient) responseHandler.c;
                RtspClient.dumpMessage(client, lines);
                Pattern pattern = RtspMessageUtil.REQUEST_LINE_PATTERN;
                if (RtspMessageUtil.STATUS_LINE_PATTERN.matcher((CharSequence) lines.get(0)).matches()) {
                    // A response to one of the client's pending requests.
                    Matcher matcher = RtspMessageUtil.STATUS_LINE_PATTERN.matcher((CharSequence) lines.get(0));
                    Checks.checkArgument(matcher.matches());
                    String group = matcher.group(1);
                    group.getClass();
                    int statusCode = Integer.parseInt(group);
                    int indexOf = lines.indexOf("");
                    // There must be a blank line after at least one header line. This check and
                    // the ones above it run outside the try below, so a failure here is not passed
                    // to dispatchError.
                    Checks.checkArgument(indexOf > 0);
                    MultiModeDelegate headerBuilder = new MultiModeDelegate();
                    headerBuilder.addHeaderLines(lines.subList(1, indexOf));
                    RtspHeaders responseHeaders = new RtspHeaders(headerBuilder);
                    NumberedPair response = new NumberedPair(statusCode, responseHeaders, new OssCallbackHandler(RtspMessageUtil.LINE_SEPARATOR).join(lines.subList(indexOf + 1, lines.size())));
                    RtspHeaders headers = (RtspHeaders) response.first;
                    String cseqHeader = headers.get("CSeq");
                    Checks.checkNotNull(cseqHeader);
                    int cseq = Integer.parseInt(cseqHeader);
                    // Responses are matched to requests by CSeq. An unknown or already answered
                    // CSeq is dropped without an error.
                    PendingRequest request = (PendingRequest) RtspClient.pendingRequests(client).get(cseq);
                    if (request == null) {
                        return;
                    }
                    // The request is removed before its response is handled, so a repeated
                    // response with the same CSeq is ignored.
                    RtspClient.pendingRequests(client).remove(cseq);
                    int status = response.number;
                    int method = request.method;
                    try {
                        try {
                            if (status != 200) {
                                if (status != 401) {
                                    if (status != 301 && status != 302) {
                                        RtspClient.dispatchError(client, new PlaybackError(RtspMessageUtil.methodToString(method) + " " + status));
                                        return;
                                    }
                                    // A redirect resets the state to 0 unless it is -1. It then
                                    // sends OPTIONS again to the new URI, with the user info
                                    // stripped out.
                                    if (client.state != -1) {
                                        client.state = 0;
                                    }
                                    String location = headers.get("Location");
                                    if (location == null) {
                                        client.sessionListener.onSessionError("Redirection without new location.", null);
                                        return;
                                    }
                                    Uri uri = Uri.parse(location);
                                    client.uri = RtspMessageUtil.removeUserInfo(uri);
                                    client.userInfo = RtspMessageUtil.parseUserInfo(uri);
                                    RtspClient.requestSender(client).sendOptions(RtspClient.sessionUri(client), client.sessionId);
                                    return;
                                }
                                // Authentication is retried only once, and only when the URI
                                // carried user info. A second 401, or one without user info,
                                // becomes an error.
                                if (client.userInfo != null && !client.authenticationAttempted) {
                                    headers.getClass();
                                    com.google.common.collect.I_2 authHeaders = headers.headers.d(RtspHeaders.normalizeName("WWW-Authenticate"));
                                    if (authHeaders.isEmpty()) {
                                        throw o0_2.b("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Every WWW-Authenticate value is parsed in turn. The loop
                                    // stops at the first one with scheme 2; otherwise the last
                                    // value parsed is kept.
                                    for (int index = 0; index < authHeaders.size(); index++) {
                                        client.authenticationInfo = RtspMessageUtil.parseAuthenticationHeader((String) authHeaders.get(index));
                                        if (client.authenticationInfo.scheme == 2) {
                                            break;
                                        }
                                    }
                                    RtspClient.requestSender(client).retryLastRequest();
                                    // The retry is sent before the flag is set. The flag stops a
                                    // later 401 from looping.
                                    client.authenticationAttempted = true;
                                    return;
                                }
                                RtspClient.dispatchError(client, new PlaybackError(RtspMessageUtil.methodToString(method) + " " + status));
                                return;
                            }
                            // Methods listed here need nothing more on success. A method code not
                            // handled in this switch throws IllegalStateException, which neither
                            // catch below takes.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    responseHandler.P(new MultiModeDelegate(SessionDescriptionParser.parse((String) response.second), 25));
                                    return;
                                case 4:
                                    responseHandler.Q(new CallbackDispatcher(RtspMessageUtil.parsePublicHeader(headers.get("Public"))));
                                    return;
                                case 5:
                                    responseHandler.R();
                                    return;
                                case 6:
                                    String range = headers.get("Range");
                                    // A missing Range header falls back to RangeTiming.DEFAULT
                                    // rather than failing.
                                    RangeTiming timing = range == null ? RangeTiming.DEFAULT : RangeTiming.parse(range);
                                    c0_2 rtpInfos;
                                    try {
                                        String rtpInfo = headers.get("RTP-Info");
                                        rtpInfos = rtpInfo == null ? com.google.common.collect.I_2.n() : RtpInfoParser.parse(RtspClient.sessionUri(client), rtpInfo);
                                    } catch (o0_2 unused) {
                                        rtpInfos = com.google.common.collect.I_2.n();
                                    }
                                    responseHandler.S(new m0_2(timing, rtpInfos));
                                    return;
                                case 10:
                                    String sessionHeader = headers.get("Session");
                                    String transportHeader = headers.get("Transport");
                                    // A 200 for method 10 must carry both Session and Transport;
                                    // if either is missing it is reported through dispatchError.
                                    if (sessionHeader == null || transportHeader == null) {
                                        throw o0_2.b("Missing mandatory session or transport header", null);
                                    }
                                    OssCallbackHandler sessionInfo = RtspMessageUtil.parseSessionHeader(sessionHeader);
                                    responseHandler.T(new CallbackDispatcher(sessionInfo, 1));
                                    return;
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (IllegalArgumentException e) {
                            RtspClient.dispatchError(client, new PlaybackError(e));
                            return;
                        }
                    } catch (o0_2 parseError) {
                        RtspClient.dispatchError(client, new PlaybackError(parseError));
                        return;
                    }
                }
                // A request from the server; it is answered with 405 Method Not Allowed.
                Matcher requestMatcher = RtspMessageUtil.REQUEST_LINE_PATTERN.matcher((CharSequence) lines.get(0));
                Checks.checkArgument(requestMatcher.matches());
                String methodName = requestMatcher.group(1);
                methodName.getClass();
                RtspMessageUtil.parseMethodName(methodName);
                String requestUri = requestMatcher.group(2);
                requestUri.getClass();
                Uri.parse(requestUri);
                int separatorIndex = lines.indexOf("");
                Checks.checkArgument(separatorIndex > 0);
                MultiModeDelegate requestHeaderBuilder = new MultiModeDelegate();
                requestHeaderBuilder.addHeaderLines(lines.subList(1, separatorIndex));
                RtspHeaders requestHeaders = requestHeaderBuilder.build();
                new OssCallbackHandler(RtspMessageUtil.LINE_SEPARATOR).join(lines.subList(separatorIndex + 1, lines.size()));
                String requestCseqHeader = requestHeaders.get("CSeq");
                requestCseqHeader.getClass();
                int requestCseq = Integer.parseInt(requestCseqHeader);
                NumberedPair sender = client.messageSender;
                RtspClient senderClient = (RtspClient) sender.second;
                // The reply echoes the request's CSeq, has an empty body and always uses 405,
                // whatever method the server sent.
                NumberedPair reply = new NumberedPair(405, new MultiModeDelegate(senderClient.userAgent, senderClient.sessionId, requestCseq).build(), "");
                RtspHeaders replyHeaders = (RtspHeaders) reply.first;
                Checks.checkArgument(replyHeaders.get("CSeq") != null);
                com.google.common.collect.E_2 builder = new com.google.common.collect.E_2();
                int replyStatus = reply.number;
                String str;
                // Only the codes listed here have a reason phrase; any other status throws
                // IllegalArgumentException.
                switch (replyStatus) {
                    case 200:
                        str = "OK";
                        break;
                    case 301:
                        str = "Move Permanently";
                        break;
                    case 302:
                        str = "Move Temporarily";
                        break;
                    case 400:
                        str = "Bad Request";
                        break;
                    case 401:
                        str = "Unauthorized";
                        break;
                    case 404:
                        str = "Not Found";
                        break;
                    case 405:
                        str = "Method Not Allowed";
                        break;
                    case 454:
                        str = "Session Not Found";
                        break;
                    case 455:
                        str = "Method Not Valid In This State";
                        break;
                    case 456:
                        str = "Header Field Not Valid";
                        break;
                    case 457:
                        str = "Invalid Range";
                        break;
                    case 461:
                        str = "Unsupported Transport";
                        break;
                    case 500:
                        str = "Internal Server Error";
                        break;
                    case 505:
                        str = "RTSP Version Not Supported";
                        break;
                    default:
                        throw new IllegalArgumentException();
                }
                // The message is the status line, then one line per header value, then a blank
                // line, then the body.
                builder.a(Util.format("%s %s %s", "RTSP/1.0", replyStatus, str));
                J_2 headerMap = replyHeaders.asMultimap();
                Iterator headerNames = headerMap.c().h_3();
                while (headerNames.hasNext()) {
                    String headerName = (String) headerNames.next();
                    com.google.common.collect.I_2 headerValues = headerMap.d(headerName);
                    for (int index = 0; index < headerValues.size(); index++) {
                        builder.a(Util.format("%s: %s", headerName, headerValues.get(index)));
                    }
                }
                builder.a("");
                builder.a((String) reply.second);
                c0_2 message = builder.d();
                RtspClient.dumpMessage(senderClient, message);
                senderClient.messageChannel.send(message);
                // The next CSeq the client sends is raised past the server's request number. For
                // example, a counter of 3 and a server CSeq of 7 give 8. A counter of 9 stays 9.
                sender.number = Math.max(sender.number, requestCseq + 1);
                return;
            }
            case 10: {
                MessageWriter writer = (MessageWriter) target;
                byte[] bytes = (byte[]) argument;
                writer.getClass();
                try {
                    writer.output.write(bytes);
                    return;
                } catch (Exception e) {
                    // Write failures are swallowed; once the owner is closed, nothing further is
                    // done.
                    if (writer.owner.closed) {
                        return;
                    }
                    m0_2 handler = writer.owner.handler;
                    return;
                }
            }
            case 11: {
                com.google.android.exoplayer2.G_2 player = (com.google.android.exoplayer2.G_2) target;
                com.google.android.exoplayer2.J_2 update = (com.google.android.exoplayer2.J_2) argument;
                // player.H is reduced by update.c, and the rest of the update is applied only when
                // the result is exactly zero.
                int pendingOperations = player.H - update.c;
                player.H = pendingOperations;
                if (update.d) {
                    player.I = update.e;
                    player.J = true;
                }
                if (update.f) {
                    player.K = update.g;
                }
                if (pendingOperations == 0) {
                    L0_2 timeline = update.b.a;
                    // When the timeline changes from non-empty to empty, j0 is reset to -1 and k0
                    // to 0.
                    if (!player.i0.a.p() && timeline.p()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.p()) {
                        List timelines = Arrays.asList(((A0_2) timeline).h);
                        // The timeline must hold exactly one entry per element of player.o; they
                        // are paired by index.
                        Checks.checkState(timelines.size() == player.o.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((com.google.android.exoplayer2.F_2) player.o.get(index)).b = (L0_2) timelines.get(index);
                        }
                    }
                    boolean positionDiscontinuity = true;
                    long discontinuityPositionUs = -9223372036854775807L;
                    if (player.J) {
                        r0_2 playbackInfo = update.b;
                        // There is no discontinuity when both the period id and the position are
                        // unchanged.
                        if (playbackInfo.b.equals(player.i0.b) && playbackInfo.d == player.i0.r) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            // In a non-empty timeline, a non-ad position is shifted by period.e of
                            // the period found by its uid. Ads and empty timelines use update.b.d
                            // unchanged.
                            if (!timeline.p() && !update.b.b.isAd()) {
                                r0_2 newInfo = update.b;
                                Object periodUid = newInfo.b.periodUid;
                                J0_2 period = player.n;
                                timeline.g(periodUid, period);
                                discontinuityPositionUs = newInfo.d + period.e;
                            } else {
                                discontinuityPositionUs = update.b.d;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                    }
                    // This is cleared before d0 runs, so the next update starts without the flag.
                    player.J = false;
                    player.d0(update.b, 1, player.K, false, positionDiscontinuity, player.I, discontinuityPositionUs, -1, false);
                }
                return;
            }
            case 12: {
                PlayerMessage message = (PlayerMessage) argument;
                target.getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        message.getTarget().handleMessage(message.getType(), message.getPayload());
                    } finally {
                        // The message is marked done even if delivery throws, so anything waiting
                        // on it is released.
                        message.markAsProcessed(true);
                    }
                    return;
                } catch (com.google.android.exoplayer2.ExoPlaybackException e) {
                    com.google.android.exoplayer2.util.Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // A delivery error is logged and then rethrown unchecked on this thread.
                    throw new RuntimeException(e);
                }
            }
            case 13:
                ChatUIKitLayout$chatMessageListener$1.a((List) target, (ChatUIKitLayout) argument);
                return;
            case 14:
                ChatUIKitNewRequestsActivity.h((LinearLayoutManager) target, (ChatUIKitNewRequestsActivity) argument);
                return;
            case 15: {
                AbstractLifecycle abstractLifecycle = (AbstractLifecycle) target;
                Object lock = argument;
                int state = AbstractLifecycle.a;
                abstractLifecycle.e();
                // Threads waiting on this lock are woken only after e() has returned; they must
                // wait on the same object.
                synchronized (lock) {
                    lock.notifyAll();
                }
                return;
            }
            case 16: {
                MessageFragmentEaseMob messageFragmentEaseMob = (MessageFragmentEaseMob) target;
                messageFragmentEaseMob.getClass();
                UserSession2 session = UserSession.current;
                // The robot list is loaded for anyone who is logged out or whose role is not
                // "AGENT".
                if (!session.isLoggedIn() || !TextUtils.equals(session.getUserInfo().getRole(), "AGENT")) {
                    CozeChatManager.getInstance().initAIRobotList(session.getUserId());
                }
                // commEnter runs before the group is added.
                messageFragmentEaseMob.commEnter();
                messageFragmentEaseMob.autoAddGroup((String) argument);
                return;
            }
            case 17: {
                Runnable runnable = (Runnable) argument;
                TransactionExecutor scheduler = (TransactionExecutor) target;
                scheduler.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    scheduler.scheduleNext();
                }
            }
            case 18: {
                ((ProfileInstallerInitializer) target).getClass();
                Handler handler = Handlers.createAsync(Looper.getMainLooper());
                Context context = (Context) argument;
                // Runs the task after a random delay of five to six seconds.
                long delayMillis = new Random().nextInt(Math.max(1000, 1)) + 5000;
                handler.postDelayed(new DelayedContextTask(context, 1), delayMillis);
                return;
            }
            case 19: {
                int state = ((StateProvider) target).getState();
                ((StateListener) argument).onStateChanged(state);
                return;
            }
            case 20: {
                VideoListenerRelay relay = (VideoListenerRelay) target;
                relay.getClass();
                int sdkInt = Util.SDK_INT;
                com.google.android.exoplayer2.G_2 player = relay.componentListener.a;
                VideoSize videoSize = (VideoSize) argument;
                // The new size is stored on the player before event 25 is sent, so listeners that
                // read the player see it.
                player.g0 = videoSize;
                com.google.android.exoplayer2.C_2 event = new com.google.android.exoplayer2.C_2(videoSize);
                player.l.e(25, event);
                return;
            }
            case 21: {
                VideoListenerRelay relay = (VideoListenerRelay) target;
                DecoderStats stats = (DecoderStats) argument;
                relay.getClass();
                synchronized (stats) {
                }
                com.google.android.exoplayer2.D_2 listener = relay.componentListener;
                int sdkInt = Util.SDK_INT;
                AnalyticsCollector collector = listener.a.r;
                EventTime eventTime = collector.generateEventTime((PeriodReference) collector.periodTracker.readingPeriodId);
                // Event 1020 is stamped with the reading period's event time.
                collector.sendEvent(eventTime, 1020, new com.hyphenate.easeui.feature.conversation.widgets.a_2(eventTime, stats, 20));
                return;
            }
            case 22: {
                VideoListenerRelay relay = (VideoListenerRelay) target;
                DecoderStats stats = (DecoderStats) argument;
                relay.getClass();
                synchronized (stats) {
                }
                com.google.android.exoplayer2.D_2 listener = relay.componentListener;
                int sdkInt = Util.SDK_INT;
                AnalyticsCollector collector = listener.a.r;
                // Event 1013 is stamped with the reading period's event time, as above.
                collector.sendEvent(collector.generateEventTime((PeriodReference) collector.periodTracker.readingPeriodId), 1013, new EventAction(23));
                return;
            }
            case 23:
                releaseAudioTrack();
                return;
            default: {
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                Surface surface = sphericalGLSurfaceView.h;
                SurfaceTexture newTexture = (SurfaceTexture) argument;
                Surface newSurface = new Surface(newTexture);
                sphericalGLSurfaceView.g = newTexture;
                sphericalGLSurfaceView.h = newSurface;
                Iterator it = sphericalGLSurfaceView.a.iterator();
                // Every listener gets the new surface before the previous texture and surface are
                // released. Both are null on the first call.
                while (it.hasNext()) {
                    ((com.google.android.exoplayer2.D_2) it.next()).a.X(newSurface);
                }
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            }
        }
    }

    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) target;
        ReleaseSignal signal = (ReleaseSignal) argument;
        try {
            // The track is flushed before release.
            audioTrack.flush();
            audioTrack.release();
        } finally {
            signal.open();
            synchronized (AudioTrackSink.releaseLock) {
                int remaining = AudioTrackSink.pendingReleaseCount - 1;
                AudioTrackSink.pendingReleaseCount = remaining;
                // Only the last pending release shuts the executor down and clears it, under
                // releaseLock.
                if (remaining == 0) {
                    AudioTrackSink.releaseExecutor.shutdown();
                    AudioTrackSink.releaseExecutor = null;
                }
            }
        }
    }
}
