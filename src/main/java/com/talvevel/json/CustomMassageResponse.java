/*
 * Holds a CustomMassages array under the field name practicepercentage, null until assigned.
 */
package com.talvevel.json;

public class CustomMassageResponse {
    public CustomMassages[] practicepercentage;
}
