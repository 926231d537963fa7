/*
 * An element type with no fields, so each instance holds nothing.
 */
package com.talvevel.json;

public class StudentReportCompareDetail {
}
