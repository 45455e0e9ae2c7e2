/*
 * Serializable student record whose constructor takes only name and account. Class, sex, phone,
 * email, join time and face are optional and remain null until their setters are called. Name and
 * account have getters but no setters, so they cannot change after construction.
 */
package com.ralnotix.slots.app.data;

import java.io.Serializable;
import java.sql.Timestamp;

public class Student implements Serializable {

    private String studentName;
    private String studentAccount;
    private String studentClass;
    private String studentSex;
    private String studentPhone;
    private String studentEmail;
    private Timestamp joinTime;
    private String studentFace;

    /**
     * Name and account are stored exactly as given; no check is made for null or empty values.
     */
    public Student(String studentName, String studentAccount) {
        this.studentName = studentName;
        this.studentAccount = studentAccount;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentAccount() {
        return studentAccount;
    }

    public String getStudentClass() {
        return studentClass;
    }

    public void setStudentClass(String studentClass) {
        this.studentClass = studentClass;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public String getStudentEmail() {
        return studentEmail;
    }

    public void setStudentEmail(String studentEmail) {
        this.studentEmail = studentEmail;
    }

    public Timestamp getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(Timestamp joinTime) {
        this.joinTime = joinTime;
    }

    public String getStudentFace() {
        return studentFace;
    }

    public void setStudentFace(String studentFace) {
        this.studentFace = studentFace;
    }
}
