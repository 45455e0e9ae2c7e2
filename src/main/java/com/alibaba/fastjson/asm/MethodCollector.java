package com.alibaba.fastjson.asm;

public class MethodCollector {
    private final int ignoreCount;
    private final int paramCount;
    private final StringBuilder result;
    private int currentParameter;
    protected boolean debugInfoPresent;

    protected MethodCollector(int ignoreCount, int paramCount) {
        this.ignoreCount = ignoreCount;
        this.paramCount = paramCount;
        this.result = new StringBuilder();
        this.currentParameter = 0;
        this.debugInfoPresent = paramCount == 0;
    }

    // Appends the name, comma separated, when the index lies in [ignoreCount, ignoreCount + paramCount).
    protected void visitLocalVariable(String name, int index) {
        if (index >= this.ignoreCount
                && index < this.ignoreCount + this.paramCount) {
            if (!name.equals(strings.StringDecoder.decode("", "") + this.currentParameter)) {
                this.debugInfoPresent = true;
            }

            this.result.append(',');
            this.result.append(name);
            ++this.currentParameter;
        }
    }

    // Returns the collected values without the leading comma, or an empty string.
    protected String getResult() {
        return this.result.length() != 0
                ? this.result.substring(1) : "";
    }
}
