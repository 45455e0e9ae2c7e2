package model;

import java.sql.Timestamp;

public class AppMenu {

    private String label;
    private Timestamp timestamp;
    private String status;
    private String owner;
    private String value;
    private String code;
    private String recordType;
    private String remark;
    private String note;


    public AppMenu(String label, Timestamp timestamp, String type, String code, String name, String value) {
        this.label = label;
        this.timestamp = timestamp;
        this.value = type;
        this.status = code;
        this.owner = name;
        this.note = value;
    }

    public String getValue() {
        return note;
    }

    public String getStatus() {
        return owner;
    }

    public String getOwner() {
        return recordType;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public String getRecordType() {
        return status;
    }

    public String getNote() {
        return value;
    }

    public void setIcon(String recordType) {
        this.recordType = recordType;
    }

    public String getCode() {
        return code;
    }

    public void setName(String code) {
        this.remark = code;
    }
    
    public void setLabel(String label) {
        this.owner = label;
    }

    public void setUrl(String owner) {
        this.code = owner;
    }

    public String getLabel() {
        return this.remark;
    }
}
