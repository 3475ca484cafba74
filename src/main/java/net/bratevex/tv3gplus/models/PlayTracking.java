/*
 * Holds one playback session record for a subscriber and a media item: start and stop times, a
 * playback duration, a status and optional Media and Subscriber objects. Each setter assigns one
 * field and returns this for chaining. Nothing here computes playback_duration from started_at and
 * stopped_at or checks them against each other, so callers must keep the three consistent.
 */
package net.bratevex.tv3gplus.models;

public class PlayTracking {
    private Integer id;
    private Integer subscriber_id;
    private Integer media_id;
    /**
     * playback_duration is an Integer while the timestamps are Longs, so a span taken as
     * stopped_at minus started_at must be narrowed before it is stored here, and a value above
     * Integer.MAX_VALUE will not fit.
     */
    private Integer playback_duration;
    private String status;
    private Long created_at;
    private Long updated_at;
    /**
     * started_at and stopped_at can be null, as in a session built with the no-argument
     * constructor, so a caller computing a span must check both first.
     */
    private Long started_at;
    private Long stopped_at;
    private Media media;
    private Subscriber subscriber;

    public PlayTracking() {
    }

    /**
     * Leaves media and subscriber null.
     */
    public PlayTracking(Integer id, Integer subscriber_id, Integer media_id, Integer playback_duration, String status, Long created_at, Long updated_at, Long started_at, Long stopped_at) {
        this.id = id;
        this.subscriber_id = subscriber_id;
        this.media_id = media_id;
        this.playback_duration = playback_duration;
        this.status = status;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.started_at = started_at;
        this.stopped_at = stopped_at;
    }

    /**
     * Takes the nine plain fields in the same order as the shorter constructor, then media and
     * subscriber.
     */
    public PlayTracking(Integer id, Integer subscriber_id, Integer media_id, Integer playback_duration, String status, Long created_at, Long updated_at, Long started_at, Long stopped_at, Media media, Subscriber subscriber) {
        this.id = id;
        this.subscriber_id = subscriber_id;
        this.media_id = media_id;
        this.playback_duration = playback_duration;
        this.status = status;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.started_at = started_at;
        this.stopped_at = stopped_at;
        this.media = media;
        this.subscriber = subscriber;
    }

    public Integer getId() {
        return id;
    }

    public PlayTracking setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getSubscriber_id() {
        return subscriber_id;
    }

    public PlayTracking setSubscriber_id(Integer subscriber_id) {
        this.subscriber_id = subscriber_id;
        return this;
    }

    public Integer getMedia_id() {
        return media_id;
    }

    public PlayTracking setMedia_id(Integer media_id) {
        this.media_id = media_id;
        return this;
    }

    public Integer getPlayback_duration() {
        return playback_duration;
    }

    public PlayTracking setPlayback_duration(Integer playback_duration) {
        this.playback_duration = playback_duration;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public PlayTracking setStatus(String status) {
        this.status = status;
        return this;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public PlayTracking setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public PlayTracking setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    public Long getStarted_at() {
        return started_at;
    }

    public PlayTracking setStarted_at(Long started_at) {
        this.started_at = started_at;
        return this;
    }

    public Long getStopped_at() {
        return stopped_at;
    }

    /**
     * Stores the value as given; it does not update playback_duration or require stopped_at to
     * come after started_at.
     */
    public PlayTracking setStopped_at(Long stopped_at) {
        this.stopped_at = stopped_at;
        return this;
    }

    public Media getMedia() {
        return media;
    }

    public PlayTracking setMedia(Media media) {
        this.media = media;
        return this;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public PlayTracking setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
        return this;
    }
}
