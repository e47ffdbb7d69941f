/*
 * A Serializable request carrying only pid, without ReqBaseInfo's app and device fields.
 */
package com.lordemex.listing.reqInfo;

import java.io.Serializable;

public class ReqInfo2 implements Serializable {
    public String pid = "802";
}
