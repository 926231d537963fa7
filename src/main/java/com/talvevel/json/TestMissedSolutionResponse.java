/*
 * One TestMissedSolutionReportDetail array, missedtestsolution, null until something assigns it.
 */
package com.talvevel.json;

public class TestMissedSolutionResponse {
    public TestMissedSolutionReportDetail[] missedtestsolution;
}
