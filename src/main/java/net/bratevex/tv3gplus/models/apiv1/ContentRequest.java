/*
 * Holds one content request: the asking subscriber's id, the request text, a notification flag, a
 * status and two Long timestamps. Every setter returns this, so calls can be chained.
 * ContentRequest_Adapter moves the scalar fields to and from the content_request table.
 */
package net.bratevex.tv3gplus.models.apiv1;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ContentRequest extends BaseModel {
  private Integer id;

  private Integer subscriber_id;

  private String request;

  /**
   * Stored as an INTEGER column; no range or value is enforced here.
   */
  private Integer be_notified;

  private String status;

  private Long created_at;

  private Long updated_at;

  /**
   * Object form of the subscriber; ContentRequest_Adapter neither writes nor fills it, so only
   * subscriber_id reaches the database, in column subscriber_id_id.
   */
  private User subscriber;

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

  public User getSubscriber() {
    return subscriber;
  }

  public ContentRequest setSubscriber(User subscriber) {
    this.subscriber = subscriber;
    return this;
  }
}
