/*
 * Its Questions array is named result and is null until assigned.
 */
package com.talvevel.json;

public class QuestionsResponse {
    public Questions[] result;
}
