/*
 * Stand-in for the host's log content record.
 */
package com.autonavi.map.db.model;

public class LogContent {
    public Long id;
    public String content;
}
