/*
 * Room entity for one day of a punch plan; Room maps each private field to a column through its
 * getter and setter.
 */
package flc.ast.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One day of a punch plan. date is the day key "MM月dd日"; the times are "yyyy年MM月dd日 HH:mm E";
 * punchStatus is 1 not yet punched, 2 punched, 3 timed out.
 */
@Entity
public class PunchBean {
    /**
     * Room assigns the key on insert when it is 0; PunchDao's update and delete locate the row by
     * it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * Column that PunchDao.findPunchBeanByDate matches exactly.
     */
    private String date;
    private String startTime;
    private String endTime;
    private String content;
    private String level;
    /**
     * Stored as a plain int; this class does not check it against the three documented codes, so
     * any value persists.
     */
    private int punchStatus;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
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

    public int getPunchStatus() {
        return punchStatus;
    }

    public void setPunchStatus(int punchStatus) {
        this.punchStatus = punchStatus;
    }
}
