/*
 * Immutable message pairing an event code with any payload object, both set only by the
 * constructor and exposed through getters.
 */
package com.lordemex.listing.response;

/**
 * EventBus 消息：code 区分事件，data 携带内容
 */
public class EventBusInfo {
    private Object data;
    private String code;

    public EventBusInfo(Object data, String code) {
        this.data = data;
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public String getCode() {
        return code;
    }
}
