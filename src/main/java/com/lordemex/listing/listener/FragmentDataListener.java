/*
 * Callback contract that reports a data change as five int values.
 */
package com.lordemex.listing.listener;

public interface FragmentDataListener {
    void dataChanege(int key,int tab,int position,int gid,int nid);
}
