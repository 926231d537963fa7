/*
 * A single public string, accesstoken, which is null until something sets it.
 */
package com.talvevel.json;

public class FetchTokenResponse {
    public String accesstoken;
}
