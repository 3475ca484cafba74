/*
 * Holds one media item's metadata as a mutable model and turns it into a Stream for playback.
 * Every setter returns the same instance, so calls can be chained. toStream reads the fields
 * through their getters and joins mediaServer with thumbnail_path, preferred_thumbnail and index
 * to form the thumbnail and stream addresses. The stream type comes from a substring test on
 * index, so index and thumbnail_path must be set before toStream is called.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

import net.bratevex.tv3gplus.models.Stream;

/**
 * Fields are boxed, so any of them can be null until set. The setters store list references
 * exactly as given, so later changes to a passed list show through the getters.
 */
public class Content extends BaseModel {

    private Integer id;
    private String title;
    private String description;
    private Integer thumbnail_count;
    /**
     * Directory part of the thumbnail address; toStream appends a slash only when this value does
     * not already end in one.
     */
    private String thumbnail_path;
    private Integer variant_count;
    private Integer view_count;
    private Integer upvote_count;
    private Integer downvote_count;
    /**
     * Path of the playable manifest relative to the media server. toStream appends it to
     * mediaServer and reads its extension to choose the stream type. It must be non-null, because
     * getStreamType calls toLowerCase on it.
     */
    private String index;
    private Integer sort_order;
    private Integer media_group_id;
    private String publisher;
    private String add_date;
    private String publish_date;
    /**
     * File name joined after thumbnail_path to form the thumbnail address.
     */
    private String preferred_thumbnail;
    private Integer duration;
    private String status;
    private String author;
    private String producer;
    private String distributor;
    private String copyright_holder;
    private String display_category;
    private String primary_language;
    private List<Cast> casts;
    private ContentGroup contentGroup;
    private List<TagMap> tagMaps;
    private List<Tag> tags;

    public Integer getId() {
        return id;
    }

    public Content setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Content setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Content setDescription(String description) {
        this.description = description;
        return this;
    }

    public Integer getThumbnail_count() {
        return thumbnail_count;
    }

    public Content setThumbnail_count(Integer thumbnail_count) {
        this.thumbnail_count = thumbnail_count;
        return this;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public Content setThumbnail_path(String thumbnail_path) {
        this.thumbnail_path = thumbnail_path;
        return this;
    }

    public Integer getVariant_count() {
        return variant_count;
    }

    public Content setVariant_count(Integer variant_count) {
        this.variant_count = variant_count;
        return this;
    }

    public Integer getView_count() {
        return view_count;
    }

    public Content setView_count(Integer view_count) {
        this.view_count = view_count;
        return this;
    }

    public Integer getUpvote_count() {
        return upvote_count;
    }

    public Content setUpvote_count(Integer upvote_count) {
        this.upvote_count = upvote_count;
        return this;
    }

    public Integer getDownvote_count() {
        return downvote_count;
    }

    public Content setDownvote_count(Integer downvote_count) {
        this.downvote_count = downvote_count;
        return this;
    }

    public String getIndex() {
        return index;
    }

    public Content setIndex(String index) {
        this.index = index;
        return this;
    }

    public Integer getSort_order() {
        return sort_order;
    }

    public Content setSort_order(Integer sort_order) {
        this.sort_order = sort_order;
        return this;
    }

    public Integer getMedia_group_id() {
        return media_group_id;
    }

    public Content setMedia_group_id(Integer media_group_id) {
        this.media_group_id = media_group_id;
        return this;
    }

    public String getPublisher() {
        return publisher;
    }

    public Content setPublisher(String publisher) {
        this.publisher = publisher;
        return this;
    }

    public String getAdd_date() {
        return add_date;
    }

    public Content setAdd_date(String add_date) {
        this.add_date = add_date;
        return this;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public Content setPublish_date(String publish_date) {
        this.publish_date = publish_date;
        return this;
    }

    public String getPreferred_thumbnail() {
        return preferred_thumbnail;
    }

    public Content setPreferred_thumbnail(String preferred_thumbnail) {
        this.preferred_thumbnail = preferred_thumbnail;
        return this;
    }

    public Integer getDuration() {
        return duration;
    }

    public Content setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public Content setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public Content setAuthor(String author) {
        this.author = author;
        return this;
    }

    public String getProducer() {
        return producer;
    }

    public Content setProducer(String producer) {
        this.producer = producer;
        return this;
    }

    public String getDistributor() {
        return distributor;
    }

    public Content setDistributor(String distributor) {
        this.distributor = distributor;
        return this;
    }

    public String getCopyright_holder() {
        return copyright_holder;
    }

    public Content setCopyright_holder(String copyright_holder) {
        this.copyright_holder = copyright_holder;
        return this;
    }

    public String getDisplay_category() {
        return display_category;
    }

    public Content setDisplay_category(String display_category) {
        this.display_category = display_category;
        return this;
    }

    public String getPrimary_language() {
        return primary_language;
    }

    public Content setPrimary_language(String primary_language) {
        this.primary_language = primary_language;
        return this;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public Content setCasts(List<Cast> casts) {
        this.casts = casts;
        return this;
    }

    public ContentGroup getContentGroup() {
        return contentGroup;
    }

    public Content setContentGroup(ContentGroup contentGroup) {
        this.contentGroup = contentGroup;
        return this;
    }

    public List<TagMap> getTagMaps() {
        return tagMaps;
    }

    public Content setTagMaps(List<TagMap> tagMaps) {
        this.tagMaps = tagMaps;
        return this;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public Content setTags(List<Tag> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * No separator is added after mediaServer, so it must end the way thumbnail_path and index
     * expect. Example: mediaServer "m/", thumbnail_path "thumbs/7" and preferred_thumbnail "a.jpg"
     * give "m/thumbs/7/a.jpg", and thumbnail_path "thumbs/7/" gives the same result. A null
     * thumbnail_path throws NullPointerException from endsWith.
     */
    public Stream toStream(String mediaServer){
        // The content itself is passed as the last argument, so the returned Stream keeps a
        // reference back to this object.
        return new Stream(getTitle(), getDescription(),
                mediaServer + getThumbnail_path() + (getThumbnail_path().endsWith("/")? "" : "/") + getPreferred_thumbnail(),
                getView_count(), mediaServer + getIndex(), getStreamType(),
                        getUpvote_count(), getDownvote_count(), getPublisher(), getPublish_date(),
                        getDuration(), getDisplay_category(), this);
    }

    // Stream type from the index file extension, one of the Stream.TYPE_ constants
    private int getStreamType(){
        // Lowercasing first makes the test case-insensitive, so "show.M3U8" is read as "show.m3u8"
        // and gives TYPE_HLS.
        String idx = index.toLowerCase();

        // Each test looks for the extension anywhere in the string, not only at its end. The first
        // match wins in the order HLS, DASH, SS, so a path containing both ".m3u8" and ".mpd" is
        // HLS, and one with none of them falls to TYPE_OTHER.
        if(idx.contains(".m3u8")){
            return Stream.TYPE_HLS;
        }else if(idx.contains(".mpd")){
            return Stream.TYPE_DASH;
        }else if(idx.contains(".ss")){
            return Stream.TYPE_SS;
        }else{
            return Stream.TYPE_OTHER;
        }
    }
}
