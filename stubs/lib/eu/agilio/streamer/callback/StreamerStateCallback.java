/*
 * Stand-in for the RTMP streamer library (not served by any registry): receives the streamer's
 * states, 1 ready, 2 starting, 3 streaming, 4 stopping, 5 stopped, 6 invalid.
 */
package eu.agilio.streamer.callback;

public interface StreamerStateCallback {
    void event(int state);
}
