/*
 * Holds one row of the play_position table as mutable boxed fields, and extends DBFlow's BaseModel
 * so that PlayPosition_Adapter can save and load it. Every setter returns the same instance, so
 * values can be set in a chain such as new PlayPosition().setId(5).setPosition(1200L). The adapter
 * reads and writes only the eight scalar fields. Content and subscriber are carried on the object
 * but are not bound to any column.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class PlayPosition extends BaseModel {

    /**
     * Primary key: PlayPosition_Adapter matches rows on this value alone, and a null id is written
     * as SQL NULL.
     */
    private Integer id ;

    /**
     * Stored in the subscriber_id_id column, which the creation query declares as a foreign key.
     */
    private Integer subscriber_id;

    /**
     * Stored in the media_id_id column, a foreign key to the table of the Content model.
     */
    private Integer media_id;

    private Long track_length;

    private Long position;

    /**
     * The only text column; the adapter binds every other scalar field as an integer.
     */
    private String status;

    private Long created_at;

    private Long updated_at;

    /**
     * PlayPosition_Adapter neither writes nor reads this field, so loadFromCursor leaves whatever
     * it already holds.
     */
    private Content content;

    /**
     * Kept in memory only, like content; it is set separately from subscriber_id and the two can
     * disagree.
     */
    private User subscriber;


    /////////////////////////////////////////
    ///////// START OF ACCESSORS ///////////
    ///////////////////////////////////////
    /**
     *
     *
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * Returns this so calls can be chained; every setter below follows the same pattern.
     */
    public PlayPosition setId(Integer id) {
        this.id = id;
        return this;
    }

    /**
     *
     *
     * @return
     *     The subscriber_id
     */
    public Integer getSubscriber_id() {
        return subscriber_id;
    }

    public PlayPosition setSubscriber_id(Integer subscriber_id) {
        this.subscriber_id = subscriber_id;
        return this;
    }

    /**
     *
     *
     * @return
     *     The media_id
     */
    public Integer getMedia_id() {
        return media_id;
    }

    public PlayPosition setMedia_id(Integer media_id) {
        this.media_id = media_id;
        return this;
    }

    /**
     *
     *
     * @return
     *     The track_length
     */
    public Long getTrack_length() {
        return track_length;
    }

    public PlayPosition setTrack_length(Long track_length) {
        this.track_length = track_length;
        return this;
    }

    /**
     *
     *
     * @return
     *     The position
     */
    public Long getPosition() {
        return position;
    }

    public PlayPosition setPosition(Long position) {
        this.position = position;
        return this;
    }

    /**
     *
     *
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    public PlayPosition setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     *
     *
     * @return
     *     The created_at
     */
    public Long getCreated_at() {
        return created_at;
    }

    public PlayPosition setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    /**
     *
     *
     * @return
     *     The updated_at
     */
    public Long getUpdated_at() {
        return updated_at;
    }

    public PlayPosition setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    /**
     *
     * @return
     *      The content
     */
    public Content getContent() {
        return content;
    }

    public PlayPosition setContent(Content content) {
        this.content = content;
        return this;
    }

    /**
     *
     * @return
     *      The subscriber
     */
    public User getSubscriber() {
        return subscriber;
    }

    public PlayPosition setSubscriber(User subscriber) {
        this.subscriber = subscriber;
        return this;
    }
}
