/*
 * One PackageDetail array, packagedetail, which stays null until it is assigned.
 */
package com.talvevel.json;

public class PackageDetailResponse {
    public PackageDetail[] packagedetail;
}
