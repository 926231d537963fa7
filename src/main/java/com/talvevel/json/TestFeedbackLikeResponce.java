/*
 * Wraps one TestFeedbackLikes object, also named testfeedback; null until it is assigned.
 */
package com.talvevel.json;

public class TestFeedbackLikeResponce {
    public TestFeedbackLikes testfeedback;
}
