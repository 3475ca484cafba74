/*
 * Holds one event record with its scheduling limits, an optional list of the Cast objects under
 * it, and an optional MediaGroup. Every setter assigns one field and returns this, so calls chain.
 * The class only stores values: it neither counts casts against max_casts or max_concurrent_casts
 * nor keeps media_group_id equal to mediaGroup's id, and it does not set each cast's event back to
 * this object.
 */
package net.bratevex.tv3gplus.models;

import java.util.List;

public class Event {
    private Integer id;
    private String title;
    private String description;
    private String picture;
    private String create_date;
    /**
     * Dates are kept as strings exactly as given; nothing here parses them or checks start_date
     * against create_date.
     */
    private String start_date;
    /**
     * duration and the three max_ limits are boxed and may be null; this class fixes no unit or
     * range for them, so a caller comparing them must handle null itself.
     */
    private Integer duration;
    private String organizer_name;
    private String organizer_contact;
    private Integer max_concurrent_casts;
    private Integer max_casts;
    private Integer max_cast_duration;
    private Integer media_group_id;
    /**
     * casts and mediaGroup are set only by the fifteen-argument constructor or their setters;
     * otherwise they stay null rather than empty, so check casts for null before iterating it.
     */
    private List<Cast> casts;
    private MediaGroup mediaGroup;

    public Event() {
    }

    /**
     * Leaves casts and mediaGroup null.
     */
    public Event(Integer id, String title, String description, String picture, String create_date, String start_date, Integer duration, String organizer_name, String organizer_contact, Integer max_concurrent_casts, Integer max_casts, Integer max_cast_duration, Integer media_group_id) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.picture = picture;
        this.create_date = create_date;
        this.start_date = start_date;
        this.duration = duration;
        this.organizer_name = organizer_name;
        this.organizer_contact = organizer_contact;
        this.max_concurrent_casts = max_concurrent_casts;
        this.max_casts = max_casts;
        this.max_cast_duration = max_cast_duration;
        this.media_group_id = media_group_id;
    }

    /**
     * The list is kept as the same reference that was passed in, so later changes the caller makes
     * to that list show through getCasts.
     */
    public Event(Integer id, String title, String description, String picture, String create_date, String start_date, Integer duration, String organizer_name, String organizer_contact, Integer max_concurrent_casts, Integer max_casts, Integer max_cast_duration, Integer media_group_id, List<Cast> casts, MediaGroup mediaGroup) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.picture = picture;
        this.create_date = create_date;
        this.start_date = start_date;
        this.duration = duration;
        this.organizer_name = organizer_name;
        this.organizer_contact = organizer_contact;
        this.max_concurrent_casts = max_concurrent_casts;
        this.max_casts = max_casts;
        this.max_cast_duration = max_cast_duration;
        this.media_group_id = media_group_id;
        this.casts = casts;
        this.mediaGroup = mediaGroup;
    }

    public Integer getId() {
        return id;
    }

    public Event setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Event setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Event setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getPicture() {
        return picture;
    }

    public Event setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public String getCreate_date() {
        return create_date;
    }

    public Event setCreate_date(String create_date) {
        this.create_date = create_date;
        return this;
    }

    public String getStart_date() {
        return start_date;
    }

    public Event setStart_date(String start_date) {
        this.start_date = start_date;
        return this;
    }

    public Integer getDuration() {
        return duration;
    }

    public Event setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public String getOrganizer_name() {
        return organizer_name;
    }

    public Event setOrganizer_name(String organizer_name) {
        this.organizer_name = organizer_name;
        return this;
    }

    public String getOrganizer_contact() {
        return organizer_contact;
    }

    public Event setOrganizer_contact(String organizer_contact) {
        this.organizer_contact = organizer_contact;
        return this;
    }

    public Integer getMax_concurrent_casts() {
        return max_concurrent_casts;
    }

    public Event setMax_concurrent_casts(Integer max_concurrent_casts) {
        this.max_concurrent_casts = max_concurrent_casts;
        return this;
    }

    public Integer getMax_casts() {
        return max_casts;
    }

    public Event setMax_casts(Integer max_casts) {
        this.max_casts = max_casts;
        return this;
    }

    public Integer getMax_cast_duration() {
        return max_cast_duration;
    }

    public Event setMax_cast_duration(Integer max_cast_duration) {
        this.max_cast_duration = max_cast_duration;
        return this;
    }

    public Integer getMedia_group_id() {
        return media_group_id;
    }

    public Event setMedia_group_id(Integer media_group_id) {
        this.media_group_id = media_group_id;
        return this;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this event's
     * list too.
     */
    public List<Cast> getCasts() {
        return casts;
    }

    public Event setCasts(List<Cast> casts) {
        this.casts = casts;
        return this;
    }

    public MediaGroup getMediaGroup() {
        return mediaGroup;
    }

    /**
     * Only the object is replaced; media_group_id keeps its old value unless setMedia_group_id is
     * also called.
     */
    public Event setMediaGroup(MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
        return this;
    }
}
