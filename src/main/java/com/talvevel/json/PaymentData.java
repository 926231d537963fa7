/*
 * A single public string, result, which is null until something sets it.
 */
package com.talvevel.json;

public class PaymentData {
    public String result;
}
