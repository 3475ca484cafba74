/*
 * Stand-in for the RTMP streamer library (not served by any registry): told when the bitrate
 * changes.
 */
package eu.agilio.streamer.callback;

public interface BitRateMonitor {
    void bitrateChanged(int bitratePrev, int bitrateNext);
}
