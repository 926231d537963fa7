/*
 * packages has no default, so it is null when a reply lacks it.
 */
package com.talvevel.json;

public class PackagesResponse {
    public Packages[] packages;
}
