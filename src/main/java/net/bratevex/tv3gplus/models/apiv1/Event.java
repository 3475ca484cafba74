/*
 * Holds one event in memory: its scalar column values, plus a list of casts and a content group
 * reference. Fluent setters return this, so calls can be chained. Event_Adapter reads and writes
 * the scalar fields through these accessors when rows move between this object and the event
 * table. The casts list and the contentGroup reference are not bound by the adapter, so they are
 * not stored in or loaded from the event table.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * Extending BaseModel gives instances the library's save, update, delete and load operations,
 * which go through Event_Adapter for this class.
 */
public class Event extends BaseModel {

    /**
     * Primary key of the event table. Event_Adapter's exists and getPrimaryConditionClause find
     * the row by this value alone. Boxed so it can be null, which the adapter stores as SQL NULL.
     */
    private Integer id;

    private String title;

    private String description;

    private String picture;

    /**
     * Dates are kept as the strings they were given. Nothing here parses them or checks their
     * format.
     */
    private String create_date;

    private String start_date;

    /**
     * Numeric fields are boxed Integers, so a missing value is null rather than 0. Loading a NULL
     * column, or one absent from the cursor, also leaves null here.
     */
    private Integer duration;

    private String organizer_name;

    private String organizer_contact;

    private Integer max_concurrent_casts;

    private Integer max_casts;

    private Integer max_cast_duration;

    /**
     * Stored in the column media_group_id_id, a foreign key to the id column of the ContentGroup
     * table. The field and column names differ, so queries must use the column name.
     */
    private Integer media_group_id;

    /**
     * Event_Adapter neither writes nor reads this list, so after a load from the database it stays
     * null unless it is set separately.
     */
    private List<Cast> casts;

    /**
     * Also outside the adapter's mapping. Only the numeric media_group_id is persisted for the
     * link to a content group.
     */
    private ContentGroup contentGroup;

    public Integer getId() {
        return id;
    }

    /**
     * Returns this so setters chain, e.g. new Event().setId(5).setTitle(t) sets both fields and
     * yields the same object.
     */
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

    public List<Cast> getCasts() {
        return casts;
    }

    public Event setCasts(List<Cast> casts) {
        this.casts = casts;
        return this;
    }

    public ContentGroup getContentGroup() {
        return contentGroup;
    }

    public Event setContentGroup(ContentGroup contentGroup) {
        this.contentGroup = contentGroup;
        return this;
    }
}
