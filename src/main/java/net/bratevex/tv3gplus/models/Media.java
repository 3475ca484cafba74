/*
 * Holds one media item's catalogue data, its counters and an optional parent MediaGroup, and
 * extends DBFlow's BaseModel. getStreamType sorts the item into one of the Stream type constants
 * by looking for substrings in its index string. Setters up to setMediaGroup return this for
 * chaining, while the later ones, from setPreferred_thumbnail on, return void, so a chain has to
 * end before them.
 */
package net.bratevex.tv3gplus.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Media extends BaseModel {

    private Integer id;
    private String title;
    private String description;
    /**
     * The counts are boxed Integers that stay null until set; nothing here keeps them non-negative
     * or consistent with each other.
     */
    private Integer thumbnail_count;
    /**
     * thumbnail_path and preferred_thumbnail are separate strings; no method here builds one from
     * the other or from thumbnail_count.
     */
    private String thumbnail_path;
    private Integer variant_count;
    /**
     * The view, upvote and downvote counts are independent fields; nothing here derives one from
     * another or keeps a running total.
     */
    private Integer view_count;
    private Integer upvote_count;
    private Integer downvote_count;
    /**
     * index is the string getStreamType inspects, so it must be non-null before that method runs.
     */
    private String index;
    private Integer sort_order;
    private Integer media_group_id;
    private String publisher;
    /**
     * These dates are kept as strings as given and are never parsed or compared.
     */
    private String add_date;
    private String publish_date;
    private String preferred_thumbnail;
    /**
     * duration is stored as given, and this class fixes no unit for it.
     */
    private Integer duration;

    /**
     * status and display_category are free strings; this class does not restrict them to fixed
     * values.
     */
    private String status;
    private String author;
    private String producer;
    private String distributor;
    private String copyright_holder;
    private String display_category;

    /**
     * mediaGroup is held apart from media_group_id; setting one leaves the other unchanged.
     */
    private MediaGroup mediaGroup;

    /**
     * Leaves every field null, including index, so getStreamType must not run on such an object
     * before setIndex.
     */
    public Media() {
    }

    /**
     * Takes every field, including mediaGroup, in declaration order; swapping two neighbouring
     * arguments of the same type still compiles, so call sites need care.
     */
    public Media(Integer id, String title, String description, Integer thumbnail_count, String thumbnail_path, Integer variant_count, Integer view_count, Integer upvote_count, Integer downvote_count, String index, Integer sort_order, Integer media_group_id, String publisher, String add_date, String publish_date, String preferred_thumbnail, Integer duration, String status, String author, String producer, String distributor, String copyright_holder, String display_category, MediaGroup mediaGroup) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.thumbnail_count = thumbnail_count;
        this.thumbnail_path = thumbnail_path;
        this.variant_count = variant_count;
        this.view_count = view_count;
        this.upvote_count = upvote_count;
        this.downvote_count = downvote_count;
        this.index = index;
        this.sort_order = sort_order;
        this.media_group_id = media_group_id;
        this.publisher = publisher;
        this.add_date = add_date;
        this.publish_date = publish_date;
        this.preferred_thumbnail = preferred_thumbnail;
        this.duration = duration;
        this.status = status;
        this.author = author;
        this.producer = producer;
        this.distributor = distributor;
        this.copyright_holder = copyright_holder;
        this.display_category = display_category;
        this.mediaGroup = mediaGroup;
    }

    public Stream toStream(String mediaServer) {
        return null;
    }

    // Stream type from the index file extension, one of the Stream.TYPE_ constants
    private  int getStreamType()
    {
        // Lower-casing first makes the checks ignore case, so "A.M3U8" matches ".m3u8"; a null
        // index throws NullPointerException here.
        String urlString = this.index.toLowerCase();
        // The checks run in this order and the first hit wins, so an index containing both ".m3u8"
        // and ".mpd" gives TYPE_HLS.
        if (urlString.contains(".m3u8")) return Stream.TYPE_HLS;

        // Matches anywhere in the string, not only at the end, e.g. "x.mpd?t=1" gives TYPE_DASH.
        if (urlString.contains(".mpd")) return Stream.TYPE_DASH;

        // This is a plain substring test. Any index holding ".ss" anywhere, such as a name with
        // ".ssx", gives TYPE_SS if the earlier checks missed.
        if (urlString.contains(".ss")) return Stream.TYPE_SS;

        // Anything not matched above, including an empty index, falls through to TYPE_OTHER.
        return Stream.TYPE_OTHER;
    }

    public Integer getId() {
        return id;
    }

    public Media setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Media setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Media setDescription(String description) {
        this.description = description;
        return this;
    }

    public Integer getThumbnail_count() {
        return thumbnail_count;
    }

    public Media setThumbnail_count(Integer thumbnail_count) {
        this.thumbnail_count = thumbnail_count;
        return this;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public Media setThumbnail_path(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
        return this;
    }

    public String getIndex() {
        return index;
    }

    /**
     * Changing index changes what getStreamType returns on its next call, because the type is
     * worked out on each call and never stored.
     */
    public Media setIndex(String index) {
        this.index = index;
        return this;
    }

    public Integer getVariant_count() {
        return variant_count;
    }

    public Media setVariant_count(Integer variant_count) {
        this.variant_count = variant_count;
        return this;
    }

    public Integer getView_count() {
        return view_count;
    }

    public Media setView_count(Integer view_count) {
        this.view_count = view_count;
        return this;
    }

    public Integer getUpvote_count() {
        return upvote_count;
    }

    public Media setUpvote_count(Integer upvote_count) {
        this.upvote_count = upvote_count;
        return this;
    }

    public Integer getDownvote_count() {
        return downvote_count;
    }

    public Media setDownvote_count(Integer downvote_count) {
        this.downvote_count = downvote_count;
        return this;
    }

    public String getPublisher() {
        return publisher;
    }

    public Media setPublisher(String publisher) {
        this.publisher = publisher;
        return this;
    }

    public String getAdd_date() {
        return add_date;
    }

    public Media setAdd_date(String add_date) {
        this.add_date = add_date;
        return this;
    }

    public Integer getSort_order() {
        return sort_order;
    }

    public Media setSort_order(Integer sort_order) {
        this.sort_order = sort_order;
        return this;
    }

    public Integer getMedia_group_id() {
        return media_group_id;
    }

    public Media setMedia_group_id(Integer media_group_id) {
        this.media_group_id = media_group_id;
        return this;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public Media setPublish_date(String publish_date) {
        this.publish_date = publish_date;
        return this;
    }

    public MediaGroup getMediaGroup() {
        return mediaGroup;
    }

    /**
     * Replaces only the object reference; media_group_id is left as it was.
     */
    public Media setMediaGroup(MediaGroup mediaGroup) {
        this.mediaGroup = mediaGroup;
        return this;
    }

    public String getPreferred_thumbnail() {
        return preferred_thumbnail;
    }

    /**
     * From here on the setters return void, unlike the earlier ones, so they cannot sit in the
     * middle of a chain.
     */
    public void setPreferred_thumbnail(String preferred_thumbnail) {
        this.preferred_thumbnail = preferred_thumbnail;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public String getCopyright_holder() {
        return copyright_holder;
    }

    public void setCopyright_holder(String copyright_holder) {
        this.copyright_holder = copyright_holder;
    }

    public String getDisplay_category() {
        return display_category;
    }

    public void setDisplay_category(String display_category) {
        this.display_category = display_category;
    }
}
