/*
 * Its one array field is named Course, the same as its element type.
 */
package com.talvevel.json;

public class CourseResponse {
    public Course[] Course;
}
