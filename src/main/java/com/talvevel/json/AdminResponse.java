/*
 * Holds one public array of Admin entries, null until something assigns it.
 */
package com.talvevel.json;

public class AdminResponse {
    public Admin[] admin;
}
