/*
 * Holds one TestSolutionReportDetail array, getsolutionreport, null until it is assigned.
 */
package com.talvevel.json;

public class TestSolutionResponse {
    public TestSolutionReportDetail[] getsolutionreport;
}
