/*
 * Its MatrixOption array is named result, not after its element type.
 */
package com.talvevel.json;

public class MatrixOptionResponse {
    public MatrixOption[] result;
}
