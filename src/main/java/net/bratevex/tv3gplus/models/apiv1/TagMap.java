/*
 * Holds a tag-to-content link both as raw ids and as object references, with setters that return
 * the same TagMap so calls chain. The two forms are independent: setTag or setContent leaves
 * tag_id and content_id unchanged, and the reverse also holds. TagMap_Adapter writes and reads
 * only the ids and the timestamps, so it does not store the tag and content objects.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Links contents and tags: many tags can describe
 * one content and a tag can describe many contents.
 */
public class TagMap extends BaseModel{

    private Integer id;

    private Integer tag_id;

    private Integer content_id;

    private Long created_at;

    private Long updated_at;

    /**
     * TagMap_Adapter.loadFromCursor never sets this field or tag, so after a load they keep
     * whatever the object already held.
     */
    private Content content;

    private Tag tag;

    public Integer getId() {
        return id;
    }

    public TagMap setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getTag_id() {
        return tag_id;
    }

    public TagMap setTag_id(Integer tag_id) {
        this.tag_id = tag_id;
        return this;
    }

    public Integer getContent_id() {
        return content_id;
    }

    public TagMap setContent_id(Integer content_id) {
        this.content_id = content_id;
        return this;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public TagMap setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public TagMap setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    public Content getContent() {
        return content;
    }

    public TagMap setContent(Content content) {
        this.content = content;
        return this;
    }

    public Tag getTag() {
        return tag;
    }

    public TagMap setTag(Tag tag) {
        this.tag = tag;
        return this;
    }
}
