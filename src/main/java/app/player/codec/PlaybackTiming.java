/*
 * Mutable holder for two timestamps and an ended flag, with no logic.
 */
package app.player.codec;

public final class PlaybackTiming {
    public long firstTimeUs;
    public long lastTimeUs;
    public boolean ended;
}
