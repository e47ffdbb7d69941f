/*
 * Plain record filled from JSON, with field names matching the keys; since it has no setters, only
 * a parser that writes fields directly can fill it.
 */
package com.lordemex.listing.response;

/**
 * 一条云端备份记录：data_key 文件名，data_value 备份文件的路径，text 备份时间（毫秒）
 */
public class BackUpBean {
    private String data_key;
    private String data_value;
    private long text;

    public String getData_key() {
        return data_key;
    }

    public String getData_value() {
        return data_value;
    }

    public long getText() {
        return text;
    }
}
