/*
 * Holds a MissTestReportDetail array, missedtest, null until it is assigned.
 */
package com.talvevel.json;

public class MissedTestReportResponse {
    public MissTestReportDetail[] missedtest;
}
