/*
 * Reuses ExamTestDetail as its element type, under the field testschedule.
 */
package com.talvevel.json;

public class TestScheduleResponse {
    public ExamTestDetail[] testschedule;
}
