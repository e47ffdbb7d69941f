/*
 * Callback contract that hands the listener a clicked item's position.
 */
package com.lordemex.listing.listener;

public interface PopClickItemListener {

    void onResultLisener(int position);
}
