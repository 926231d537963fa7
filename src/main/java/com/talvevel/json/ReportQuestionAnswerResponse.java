/*
 * One ReportQuestionAnswersDetail array, getquestionanswer, null until something assigns it.
 */
package com.talvevel.json;

public class ReportQuestionAnswerResponse {
    public ReportQuestionAnswersDetail[] getquestionanswer;
}
