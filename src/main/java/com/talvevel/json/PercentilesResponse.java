/*
 * Holds one Percentiles array, percentile, null until something assigns it.
 */
package com.talvevel.json;

public class PercentilesResponse {
    public Percentiles[] percentile;
}
