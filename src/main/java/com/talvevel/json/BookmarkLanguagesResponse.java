/*
 * One public array of BookmarkLanguagesDetail entries, null until something assigns it.
 */
package com.talvevel.json;

public class BookmarkLanguagesResponse {
    public BookmarkLanguagesDetail[] bookmarklanguege;
}
