/*
 * Holds an ExamTestDetail array, test; TestScheduleResponse reuses the same element type.
 */
package com.talvevel.json;

public class ExamTestResponse {
    public ExamTestDetail[] test;
}
