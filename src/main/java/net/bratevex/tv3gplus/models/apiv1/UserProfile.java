/*
 * Holds one user's profile fields as a DBFlow model, with each setter returning the same object so
 * updates can be chained, for example new UserProfile().setUser_id(5).setLocale(value). Fields are
 * only stored and returned; nothing here validates or converts them.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UserProfile extends BaseModel {
    private Integer id;

    /**
     * Both the linked User object and a separate user_id are kept. Their setters change each one
     * independently, so setting one does not update the other.
     */
    private User user;

    private Integer user_id;

    private String display_name;

    private String gender;

    /**
     * date_of_birth is a free-form String and year_of_birth a separate Integer; neither is derived
     * from the other here.
     */
    private String date_of_birth;

    private Integer year_of_birth;

    private String phone;

    private String country;

    private String town;

    /**
     * The location is held as a single Double value.
     */
    private Double geo_location;

    private String time_zone;

    /**
     * created_at and updated_at are Long values, the same type the user_content_tag table uses for
     * its date columns.
     */
    private Long created_at;

    private Long updated_at;

    private String locale;


    public Integer getId() {
        return id;
    }

    public UserProfile setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public UserProfile setUser_id(Integer user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public UserProfile setDisplay_name(String display_name) {
        this.display_name = display_name;
        return this;
    }

    public String getGender() {
        return gender;
    }

    public UserProfile setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public UserProfile setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
        return this;
    }

    public Integer getYear_of_birth() {
        return year_of_birth;
    }

    public UserProfile setYear_of_birth(Integer year_of_birth) {
        this.year_of_birth = year_of_birth;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UserProfile setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public UserProfile setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getTown() {
        return town;
    }

    public UserProfile setTown(String town) {
        this.town = town;
        return this;
    }

    public Double getGeo_location() {
        return geo_location;
    }

    public UserProfile setGeo_location(Double geo_location) {
        this.geo_location = geo_location;
        return this;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public UserProfile setTime_zone(String time_zone) {
        this.time_zone = time_zone;
        return this;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public UserProfile setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public UserProfile setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    public String getLocale() {
        return locale;
    }

    public UserProfile setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public User getUser() {
        return user;
    }

    /**
     * Does not touch user_id; callers who need both to agree must set each one separately.
     */
    public UserProfile setUser(User user) {
        this.user = user;
        return this;
    }
}
