/*
 * Plain record of one attendance result for a student: label, time, student name and account,
 * result text and a note come from the constructor, while record type, code and remark are set
 * afterwards and are null until then. Result can also be replaced later through setResult. Unlike
 * the data classes it is not Serializable, so it cannot travel as a Serializable Intent extra.
 */
package model;

import java.sql.Timestamp;

public class AttendRecord {

    /**
     * label has no getter, so it is only stored.
     */
    private String label;
    private Timestamp timestamp;
    private String studentAccount;
    private String result;
    private String studentName;
    private String code;
    private String recordType;
    private String remark;
    private String note;


    public AttendRecord(String label, Timestamp timestamp, String studentName, String studentAccount, String result, String note) {
        this.label = label;
        this.timestamp = timestamp;
        this.studentName = studentName;
        this.studentAccount = studentAccount;
        this.result = result;
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public String getResult() {
        return result;
    }

    public String getRecordType() {
        return recordType;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public String getStudentAccount() {
        return studentAccount;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getCode() {
        return code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public void setResult(String result) {
        this.result = result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return this.remark;
    }
}
