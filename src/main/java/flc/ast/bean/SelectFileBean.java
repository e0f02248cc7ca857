/*
 * Holds one selectable entry for the picture and contact lists: a path, display name, time string,
 * phone number, integer type, size and use time. It also carries a selection flag inherited from
 * SelBean, which the adapters read through isSelected. The constructor sets every field, and each
 * field has a plain getter and setter.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class SelectFileBean extends SelBean {
    private String name;
    private String path;
    private String phone;
    private int type;
    private String time;
    private long size;//文件大小
    private long useTime;//使用时间

    /**
     * The parameter order is path, name, time, phone, type, size, useTime. Path, name, time and
     * phone are all String, so the compiler does not catch a positional swap among them.
     */
    public SelectFileBean(String path, String name, String time, String phone, int type, long size, long useTime) {
        this.path = path;
        this.name = name;
        this.time = time;
        this.phone = phone;
        this.type = type;
        this.size = size;
        this.useTime = useTime;
    }

    public String getName() {
        return name;

    }

    public String getPath() {
        return path;
    }

    public String getPhone() {
        return phone;
    }

    public long getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }
}
