/*
 * Wraps a single QuestionExplanationData object rather than an array; null until assigned.
 */
package com.talvevel.json;

public class QuestionExplanationResponce {
    public QuestionExplanationData getquestionsolution;
}
