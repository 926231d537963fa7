/*
 * Holds one upper-case string field, CHECKSUMHASH, null until it is set.
 */
package com.talvevel.json;

public class PaytmResponse {
    public String CHECKSUMHASH;
}
