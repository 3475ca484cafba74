/*
 * Plain data holder for a subscription record that extends DBFlow's BaseModel, keeping payment
 * details and dates as strings. Every setter returns this, so calls chain, as in new
 * Subscription().setId(1).setDuration(30).setAmount(500). The subscriber reference and
 * subscriber_id are stored independently; setting one leaves the other as it was.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Subscription extends BaseModel {
    /**
     * Every field uses a wrapper type and stays null until it is set.
     */
    private Integer id;

    private Integer subscriber_id ;

    /**
     * The subscription date and start time are plain strings; nothing here parses them or checks
     * their format.
     */
    private String subscription_date ;

    private String start_datetime ;

    /**
     * duration and amount are plain Integers, and no unit or range is enforced here.
     */
    private Integer duration ;

    private Integer amount ;

    /**
     * The three payment fields are free text, set only through their setters.
     */
    private String payment_gateway ;

    private String payment_reference ;

    private String payment_comments ;

    /**
     * Kept apart from subscriber_id: setSubscriber does not update the id, and setSubscriber_id
     * does not change this reference.
     */
    private Subscriber subscriber;

    public Integer getId() {
        return id;
    }

    /**
     * Returns this so further setters can be chained on the same object.
     */
    public Subscription setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getSubscriber_id() {
        return subscriber_id;
    }

    public Subscription setSubscriber_id(Integer subscriber_id) {
        this.subscriber_id = subscriber_id;
        return this;
    }

    public String getSubscription_date() {
        return subscription_date;
    }

    public Subscription setSubscription_date(String subscription_date) {
        this.subscription_date = subscription_date;
        return this;
    }

    public String getStart_datetime() {
        return start_datetime;
    }

    public Subscription setStart_datetime(String start_datetime) {
        this.start_datetime = start_datetime;
        return this;
    }

    public Integer getDuration() {
        return duration;
    }

    public Subscription setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public Integer getAmount() {
        return amount;
    }

    public Subscription setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    public String getPayment_gateway() {
        return payment_gateway;
    }

    public Subscription setPayment_gateway(String payment_gateway) {
        this.payment_gateway = payment_gateway;
        return this;
    }

    public String getPayment_reference() {
        return payment_reference;
    }

    public Subscription setPayment_reference(String payment_reference) {
        this.payment_reference = payment_reference;
        return this;
    }

    public String getPayment_comments() {
        return payment_comments;
    }

    public Subscription setPayment_comments(String payment_comments) {
        this.payment_comments = payment_comments;
        return this;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public Subscription setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
        return this;
    }
}
