/*
 * Links a user id to a tag id, with start and end dates and created and updated timestamps, as a
 * DBFlow BaseModel whose setters each return this for chaining. The numeric tag_id and user_id sit
 * beside full Tag and User objects. No setter keeps an id and its object in step, so setting one
 * leaves the other as it was.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserContentTag extends BaseModel {
    private Integer id;

    public Integer getId(){
        return id;
    }

    public UserContentTag setId(Integer id){
        this.id = id;
        return this;
    }

    private Integer user_id;

    public Integer getUser_id(){
        return user_id;
    }

    public UserContentTag setUser_id(Integer user_id){
        this.user_id = user_id;
        return this;
    }

    private Integer tag_id;

    public Integer getTag_id(){
        return tag_id;
    }

    public UserContentTag setTag_id(Integer tag_id){
        this.tag_id = tag_id;
        return this;
    }

    private Long start_date;

    public Long getStart_date(){
        return start_date;
    }

    public UserContentTag setStart_date(Long start_date){
        this.start_date = start_date;
        return this;
    }

    private Long end_date;

    public Long getEnd_date(){
        return end_date;
    }

    public UserContentTag setEnd_date(Long end_date){
        this.end_date = end_date;
        return this;
    }

    private Long created_at;

    public Long getCreated_at(){
        return created_at;
    }

    public UserContentTag setCreated_at(Long created_at){
        this.created_at = created_at;
        return this;
    }

    private Long updated_at;

    public Long getUpdated_at(){
        return updated_at;
    }

    public UserContentTag setUpdated_at(Long updated_at){
        this.updated_at = updated_at;
        return this;
    }

    /**
     * Independent of tag_id: after setTag, tag.getId() and getTag_id() can differ.
     */
    private Tag tag;

    public Tag getTag() {
        return tag;
    }

    public UserContentTag setTag(Tag tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Independent of user_id: after setUser, user and user_id can refer to different users.
     */
    private User user;

    public User getUser() {
        return user;
    }

    public UserContentTag setUser(User user){
        this.user = user;
        return this;
    }
}
