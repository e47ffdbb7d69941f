/*
 * Groups icons under a title for an icon picker; IconBean names a drawable by string, so resolving
 * it to a resource is left to the caller.
 */
package com.lordemex.listing.response;

import java.util.List;

/**
 * 图标选择分组：标题和该组的图标
 */
public class DrawingBean {
    private String title;
    /**
     * Null until setListIcon is called.
     */
    private List<IconBean> listIcon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<IconBean> getListIcon() {
        return listIcon;
    }

    public void setListIcon(List<IconBean> listIcon) {
        this.listIcon = listIcon;
    }

    /**
     * 一个图标：icon 为 drawable 名称，name 为显示名称
     */
    public static class IconBean {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
