package com.lordemex.listing.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A reminder time (taskStatus 0) or a to-do's sub-task (1 open, 3 done) of the ContentModel with
 * the same {@code groupID}, stored in "option-db".
 */
@Entity
public class OptionModel {

    @Id(autoincrement = true)
    private Long itemId;
    private long groupID;
    private long creatTime;
    private long lTime;
    private String content;
    private String group;
    private String desc;
    private int taskStatus;

    @Keep
    public OptionModel(long groupID, long creatTime, long lTime, String content, String group, String desc, int taskStatus) {
        this.groupID = groupID;
        this.creatTime = creatTime;
        this.lTime = lTime;
        this.content = content;
        this.group = group;
        this.desc = desc;
        this.taskStatus = taskStatus;
    }

    @Generated
    public OptionModel(Long itemId, long groupID, long creatTime, long lTime, String content, String group, String desc, int taskStatus) {
        this.itemId = itemId;
        this.groupID = groupID;
        this.creatTime = creatTime;
        this.lTime = lTime;
        this.content = content;
        this.group = group;
        this.desc = desc;
        this.taskStatus = taskStatus;
    }

    @Generated
    public OptionModel() {
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public long getGroupID() {
        return this.groupID;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public long getCreatTime() {
        return this.creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public long getLTime() {
        return this.lTime;
    }

    public void setLTime(long lTime) {
        this.lTime = lTime;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGroup() {
        return this.group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }
}
