/*
 * Acts as a stateless factory for many player and UI interfaces, with kind choosing what each
 * switched method builds. Its products include container extractor arrays, objects restored from
 * Bundles, chunk parsers for segmented media, HLS playlist trackers, corner-size conversions and
 * listener events. kind is the only field, so calls share no other state. Switched methods send
 * any unmatched kind to their last branch, so a kind meant for one method still yields a result in
 * another. The Bundle method restores fields by key and replaces missing arrays with empty ones.
 */
package app.playback;

import ads.AdGroupInfo;
import ads.AdPlaybackInfo;

import analytics.AnalyticsDispatcher;
import analytics.PlayerIdentity;

import app.task.PayloadReaderFactory;

import mp4.FragmentedExtractor;
import mp4.Mp4FileExtractor;
import mp4.TrackInfo;

import ts.Ac3StreamExtractor;
import ts.Ac4StreamExtractor;
import ts.AdtsStreamExtractor;
import ts.ProgramStreamExtractor;
import ts.TransportStreamExtractor;

import source.SourceHolder;
import source.TrackGroupInfo;
import source.TrackGroupList;

import hls.DefaultPlaylistTracker;
import hls.PlaylistParserFactory;
import hls.PlaylistTracker;

import android.net.Uri;
import android.os.Bundle;

import shape.ClampedCorner;
import shape.CornerDimension;
import shape.CornerSizeOperator;
import shape.FixedCornerSize;

import chunk.BundledChunkParser;
import chunk.ChunkParser;

import coil.EventListener$Factory;

import com.google.android.exoplayer2.O_2;
import com.google.android.exoplayer2.Q_2;
import com.google.android.exoplayer2.g_2;
import com.google.android.exoplayer2.h;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor$Factory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker$Factory;
import com.google.android.exoplayer2.v0_2;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.common.collect.F_2;
import com.google.common.collect.I_2;
import com.google.common.collect.c0_2;

import flv.FlvFormatExtractor;

import function.Transform;

import java.util.ArrayList;
import java.util.List;

import mkv.MatroskaFormatExtractor;

import ogg.OggFormatExtractor;

import upstream.LoadErrorPolicy;

import util.Checks;
import util.ListenerEvent;
import util.MimeTypeUtil;
import util.TimeAdjuster;
import util.TimeSource;

import wav.WavFormatExtractor;

import extractor.ContainerExtractor;
import extractor.ExtractorProvider;
import extractor.SampleOutput;

