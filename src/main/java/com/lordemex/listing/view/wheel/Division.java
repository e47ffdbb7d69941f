/*
 * Division items form a parent chain, walked upward to build a full name.
 */
package com.lordemex.listing.view.wheel;

import java.util.List;

public interface Division extends PickerView.PickerItem {

    public static class Helper {

        /**
         * Prepends each ancestor's text, so the name reads root first with no separator: A, B, C
         * gives "ABC".
         */
        public static String getCanonicalName(Division node) {
            StringBuilder builder = new StringBuilder(node.getText());
            node = node.getParent();
            while (node != null) {
                builder.insert(0, node.getText());
                node = node.getParent();
            }
            return builder.toString();
        }

    }

    // 名称
    String getName();

    // 下级
    List<Division> getChildren();

    // 上级
    Division getParent();

}
