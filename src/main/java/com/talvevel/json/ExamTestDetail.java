/*
 * An element type with no fields, shared by two response types.
 */
package com.talvevel.json;

public class ExamTestDetail {
}
