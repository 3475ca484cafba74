/*
 * Plain mutable model with boxed fields and chainable setters, extending DBFlow's BaseModel. It
 * shares the subscriber, media, status and created and updated timestamp fields of PlayPosition.
 * In place of track length and position, it holds a playback duration plus start and stop times.
 * Every setter returns the same instance, so a record can be filled in one chained expression such
 * as new PlayTracking().setMedia_id(3).setPlayback_duration(90L).
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PlayTracking extends BaseModel {

    /**
     * Boxed, so an unset id stays null rather than defaulting to 0.
     */
    private Integer id;

    private Integer subscriber_id;

    private Integer media_id;

    /**
     * Stored as its own value, not computed from started_at and stopped_at; nothing in this class
     * keeps the three consistent.
     */
    private Long playback_duration;

    private String status;

    private Long created_at;

    private Long updated_at;

    /**
     * started_at and stopped_at are set independently, and no check here orders them.
     */
    private Long started_at;

    private Long stopped_at;

    /**
     * Object form of the related media, held alongside media_id; setting one does not change the
     * other.
     */
    private Content content;

    /**
     * Held beside subscriber_id with the same rule: the two are set separately and can disagree.
     */
    private User subscriber;

    /////////////////////////////////////////
    ///////// START OF ACCESSORS ///////////
    ///////////////////////////////////////
    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Returns this so setters can be chained; every setter in the class does the same.
     */
    public PlayTracking setId(Integer id) {
        this.id = id;
        return this;
    }

    /**
     * @return The subscriber_id
     */
    public Integer getSubscriber_id() {
        return subscriber_id;
    }

    public PlayTracking setSubscriber_id(Integer subscriber_id) {
        this.subscriber_id = subscriber_id;
        return this;
    }

    /**
     * @return The media_id
     */
    public Integer getMedia_id() {
        return media_id;
    }

    public PlayTracking setMedia_id(Integer media_id) {
        this.media_id = media_id;
        return this;
    }

    /**
     * @return The playback_duration
     */
    public Long getPlayback_duration() {
        return playback_duration;
    }

    public PlayTracking setPlayback_duration(Long playback_duration) {
        this.playback_duration = playback_duration;
        return this;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    public PlayTracking setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * @return The created_at
     */
    public Long getCreated_at() {
        return created_at;
    }

    public PlayTracking setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    /**
     * @return The updated_at
     */
    public Long getUpdated_at() {
        return updated_at;
    }

    public PlayTracking setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    /**
     * @return the started_at
     */
    public Long getStarted_at() {
        return started_at;
    }

    public PlayTracking setStarted_at(Long started_at) {
        this.started_at = started_at;
        return this;
    }

    /**
     * @return the stopped_at
     */
    public Long getStopped_at() {
        return stopped_at;
    }

    public PlayTracking setStopped_at(Long stopped_at) {
        this.stopped_at = stopped_at;
        return this;
    }

    /**
     * @return The Content
     */
    public Content getContent() {
        return content;
    }

    public PlayTracking setContent(Content content) {
        this.content = content;
        return this;
    }

    /**
     * @return The subscriber
     */
    public User getSubscriber() {
        return subscriber;
    }

    public PlayTracking setSubscriber(User subscriber) {
        this.subscriber = subscriber;
        return this;
    }
}
