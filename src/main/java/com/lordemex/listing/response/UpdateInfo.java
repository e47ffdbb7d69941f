/*
 * Read-only holder whose three strings stay null until filled reflectively, since no constructor
 * or setter assigns them.
 */
package com.lordemex.listing.response;

/**
 * getVersion 的返回：服务器上的版本号、安装包地址和更新说明
 */
public class UpdateInfo {
    private String version;
    private String url;
    private String content;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
