/*
 * Holds one public ReportDetail array, report, null until it is assigned.
 */
package com.talvevel.json;

public class ReportResponse {
    public ReportDetail[] report;
}
