/*
 * Links a user id to a content group id, with start and end dates and created and updated
 * timestamps, as a DBFlow BaseModel. Every setter returns this, so calls chain, e.g. new
 * UserContentGroup().setUser_id(3).setContent_group_id(7). UserContentGroup_Adapter stores only
 * the scalar fields. The contentGroup and user objects are neither written nor read by it.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserContentGroup extends BaseModel {
    private Integer id;

    public Integer getId(){
        return id;
    }

    public UserContentGroup setId(Integer id){
        this.id = id;
        return this;
    }

    private Integer user_id;

    public Integer getUser_id(){
        return user_id;
    }

    public UserContentGroup setUser_id(Integer user_id){
        this.user_id = user_id;
        return this;
    }

    private Integer content_group_id;

    public Integer getContent_group_id(){
        return content_group_id;
    }

    public UserContentGroup setContent_group_id(Integer content_group_id){
        this.content_group_id = content_group_id;
        return this;
    }

    private Long start_date;

    public Long getStart_date(){
        return start_date;
    }

    public UserContentGroup setStart_date(Long start_date){
        this.start_date = start_date;
        return this;
    }

    private Long end_date;

    public Long getEnd_date(){
        return end_date;
    }

    public UserContentGroup setEnd_date(Long end_date){
        this.end_date = end_date;
        return this;
    }

    private Long created_at;

    public Long getCreated_at(){
        return created_at;
    }

    public UserContentGroup setCreated_at(Long created_at){
        this.created_at = created_at;
        return this;
    }

    private Long updated_at;

    public Long getUpdated_at(){
        return updated_at;
    }

    public UserContentGroup setUpdated_at(Long updated_at){
        this.updated_at = updated_at;
        return this;
    }

    /**
     * Independent of content_group_id: setting either one leaves the other as it was.
     */
    private ContentGroup contentGroup;

    public ContentGroup getContentGroup() {
        return contentGroup;
    }

    public UserContentGroup setContentGroup(ContentGroup contentGroup) {
        this.contentGroup = contentGroup;
        return this;
    }

    /**
     * Independent of user_id: setting either one leaves the other as it was.
     */
    private User user;

    public User getUser() {
        return user;
    }

    public UserContentGroup setUser(User user){
        this.user = user;
        return this;
    }
}
