/*
 * Wraps one TestAnalitycisDetail object, testfeedback, not an array; null until assigned.
 */
package com.talvevel.json;

public class TestAnalitycisResponse {
    public TestAnalitycisDetail testfeedback;
}
