/*
 * Holds one public DocumentDetail array, document, null until it is assigned.
 */
package com.talvevel.json;

public class DocumentResponse {
    public DocumentDetail[] document;
}
