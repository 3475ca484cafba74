package net.bratevex.tv3gplus.models;

/**
 * Plain model of a subscriber, named as a field type by the other plain models; it holds no data
 * yet.
 */
public class Subscriber {
}
