/*
 * Holds one media group with its descriptive fields and an optional list of the Media items in it,
 * and extends DBFlow's BaseModel. Each setter assigns one field and returns this for chaining.
 * Nothing here sets each Media's mediaGroup or media_group_id to match this group.
 */
package net.bratevex.tv3gplus.models;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class MediaGroup extends BaseModel {

    private Integer id;
    private String name;
    private String category;
    private String path;
    private String description;
    /**
     * sort_order is stored as given; no method here sorts medias by it.
     */
    private Integer sort_order;

    /**
     * medias stays null, not empty, until the constructor or setMedias supplies it, and the list
     * passed in is stored and returned as the same reference.
     */
    private List<Media> medias;

    public MediaGroup() {
    }

    public MediaGroup(Integer id, String name, String category, String path, String description, Integer sort_order, List<Media> medias) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.path = path;
        this.description = description;
        this.sort_order = sort_order;
        this.medias = medias;
    }

    public Integer getId() {
        return id;
    }

    public MediaGroup setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public MediaGroup setName(String name) {
        this.name = name;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public MediaGroup setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getPath() {
        return path;
    }

    public MediaGroup setPath(String path) {
        this.path = path;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public MediaGroup setDescription(String description) {
        this.description = description;
        return this;
    }

    public Integer getSort_order() {
        return sort_order;
    }

    public MediaGroup setSort_order(Integer sort_order) {
        this.sort_order = sort_order;
        return this;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public MediaGroup setMedias(List<Media> medias) {
        this.medias = medias;
        return this;
    }

}
