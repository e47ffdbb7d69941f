/*
 * Callback contract that hands the listener a result typed as Object.
 */
package com.lordemex.listing.listener;

public interface ResultListener {

    void onResultLisener(Object obj);
}
