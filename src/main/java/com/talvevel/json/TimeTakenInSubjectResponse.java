/*
 * One TimeTakenInSubjectDetail array, timetakeninsubject, null until something assigns it.
 */
package com.talvevel.json;

public class TimeTakenInSubjectResponse {
    public TimeTakenInSubjectDetail[] timetakeninsubject;
}
