/*
 * Serializable holder for one attendance as received from the server: id, name, time window,
 * coordinates, place, state text and type, plus an optional gesture. TeacherCourseAttend filters
 * these by getState. The name, coordinates and gesture have no getter in this class, so they are
 * only stored.
 */
package com.ralnotix.slots.app.data;

import java.io.Serializable;
import java.sql.Timestamp;

public class AttendList implements Serializable {

    private Integer attendId;
    private String attendName;
    private Timestamp startTime;
    private Timestamp endTime;
    private Double longitude;
    private Double latitude;
    private String location;
    private String state;
    private Integer type;
    private String gesture;

    /**
     * The gesture is not a constructor argument; it stays null until setGesture is called.
     */
    public AttendList(Integer attendId, String attendName, Timestamp startTime, Timestamp endTime,
                      Double longitude, Double latitude, String location, String state, Integer type) {
        this.attendId = attendId;
        this.attendName = attendName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.longitude = longitude;
        this.latitude = latitude;
        this.location = location;
        this.state = state;
        this.type = type;
    }

    public Integer getAttendId() {
        return attendId;
    }

    public Integer getType() {
        return type;
    }

    public Timestamp getStartTime() {
        return startTime;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public String getState() {
        return state;
    }

    public String getLocation() {
        return location;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }
}