public final class FactoryDispatcher implements ExtractorProvider, CornerSizeOperator, Transform, g_2,
        ChunkExtractor$Factory,
        HlsPlaylistTracker$Factory,
        EventListener$Factory,
        ListenerEvent {

    /**
     * Fixed at construction; it alone selects the behavior of every switched method.
     */
    public final int kind;

    public FactoryDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        switch (kind) {
            // Kind 4 passes the event through after a cast; any other kind wraps it, as a
            // TimeSource, in a new AnalyticsDispatcher.
            case 4:
                return (TrackInfo) event;
            default:
                return new AnalyticsDispatcher((TimeSource) event);
        }
    }

    @Override
    public ContainerExtractor[] createExtractors() {
        // Each kind returns a one-element array; kinds with no case, such as 2, 3 and 4, get a WAV
        // extractor.
        switch (kind) {
            case 0:
                return new ContainerExtractor[] { new FlacFormatExtractor() };
            case 1:
                return new ContainerExtractor[] { new FlvFormatExtractor() };
            case 5:
                return new ContainerExtractor[] { new Mp4FileExtractor() };
            case 6:
                return new ContainerExtractor[] { new OggFormatExtractor() };
            case 7:
                return new ContainerExtractor[] { new Ac3StreamExtractor() };
            case 8:
                return new ContainerExtractor[] { new Ac4StreamExtractor() };
            case 9:
                return new ContainerExtractor[] { new AdtsStreamExtractor() };
            case 10:
                return new ContainerExtractor[] { new ProgramStreamExtractor() };
            case 11: {
                // Kind 11 builds its collaborators first, a TimeAdjuster and a
                // PayloadReaderFactory from fixed arguments, so every call returns an extractor
                // whose adjuster is not shared.
                TimeAdjuster timestampAdjuster = new TimeAdjuster(0L);
                F_2 unusedList = I_2.b;
                c0_2 emptyFormats = c0_2.e;
                PayloadReaderFactory payloadReaderFactory = new PayloadReaderFactory(0, emptyFormats);
                return new ContainerExtractor[] {
                    new TransportStreamExtractor(1, timestampAdjuster, payloadReaderFactory)
                };
            }
            default:
                return new ContainerExtractor[] { new WavFormatExtractor() };
        }
    }

    @Override
    public h c(Bundle source) {
        // Kind 19 restores a track group. A missing formats list falls back to c0_2.e; otherwise
        // each bundle is decoded through Q_2.u0.
        if (kind == 19) {
            ArrayList<Bundle> bundles = source.getParcelableArrayList(TrackGroupInfo.KEY_FORMATS);
            com.google.common.collect.C_2 formats;
            if (bundles == null) {
                F_2 unusedList = I_2.b;
                formats = c0_2.e;
            } else {
                formats = Checks.fromBundleList(Q_2.u0, bundles);
            }
            String group = source.getString(TrackGroupInfo.KEY_ID, "");
            return new TrackGroupInfo(group, (Q_2[]) formats.toArray(new Q_2[0]));
        } else if (kind == 20) {
            // Kind 20 restores a list of track groups, or uses the no-argument constructor when
            // the key is absent.
            ArrayList<Bundle> groupBundles = source.getParcelableArrayList(TrackGroupList.KEY_TRACK_GROUPS);
            return groupBundles == null ?
                            new TrackGroupList() :
                            new TrackGroupList(
                                    (TrackGroupInfo[]) Checks.fromBundleList(TrackGroupInfo.CREATOR, groupBundles)
                                            .toArray(new TrackGroupInfo[0]));
        } else if (kind == 21) {
            // Kind 21 restores ad playback info, decoding each group bundle in order; a missing
            // list gives zero groups. For three bundles the array has length 3, and index i comes
            // from bundle i.
            ArrayList<Bundle> groupBundles = source.getParcelableArrayList(AdPlaybackInfo.KEY_AD_GROUPS);
            AdGroupInfo[] adGroups;
            if (groupBundles == null) {
                adGroups = new AdGroupInfo[0];
            } else {
                adGroups = new AdGroupInfo[groupBundles.size()];
                for (int i = 0; i < groupBundles.size(); i++) {
                    adGroups[i] = (AdGroupInfo) AdGroupInfo.CREATOR.c((Bundle) groupBundles.get(i));
                }
            }
            // When their keys are absent, these three values default to 0, the constant
            // -9223372036854775807 and 0, and they are passed to the constructor in this read
            // order.
            long adGroupTimeUsArray = source.getLong(AdPlaybackInfo.KEY_AD_RESUME_POSITION_US, 0L);
            long adResumePositionUs = source.getLong(AdPlaybackInfo.KEY_CONTENT_DURATION_US, -9223372036854775807L);
            int adsLoadedCount = source.getInt(AdPlaybackInfo.KEY_REMOVED_AD_GROUP_COUNT, 0);
            return new AdPlaybackInfo(adGroups, adGroupTimeUsArray, adResumePositionUs, adsLoadedCount);
        } else {
            // Any other kind restores one ad group. Missing scalars read as 0 or false, per
            // Bundle's defaults; the three arrays fall back to empty arrays, and the URI list is
            // copied into an array.
            long timeUs = source.getLong(AdGroupInfo.KEY_TIME_US);
            int count = source.getInt(AdGroupInfo.KEY_COUNT);
            int states = source.getInt(AdGroupInfo.KEY_ORIGINAL_COUNT);
            ArrayList<Uri> uriList = source.getParcelableArrayList(AdGroupInfo.KEY_URIS);
            int[] uriStates = source.getIntArray(AdGroupInfo.KEY_STATES);
            long[] durationsUs = source.getLongArray(AdGroupInfo.KEY_DURATIONS_US);
            long contentResumeOffsetUs = source.getLong(AdGroupInfo.KEY_CONTENT_RESUME_OFFSET_US);
            boolean isServerSideInserted = source.getBoolean(AdGroupInfo.KEY_IS_SERVER_SIDE_INSERTED);
            AdGroupInfo groupTmp =
                    new AdGroupInfo(
                            timeUs,
                            count,
                            states,
                            uriStates == null ? new int[0] : uriStates,
                            uriList == null ? new Uri[0] : (Uri[]) uriList.toArray(new Uri[0]),
                            durationsUs == null ? new long[0] : durationsUs,
                            contentResumeOffsetUs,
                            isServerSideInserted);
            return groupTmp;
        }
    }

    @Override
    public coil.e_2 create(coil.request.j_2 request) {
        // Ignores kind and delegates each request to the static EventListener$Factory.a.
        return EventListener$Factory.a(request);
    }

    @Override
    public ChunkParser createProgressiveMediaExtractor(
            int trackType,
            Q_2 track,
            boolean drmProtectedContent,
            List muxedCaptionFormats,
            SampleOutput dataSourceFactory,
            PlayerIdentity dataSink) {
        BundledChunkParser chunkExtractor;
        String containerMimeType = track.k;
        // Text MIME types return null rather than a parser.
        if (MimeTypeUtil.isText(containerMimeType)) {
            chunkExtractor = null;
        } else {
            int flags;
            ContainerExtractor extractor;
            // A null type, or any type not starting with one of the six WebM or Matroska prefixes,
            // uses the fragmented extractor. For example, "video/webm; codecs=vp9" matches a
            // prefix and goes to Matroska, while "video/mp4" does not.
            if (containerMimeType == null
                    || (!containerMimeType.startsWith("video/webm")
                    && !containerMimeType.startsWith("audio/webm")
                    && !containerMimeType.startsWith("application/webm")
                    && !containerMimeType.startsWith("video/x-matroska")
                    && !containerMimeType.startsWith("audio/x-matroska")
                    && !containerMimeType.startsWith("application/x-matroska"))) {
                flags = 0;
                // DRM-protected content switches the extractor flags from 0 to 4.
                if (drmProtectedContent) {
                    flags = 4;
                }
                extractor = new FragmentedExtractor(flags, null, null, muxedCaptionFormats, dataSourceFactory);
            } else {
                extractor = new MatroskaFormatExtractor(1);
            }
            // The chosen extractor is bundled with trackType and track.
            chunkExtractor = new BundledChunkParser(extractor, trackType, track);
        }
        return chunkExtractor;
    }

    @Override
    public PlaylistTracker createTracker(
            com.google.android.exoplayer2.source.hls.j_2
                playlistTrackerEnvironment,
            LoadErrorPolicy loadErrorHandlingPolicy,
            PlaylistParserFactory playlistParserFactory) {
        // A new tracker is built on each call from the three arguments; kind is ignored.
        return new DefaultPlaylistTracker(playlistTrackerEnvironment, loadErrorHandlingPolicy, playlistParserFactory);
    }

    @Override
    public CornerDimension convert(CornerDimension inputSurface) {
        int ignored = MaskableFrameLayout.f;
        // Fixed sizes are wrapped in ClampedCorner with the same size; any other dimension is
        // returned as is.
        return inputSurface instanceof FixedCornerSize
                ? new ClampedCorner(((FixedCornerSize) inputSurface).size)
                : inputSurface;
    }

    public void validateItem(Object item) {
        SourceHolder mediaItem = (SourceHolder) item;
        // getClass makes a null source throw NullPointerException; an item that is not a
        // SourceHolder has already thrown ClassCastException on the cast above.
        mediaItem.source.getClass();
    }

    @Override
    public void invoke(Object player) {
        // Every call passes p.g an o_2 built from the same fixed arguments, with a new O_2 each
        // time; kind is ignored.
        v0_2 p = (v0_2) player;
        O_2 cause = new O_2(1);
        p.g(new com.google.android.exoplayer2.o_2(2, cause, 1003));
    }
}
