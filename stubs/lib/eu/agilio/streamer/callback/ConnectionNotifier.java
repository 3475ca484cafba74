/*
 * Stand-in for the RTMP streamer library (not served by any registry): told when the server
 * cannot be reached.
 */
package eu.agilio.streamer.callback;

public interface ConnectionNotifier {
    void timeout();
}
