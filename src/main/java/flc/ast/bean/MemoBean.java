/*
 * Room entity for one memo; each private field is a column that Room reads and writes through its
 * getter and setter pair.
 */
package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One memo. date is the day key "MM月dd日", time is "MM月dd日 HH:mm".
 */
@Entity
public class MemoBean {
    /**
     * Room fills this on insert; a new bean left at 0 counts as unset, and update and delete find
     * the row by this value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Column that MemoDao.findByDate compares by exact string equality.
     */
    private String date;
    private String time;
    private String content;
    /**
     * level and label are free strings; nothing in this class limits their values.
     */
    private String level;
    private String label;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
