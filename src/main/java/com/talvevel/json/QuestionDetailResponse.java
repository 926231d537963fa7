/*
 * One QuestionDataDetail array, questiondata, which stays null until assigned.
 */
package com.talvevel.json;

public class QuestionDetailResponse {
    public QuestionDataDetail[] questiondata;
}
