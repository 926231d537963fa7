/*
 * Holds an Inbox array under the field name mail, null until assigned.
 */
package com.talvevel.json;

public class InboxResponse {
    public Inbox[] mail;
}
