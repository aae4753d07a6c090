/*
 * Stand-in for the host's record of a road camera payment: when the navigation ended (seconds)
 * and how long it took (minutes).
 */
package com.autonavi.map.db.model;

public class RdCameraPaymentItem {
    public Long id;
    public Long navi_timestamp;
    public Integer cost_time;
}
