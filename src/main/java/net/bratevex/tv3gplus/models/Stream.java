/*
 * Holds what the app needs to show and play one media item: text, picture, counts, rating, the
 * stream address and its format. Each constructor fills a different subset of fields and leaves
 * the rest at null or zero, so callers should only read fields their constructor or a later setter
 * has set. The last constructor builds the item from API values plus a Content object, preferring
 * the Content's own thumbnail and index when they hold a full address. Setters up to setJsonExtra
 * return this for chaining; setters from setDownvote_count on return void.
 */
package net.bratevex.tv3gplus.models;

import net.bratevex.tv3gplus.models.apiv1.Content;

public class Stream {
    /**
     * Values meant for stream_type, numbered 0 to 3; the field itself is a plain int and nothing
     * here checks it against these.
     */
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    private String title;
    private String description;
    private String picture_link;
    private String picture_link_small;
    private String picture_link_large;
    private int views_count;
    private float rating;
    private String comments;
    /**
     * Used instead of picture_link by the constructors that take an int picture; the other
     * constructors leave it 0.
     */
    private int picture_res;
    private String stream_uri;
    private int stream_type;
    private int media_id;
    private int event_id;
    private String jsonExtra;

    private int downvote_count;
    private int upvote_count;
    private String publisher;
    private String publish_date;
    private int duration;
    private String mediaCategory;
    /**
     * Set only by the Content-based constructor or setContent; kept so callers can reach the full
     * API object later.
     */
    private Content content;

    /**
     * Builds an item with a picture address; stream_uri and stream_type stay null and 0, and 0
     * equals TYPE_DASH.
     */
    public Stream(String title, String description, String picture_link, int views_count, float rating) {
        this.title = title;
        this.description = description;
        this.picture_link = picture_link;
        this.views_count = views_count;
        this.rating = rating;
    }

    /**
     * Same as the previous constructor but with an int picture_res instead of an address;
     * picture_link stays null.
     */
    public Stream(String title, String description, int picture_res, int views_count, float rating) {
        this.title = title;
        this.description = description;
        this.picture_res = picture_res;
        this.views_count = views_count;
        this.rating = rating;
    }

    /**
     * The only constructor outside the Content-based one that sets a playable stream_uri and
     * stream_type.
     */
    public Stream(String title, String description,
                  int picture_res, int views_count,
                  float rating, String stream_uri,
                  int stream_type) {
        this.title = title;
        this.description = description;
        this.picture_res = picture_res;
        this.views_count = views_count;
        this.rating = rating;
        this.stream_uri = stream_uri;
        this.stream_type = stream_type;
    }

    /**
     * Carries three picture sizes and comments, but no stream address or type.
     */
    public Stream(String title, String description,
                  String picture_link, String picture_link_small, String picture_link_large,
                  int views_count, float rating, String comments) {
        this.title = title;
        this.description = description;
        this.picture_link = picture_link;
        this.picture_link_small = picture_link_small;
        this.picture_link_large = picture_link_large;
        this.views_count = views_count;
        this.rating = rating;
        this.comments = comments;
    }

    /**
     * content must not be null, because its thumbnail and index are read unconditionally below;
     * the Integer counts may be null and become 0.
     */
    public Stream(
            String title,
            String description,
            String thumbnail,
            Integer num_views,
            String index,
            Integer attr_type,
            Integer upvote_count,
            Integer downvote_count,
            String publisher,
            String publish_date,
            Integer duration,
            String media_category,
            Content content) {

        this.title = title;
        this.description = description;

        if (content.getPreferred_thumbnail().contains("://")) {
            this.picture_link = content.getPreferred_thumbnail();
        } else {
            this.picture_link = thumbnail;
        }

        // The field is a primitive int, so a null count is mapped to 0 here rather than unboxed,
        // which would throw.
        this.views_count = num_views == null ? 0 : num_views;

        // Same "://" test as the picture: a full address in Content's index wins over the index
        // argument.
        if (content.getIndex().contains("://")) {
            this.stream_uri = content.getIndex();
        } else {
            this.stream_uri = index;
        }
        // Unlike the other Integer arguments, attr_type is unboxed with no null check, so callers
        // must pass a non-null value.
        this.stream_type = attr_type;
        this.upvote_count = upvote_count == null ? 0 : upvote_count;
        this.downvote_count = downvote_count == null ? 0 : downvote_count;
        this.publisher = publisher;
        this.publish_date = publish_date;
        // A null duration becomes 0, so 0 also stands for "unknown" here.
        this.duration = duration == null ? 0 : duration;
        this.mediaCategory = media_category;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returning this lets calls chain, e.g. stream.setTitle(t).setDescription(d).
     */
    public Stream setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Stream setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getPicture_link() {
        return picture_link;
    }

    public Stream setPicture_link(String picture_link) {
        this.picture_link = picture_link;
        return this;
    }

    public String getPicture_link_small() {
        return picture_link_small;
    }

    public Stream setPicture_link_small(String picture_link_small) {
        this.picture_link_small = picture_link_small;
        return this;
    }

    public String getPicture_link_large() {
        return picture_link_large;
    }

    public Stream setPicture_link_large(String picture_link_large) {
        this.picture_link_large = picture_link_large;
        return this;
    }

    public int getViews_count() {
        return views_count;
    }

    public Stream setViews_count(int views_count) {
        this.views_count = views_count;
        return this;
    }

    public float getRating() {
        return rating;
    }

    public Stream setRating(float rating) {
        this.rating = rating;
        return this;
    }

    public String getComments() {
        return comments;
    }

    public Stream setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public int getPicture_res() {
        return picture_res;
    }

    public Stream setPicture_res(int picture_res) {
        this.picture_res = picture_res;
        return this;
    }

    public String getStream_uri() {
        return stream_uri;
    }

    public Stream setStream_uri(String stream_uri) {
        this.stream_uri = stream_uri;
        return this;
    }

    public int getStream_type() {
        return stream_type;
    }

    public Stream setStream_type(int stream_type) {
        this.stream_type = stream_type;
        return this;
    }

    public int getMedia_id() {
        return media_id;
    }

    public Stream setMedia_id(int media_id) {
        this.media_id = media_id;
        return this;
    }

    public int getEvent_id() {
        return event_id;
    }

    public Stream setEvent_id(int event_id) {
        this.event_id = event_id;
        return this;
    }

    public String getJsonExtra() {
        return jsonExtra;
    }

    public Stream setJsonExtra(String jsonExtra) {
        this.jsonExtra = jsonExtra;
        return this;
    }

    public int getDownvote_count() {
        return downvote_count;
    }

    /**
     * This setter and the ones after it return void, so they end a setter chain instead of
     * continuing it.
     */
    public void setDownvote_count(int downvote_count) {
        this.downvote_count = downvote_count;
    }

    public int getUpvote_count() {
        return upvote_count;
    }

    public void setUpvote_count(int upvote_count) {
        this.upvote_count = upvote_count;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMediaCategory() {
        return mediaCategory;
    }

    public void setMediaCategory(String mediaCategory) {
        this.mediaCategory = mediaCategory;
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }
}
