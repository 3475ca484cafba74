/*
 * Plain data holder for one paid subscription: who subscribed, when it starts, how long it lasts,
 * the amount and the payment details. Every field is a boxed or reference type, so any of them may
 * be null. It can be built empty and filled through setters that return this, or built in one call
 * with or without the linked Subscriber object. Nothing here checks that subscriber_id matches the
 * id of the attached Subscriber.
 */
package net.bratevex.tv3gplus.models;

public class Subscription {

    private Integer id;
    private Integer subscriber_id;
    /**
     * Dates are kept as raw strings; no parsing or format check happens here.
     */
    private String subscription_date;
    private String start_datetime;
    private Integer duration;
    private Integer amount;
    private String payment_gateway;
    private String payment_reference;
    private String payment_comments;

    /**
     * Set only by the ten-argument constructor or setSubscriber; the nine-argument constructor
     * leaves it null.
     */
    private Subscriber subscriber;

    /**
     * Leaves every field null, for callers that fill the object through the chaining setters.
     */
    public Subscription() {

    }

    public Subscription(Integer id,
                        Integer subscriber_id,
                        String subscription_date,
                        String start_datetime,
                        Integer duration,
                        Integer amount,
                        String payment_gateway,
                        String payment_reference,
                        String payment_comments) {
        this.id = id;
        this.subscriber_id = subscriber_id;
        this.subscription_date = subscription_date;
        this.start_datetime = start_datetime;
        this.duration = duration;
        this.amount = amount;
        this.payment_gateway = payment_gateway;
        this.payment_reference = payment_reference;
        this.payment_comments = payment_comments;
    }

    /**
     * Same as the nine-argument constructor, plus the linked Subscriber object.
     */
    public Subscription(Integer id,
                        Integer subscriber_id,
                        String subscription_date,
                        String start_datetime,
                        Integer duration,
                        Integer amount,
                        String payment_gateway,
                        String payment_reference,
                        String payment_comments,
                        Subscriber subscriber) {
        this.id = id;
        this.subscriber_id = subscriber_id;
        this.subscription_date = subscription_date;
        this.start_datetime = start_datetime;
        this.duration = duration;
        this.amount = amount;
        this.payment_gateway = payment_gateway;
        this.payment_reference = payment_reference;
        this.payment_comments = payment_comments;
        this.subscriber = subscriber;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Each setter returns this so several fields can be set in one expression.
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
