/*
 * One LanguagesDetail array, testlanguages, null until something assigns it.
 */
package com.talvevel.json;

public class LanguagesResponse {
    public LanguagesDetail[] testlanguages;
}
