/*
 * Per-member attendance totals whose getters return constructor arguments under other names:
 * getName returns label, getAccount type, getAbsent code, getLeave flags, getFailed count and
 * getSuccess total. Callers must pass values in constructor order for these getters to return the
 * intended numbers.
 */
package model;

public class MemberTotal {

    private String label;
    private String type;
    private Integer code;
    private Integer flags;
    private Integer count;
    private Integer total;
    

    // constructor
    public MemberTotal(String label, String type, Integer code, Integer flags, Integer count,Integer total) {
        this.label = label;
        this.type = type;
        this.code = code;
        this.flags = flags;
        this.count = count;
        this.total = total;
    }

    public Integer getSuccess() {
        return total;
    }
    public Integer getFailed() {
        return count;
    }

    public String getName() {
        return label;
    }

    public Integer getLeave() {
        return flags;
    }

    public String getAccount() {
        return type;
    }

    public Integer getAbsent() {
        return code;
    }

}
