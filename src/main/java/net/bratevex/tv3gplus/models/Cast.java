/*
 * Holds one cast record as plain fields plus optional links to its Media and Event objects, and
 * builds an RTMP publish address from its media id. Every setter assigns one field and returns
 * this, so calls chain, e.g. new Cast().setId(1).setMedia_id(7). Nothing ties the id fields to the
 * linked objects: setting media does not change media_id, and getPublishUrl reads only media_id.
 */
package net.bratevex.tv3gplus.models;

public class Cast {
    /**
     * All fields are reference types, so a Cast built with the no-argument constructor returns
     * null from every getter, and unboxing such a number into an int throws NullPointerException.
     */
    private Integer id;
    private String title;
    private String description;
    private String caster_name;
    private String status;
    private Integer event_id;
    private Integer media_id;
    private Integer record_enabled;
    private String create_date;
    private Media media;
    private Event event;

    public Cast() {
    }

    /**
     * Leaves media and event null; use the longer constructor or setMedia and setEvent to attach
     * them.
     */
    public Cast(Integer id, String title, String description, String caster_name, String status, Integer event_id, Integer media_id, Integer record_enabled, String create_date) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.caster_name = caster_name;
        this.status = status;
        this.event_id = event_id;
        this.media_id = media_id;
        this.record_enabled = record_enabled;
        this.create_date = create_date;
    }

    public Cast(Integer id, String title, String description, String caster_name, String status, Integer event_id, Integer media_id, Integer record_enabled, String create_date, Media media, Event event) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.caster_name = caster_name;
        this.status = status;
        this.event_id = event_id;
        this.media_id = media_id;
        this.record_enabled = record_enabled;
        this.create_date = create_date;
        this.media = media;
        this.event = event;
    }

    public String getPublishUrl(String server) {
        return "rtmp://" + server + "/live/" + media_id;
    }


    public Integer getId() {
        return id;
    }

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

    public Media getMedia() {
        return media;
    }

    public Cast setMedia(Media media) {
        this.media = media;
        return this;
    }

    public Event getEvent() {
        return event;
    }

    public Cast setEvent(Event event) {
        this.event = event;
        return this;
    }
}
