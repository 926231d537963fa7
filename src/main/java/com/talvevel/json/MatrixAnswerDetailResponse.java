/*
 * Holds one MatrixAnswerDetail array, matrixanswerdata, which stays null until assigned.
 */
package com.talvevel.json;

public class MatrixAnswerDetailResponse {
    public MatrixAnswerDetail[] matrixanswerdata;
}
