/*
 * Plain data holder for a tag: its id, name, description, two Long timestamps, and lists of the
 * tag maps and contents linked to it. Each setter returns the same Tag, so calls chain, as in new
 * Tag().setName(a).setDescription(b).
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

/**
 * A tag describes content and can be used to divide it.
 */
public class Tag extends BaseModel{

    private Integer id;

    private String name;

    private String description;

    private Long created_at;

    private Long updated_at;

    /**
     * The setter stores the list reference as given, without copying, so later changes made
     * through the caller's list show up here; the same holds for contents.
     */
    private List<TagMap> tagMaps;

    private List<Content> contents;

    public Integer getId() {
        return id;
    }

    public Tag setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Tag setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public Tag setDescription(String description) {
        this.description = description;
        return this;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public Tag setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public Tag setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    public List<TagMap> getTagMaps() {
        return tagMaps;
    }

    public Tag setTagMaps(List<TagMap> tagMaps) {
        this.tagMaps = tagMaps;
        return this;
    }

    public List<Content> getContents() {
        return contents;
    }

    public Tag setContents(List<Content> contents) {
        this.contents = contents;
        return this;
    }
}
