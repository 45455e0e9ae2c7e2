/*
 * Serializable course record shared between screens through CourseViewModel; TeacherCourseInfo
 * shows its name, code, teacher name, phone, email and introduction. The constructor covers the
 * course fields, while teacher email, phone and join time are set afterwards through setters and
 * stay null otherwise.
 */
package com.ralnotix.slots.app.data;

import java.io.Serializable;
import java.sql.Timestamp;

public class CourseList implements Serializable {

    private Integer courseId;
    private String courseName;
    private String userName;
    private String courseAvatar;
    private String courseCode;
    private String courseIntroduce;
    private String courseExtra;
    private String userEmail;
    private String userPhone;
    private Timestamp joinTime;

    /**
     * userName is the teacher's name, as TeacherCourseInfo puts it into the teacher name view.
     */
    public CourseList(Integer courseId, String courseName, String userName, String courseAvatar,
                      String courseCode, String courseIntroduce, String courseExtra) {
        this.courseId = courseId;
        this.courseName = courseName;
        this.userName = userName;
        this.courseAvatar = courseAvatar;
        this.courseCode = courseCode;
        this.courseIntroduce = courseIntroduce;
        this.courseExtra = courseExtra;
    }

    /**
     * TeacherCourseAttend and TeacherCourseInfo both turn this id into a request parameter through
     * String.valueOf.
     */
    public Integer getCourseId() {
        return courseId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseAvatar() {
        return courseAvatar;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getCourseIntroduce() {
        return courseIntroduce;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * joinTime has a setter but no getter here, so it is only stored.
     */
    public void setJoinTime(Timestamp joinTime) {
        this.joinTime = joinTime;
    }
}
