/*
 * Holds one user account row keyed by id: username, email, password, a numeric status, and
 * creation and update times as Long values. It is a BaseModel with an adapter registered in
 * GeneratedDatabaseHolder, so instances are saved to and loaded from AppDatabase.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A user account. Each setter returns this, so several setters can be chained.
 */
public class User extends BaseModel {
    private Integer id;
    private String username;
    private String email;
    /**
     * Stored exactly as given; this class assigns no meaning to the values.
     */
    private Integer status;
    /**
     * Boxed, so an unset time is null rather than 0.
     */
    private Long created_at;
    private Long updated_at;
    private String password;

    public Integer getId() {
        return id;
    }

    public User setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public User setUsername(String username) {
        this.username = username;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public User setEmail(String email) {
        this.email = email;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public User setStatus(Integer status) {
        this.status = status;
        return this;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public User setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public User setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public User setPassword(String password) {
        this.password = password;
        return this;
    }
}
