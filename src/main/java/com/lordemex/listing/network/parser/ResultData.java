/*
 * Wraps a response body as text; HttpUtils passes an empty string when there is no body.
 */
package com.lordemex.listing.network.parser;

/**
 * 服务器返回的原始文本
 */
public class ResultData {
    private String dataStr;

    public ResultData(String dataStr) {
        this.dataStr = dataStr;
    }

    public String getDataStr() {
        return dataStr;
    }
}
