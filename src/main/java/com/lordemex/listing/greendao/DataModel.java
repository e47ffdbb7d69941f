package com.lordemex.listing.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

/**
 * A dictionary row (scenes, colours, cycles, reminder times, frequencies, priorities, icon
 * catalogues), stored in "data-db"; {@code type} is one of AppDataUtil's INT_* keys.
 */
@Entity
public class DataModel {

    @Id(autoincrement = true)
    private Long itemId;
    private long creatTime;
    private long lTime;
    private String key;
    private String value;
    private String icon;
    private String group;
    private String desc;
    private int type;
    private int status;

    @Keep
    public DataModel(long creatTime, long lTime, String key, String value, String icon, String group, String desc, int type, int status) {
        this.creatTime = creatTime;
        this.lTime = lTime;
        this.key = key;
        this.value = value;
        this.icon = icon;
        this.group = group;
        this.desc = desc;
        this.type = type;
        this.status = status;
    }

    @Generated
    public DataModel(Long itemId, long creatTime, long lTime, String key, String value, String icon, String group, String desc, int type, int status) {
        this.itemId = itemId;
        this.creatTime = creatTime;
        this.lTime = lTime;
        this.key = key;
        this.value = value;
        this.icon = icon;
        this.group = group;
        this.desc = desc;
        this.type = type;
        this.status = status;
    }

    @Generated
    public DataModel() {
    }

    public Long getItemId() {
        return this.itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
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

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
