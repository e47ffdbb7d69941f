/*
 * Help response: a status code, a list of titled help entries and two contact strings, qq_num and
 * qq_group. No constructor or setter assigns the fields, so they stay null unless a reflective
 * parser such as a JSON library fills them.
 */
package com.lordemex.listing.response;

import java.util.List;

public class HelpInfo {
    private String code;
    private List<DataBean> data;
    private String qq_num;
    private String qq_group;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getQq_num() {
        return qq_num;
    }

    public String getQq_group() {
        return qq_group;
    }

    /**
     * One help entry: a title and its body text.
     */
    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
