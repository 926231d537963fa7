/*
 * One TopperPercentage array, gettopper, which stays null until something assigns it.
 */
package com.talvevel.json;

public class TopperPercentageResponce {
    public TopperPercentage[] gettopper;
}
