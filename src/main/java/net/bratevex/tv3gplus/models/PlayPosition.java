/*
 * Holds one saved playback position for a subscriber and a media item, as ids plus optional Media
 * and Subscriber objects. Each setter assigns one field and returns this for chaining. The class
 * only stores values: it does not compare position with track_length or keep the id fields equal
 * to the linked objects' ids.
 */
package net.bratevex.tv3gplus.models;

public class PlayPosition {
    private Integer id;
    private Integer subscriber_id;
    private Integer media_id;
    /**
     * track_length and position are Longs with no unit fixed by this class; both must use the same
     * unit for any comparison between them to make sense.
     */
    private Long track_length;
    private Long position;
    private String status;
    /**
     * created_at and updated_at are stored as the Long values given, with no ordering check.
     */
    private Long created_at;
    private Long updated_at;
    /**
     * media and subscriber stay null under the eight-argument and no-argument constructors until
     * they are set.
     */
    private Media media;
    private Subscriber subscriber;

    public PlayPosition() {
    }

    /**
     * Leaves media and subscriber null.
     */
    public PlayPosition(Integer id, Integer subscriber_id, Integer media_id, Long track_length, Long position, String status, Long created_at, Long updated_at) {
        this.id = id;
        this.subscriber_id = subscriber_id;
        this.media_id = media_id;
        this.track_length = track_length;
        this.position = position;
        this.status = status;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public PlayPosition(Integer id, Integer subscriber_id, Integer media_id, Long track_length, Long position, String status, Long created_at, Long updated_at, Media media, Subscriber subscriber) {
        this.id = id;
        this.subscriber_id = subscriber_id;
        this.media_id = media_id;
        this.track_length = track_length;
        this.position = position;
        this.status = status;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.media = media;
        this.subscriber = subscriber;
    }

    public Integer getId() {
        return id;
    }

    public PlayPosition setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getSubscriber_id() {
        return subscriber_id;
    }

    public PlayPosition setSubscriber_id(Integer subscriber_id) {
        this.subscriber_id = subscriber_id;
        return this;
    }

    public Integer getMedia_id() {
        return media_id;
    }

    public PlayPosition setMedia_id(Integer media_id) {
        this.media_id = media_id;
        return this;
    }

    public Long getTrack_length() {
        return track_length;
    }

    public PlayPosition setTrack_length(Long track_length) {
        this.track_length = track_length;
        return this;
    }

    public Long getPosition() {
        return position;
    }

    /**
     * Accepts any value, including null, a negative number or one past track_length; callers must
     * check the range themselves.
     */
    public PlayPosition setPosition(Long position) {
        this.position = position;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public PlayPosition setStatus(String status) {
        this.status = status;
        return this;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public PlayPosition setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public PlayPosition setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    public Media getMedia() {
        return media;
    }

    public PlayPosition setMedia(Media media) {
        this.media = media;
        return this;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public PlayPosition setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
        return this;
    }
}
