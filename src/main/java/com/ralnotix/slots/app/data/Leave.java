/*
 * Serializable record of one leave request, built by LeaveViewModel from a JSON array and handed
 * to TeacherLeaveActivity as an Intent extra. The constructor takes the summary fields; leave id,
 * student phone and reason are set afterwards, so a Leave built only by the constructor has them
 * null. TeacherLeaveActivity needs the id for its approval request and both timestamps for
 * display.
 */
package com.ralnotix.slots.app.data;

import java.io.Serializable;
import java.sql.Timestamp;

public class Leave implements Serializable {

    private String studentName;
    private String studentAccount;
    private Timestamp leaveTime;
    private Timestamp backTime;
    /**
     * Approval code as parsed from the server reply by LeaveViewModel.
     */
    private Integer approvalResult;
    private Integer leaveId;
    private String studentPhone;
    private String reason;

    public Leave(String studentName, String studentAccount, Timestamp leaveTime, Timestamp backTime,
                 Integer approvalResult) {
        this.studentName = studentName;
        this.studentAccount = studentAccount;
        this.leaveTime = leaveTime;
        this.backTime = backTime;
        this.approvalResult = approvalResult;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentAccount() {
        return studentAccount;
    }

    public Timestamp getLeaveTime() {
        return leaveTime;
    }

    public Timestamp getBackTime() {
        return backTime;
    }

    public Integer getApprovalResult() {
        return approvalResult;
    }

    public Integer getLeaveId() {
        return leaveId;
    }

    /**
     * Set by LeaveViewModel right after construction; TeacherLeaveActivity sends this value as the
     * id of the leave to approve.
     */
    public void setLeaveId(Integer leaveId) {
        this.leaveId = leaveId;
    }

    public String getStudentPhone() {
        return studentPhone;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
