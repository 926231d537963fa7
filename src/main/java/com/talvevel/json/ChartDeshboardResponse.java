/*
 * Holds one ChartDashboardDetail array, performanceanalysis, which stays null until it is
 * assigned.
 */
package com.talvevel.json;

public class ChartDeshboardResponse {
    public ChartDashboardDetail[] performanceanalysis;
}
