/*
 * Holds a named, categorised group of content items as a mutable model whose setters each return
 * the same instance, so calls can be chained.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class ContentGroup extends BaseModel {
    private Integer id;
    private String name;
    private String category;
    private String path;
    private String description;
    /**
     * Boxed, so an unset order is null rather than zero.
     */
    private Integer sort_order;
    /**
     * Content items of the group, stored by reference exactly as passed to setContents; the field
     * stays null until it is set.
     */
    private List<Content> contents;

    public Integer getId() {
        return id;
    }

    public ContentGroup setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public ContentGroup setName(String name) {
        this.name = name;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public ContentGroup setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getPath() {
        return path;
    }

    public ContentGroup setPath(String path) {
        this.path = path;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ContentGroup setDescription(String description) {
        this.description = description;
        return this;
    }

    public Integer getSort_order() {
        return sort_order;
    }

    public ContentGroup setSort_order(Integer sort_order) {
        this.sort_order = sort_order;
        return this;
    }

    public List<Content> getContents() {
        return contents;
    }

    public ContentGroup setContents(List<Content> contents) {
        this.contents = contents;
        return this;
    }
}
