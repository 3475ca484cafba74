/*
 * Holds one access token row: the token text, its type, the id of the user it belongs to, and
 * creation and update times. As a DBFlow BaseModel with an adapter registered in
 * GeneratedDatabaseHolder, it is saved to and loaded from AppDatabase.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An access token issued to a user. Each setter returns this, so several setters can be chained.
 */
public class AccessToken extends BaseModel {
    private Integer id;
    private Integer user_id;
    private String token;
    private String type;
    /**
     * Boxed Long rather than long, so an unset time stays null instead of becoming 0.
     */
    private Long created_at;
    private Long updated_at;

    public Integer getId() {
        return id;
    }

    public AccessToken setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public AccessToken setUser_id(Integer user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getToken() {
        return token;
    }

    public AccessToken setToken(String token) {
        this.token = token;
        return this;
    }

    public String getType() {
        return type;
    }

    public AccessToken setType(String type) {
        this.type = type;
        return this;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public AccessToken setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public AccessToken setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }
}
