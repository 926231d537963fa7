/*
 * Its one array field is named Subjects, the same as its element type.
 */
package com.talvevel.json;

public class SubjectsResponse {
    public Subjects[] Subjects;
}
