/*
 * Holds one content request row with the id of the subscriber who sent it and, optionally, the
 * Subscriber object itself. Each setter assigns one field and returns this for chaining. No method
 * validates or links values, so subscriber_id and subscriber can disagree unless the caller keeps
 * them in step.
 */
package net.bratevex.tv3gplus.models;

public class ContentRequest {
    /**
     * All fields start as null under the no-argument constructor, so callers unboxing the numbers
     * must check for null first.
     */
    private Integer id;
    private Integer subscriber_id;
    private String request;
    /**
     * be_notified and status are held as the raw Integer and String given; no method here limits
     * them to a fixed set of values.
     */
    private Integer be_notified;
    private String status;
    /**
     * The timestamps are Long values stored as given, with no ordering check between created_at
     * and updated_at.
     */
    private Long created_at;
    private Long updated_at;
    private Subscriber subscriber;

    public ContentRequest() {
    }

    /**
     * Leaves subscriber null; the eight-argument constructor or setSubscriber attaches it.
     */
    public ContentRequest(Integer id, Integer subscriber_id, String request, Integer be_notified, String status, Long created_at, Long updated_at) {
        this.id = id;
        this.subscriber_id = subscriber_id;
        this.request = request;
        this.be_notified = be_notified;
        this.status = status;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public ContentRequest(Integer id, Integer subscriber_id, String request, Integer be_notified, String status, Long created_at, Long updated_at, Subscriber subscriber) {
        this.id = id;
        this.subscriber_id = subscriber_id;
        this.request = request;
        this.be_notified = be_notified;
        this.status = status;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.subscriber = subscriber;
    }

    public Integer getId() {
        return id;
    }

    public ContentRequest setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getSubscriber_id() {
        return subscriber_id;
    }

    public ContentRequest setSubscriber_id(Integer subscriber_id) {
        this.subscriber_id = subscriber_id;
        return this;
    }

    public String getRequest() {
        return request;
    }

    public ContentRequest setRequest(String request) {
        this.request = request;
        return this;
    }

    public Integer getBe_notified() {
        return be_notified;
    }

    public ContentRequest setBe_notified(Integer be_notified) {
        this.be_notified = be_notified;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public ContentRequest setStatus(String status) {
        this.status = status;
        return this;
    }

    public Long getCreated_at() {
        return created_at;
    }

    public ContentRequest setCreated_at(Long created_at) {
        this.created_at = created_at;
        return this;
    }

    public Long getUpdated_at() {
        return updated_at;
    }

    public ContentRequest setUpdated_at(Long updated_at) {
        this.updated_at = updated_at;
        return this;
    }

    public Subscriber getSubscriber() {
        return subscriber;
    }

    public ContentRequest setSubscriber(Subscriber subscriber) {
        this.subscriber = subscriber;
        return this;
    }
}
