/*
 * Holds an entry with id, type, label and a value that is stored as text but read back as an int.
 */
package com.zx.leyidui.bean.fistchannel;

public class Channel {
    private String dictType;
    private int id;
    private String label;
    private String value;

    public String getDictType() {
        return dictType;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    // Missing or non-numeric values yield 0
    public int getValue() {
        try {
            // parseInt does not trim or accept decimals: "42" gives 42, " 42" or "4.0" gives 0,
            // and "2147483648" overflows the int range and also gives 0.
            return Integer.parseInt(value);
        }catch (Exception e){
            return 0;
        }
    }

    public void setDictType(String dictType) {
        this.dictType = dictType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
