/*
 * Holds one subscriber row keyed by id: name, phone number, email, password and creation date. It
 * is a BaseModel whose adapter is registered in GeneratedDatabaseHolder, so instances save to and
 * load from AppDatabase. Unlike AccessToken and User, it keeps its date as text.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A subscriber of the service. Each setter returns this, so several setters can be chained.
 */
public class Subscriber extends BaseModel {
    private Integer id;
    private String name;
    private String phone_number;
    private String password;
    private String email;
    /**
     * Kept as a String, so this model does no date parsing or validation.
     */
    private String create_date;

    public Integer getId() {
        return id;
    }

    public Subscriber setId(Integer id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Subscriber setName(String name) {
        this.name = name;
        return this;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public Subscriber setPhone_number(String phone_number) {
        this.phone_number = phone_number;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public Subscriber setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getEmail() {
        return email;
    }

    public Subscriber setEmail(String email) {
        this.email = email;
        return this;
    }

    public String getCreate_date() {
        return create_date;
    }

    public Subscriber setCreate_date(String create_date) {
        this.create_date = create_date;
        return this;
    }
}
