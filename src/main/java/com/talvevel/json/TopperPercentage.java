/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.talvevel.json;

public class TopperPercentage {
}
