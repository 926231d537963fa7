/*
 * Holds a StudentReportCompareDetail array, studentcomparereport, null until it is assigned.
 */
package com.talvevel.json;

public class StudentCompareDetailResponse {
    public StudentReportCompareDetail[] studentcomparereport;
}
