/*
 * One Matrixanswers array, matrixanswer, which is null until something assigns it.
 */
package com.talvevel.json;

public class MatrixanswerResponse {
    public Matrixanswers[] matrixanswer;
}
