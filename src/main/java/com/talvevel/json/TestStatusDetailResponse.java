/*
 * One TestStatusDetail array, teststatus, which stays null until something assigns it.
 */
package com.talvevel.json;

public class TestStatusDetailResponse {
    public TestStatusDetail[] teststatus;
}
