/*
 * Holds only an id string, null until set; nothing else is kept.
 */
package com.talvevel.json;

public class ProfileDetail {
    public String id;
}
