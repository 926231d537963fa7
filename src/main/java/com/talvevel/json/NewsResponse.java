/*
 * Holds one public News array, news, null until something assigns it.
 */
package com.talvevel.json;

public class NewsResponse {
    public News[] news;
}
