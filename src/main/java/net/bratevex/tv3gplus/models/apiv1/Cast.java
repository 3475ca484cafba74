/*
 * DBFlow BaseModel holding one cast: title, description, the caster's name, status, creation date
 * and the ids of its event and media. Besides the ids it can carry the full Content and Event
 * objects, set separately through their own setters. Every setter returns this so a Cast can be
 * built with one chain after the empty constructor. No field is checked or kept in step with
 * another here.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Cast extends BaseModel {

    private Integer id;
    private String title;
    private String description;
    private String caster_name;
    private String status;
    /**
     * event_id and media_id are kept apart from the event and content objects below; setting one
     * does not update the other.
     */
    private Integer event_id;
    private Integer media_id;
    /**
     * Kept as an Integer, so null, 0 and other values all stay distinct.
     */
    private Integer record_enabled;
    private String create_date;

    private Content content;
    private Event event;

    /**
     * Creates an empty Cast with every field null; callers fill it through the setters.
     */
    public Cast() {
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns this so setters can chain, e.g. new Cast().setId(1).setTitle(t).
     */
    public Cast setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Cast setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Cast setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getCaster_name() {
        return caster_name;
    }

    public Cast setCaster_name(String caster_name) {
        this.caster_name = caster_name;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public Cast setStatus(String status) {
        this.status = status;
        return this;
    }

    public Integer getEvent_id() {
        return event_id;
    }

    public Cast setEvent_id(Integer event_id) {
        this.event_id = event_id;
        return this;
    }

    public Integer getMedia_id() {
        return media_id;
    }

    public Cast setMedia_id(Integer media_id) {
        this.media_id = media_id;
        return this;
    }

    public Integer getRecord_enabled() {
        return record_enabled;
    }

    public Cast setRecord_enabled(Integer record_enabled) {
        this.record_enabled = record_enabled;
        return this;
    }

    public String getCreate_date() {
        return create_date;
    }

    public Cast setCreate_date(String create_date) {
        this.create_date = create_date;
        return this;
    }

    public Content getContent() {
        return content;
    }

    public Cast setContent(Content content) {
        this.content = content;
        return this;
    }

    public Event getEvent() {
        return event;
    }

    /**
     * Stores the Event as given; event_id is left unchanged.
     */
    public Cast setEvent(Event event) {
        this.event = event;
        return this;
    }
}
