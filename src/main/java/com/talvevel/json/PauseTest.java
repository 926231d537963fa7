/*
 * A single public string, allanswer, which is null until something sets it.
 */
package com.talvevel.json;

public class PauseTest {
    public String allanswer;
}
