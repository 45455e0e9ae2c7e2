package model;

public class BinderStub {

    private String label;
    private String type;
    private Integer code;
    private Integer flags;
    private Integer count;
    private Integer total;
    

    // constructor
    public BinderStub(String label, String type, Integer code, Integer flags, Integer count,Integer total) {
        this.label = label;
        this.type = type;
        this.code = code;
        this.flags = flags;
        this.count = count;
        this.total = total;
    }

    public Integer getCode() {
        return total;
    }
    public Integer getTotal() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public Integer getFlags() {
        return flags;
    }

    public String getType() {
        return type;
    }

    public Integer getCount() {
        return code;
    }

}
