/*
 * The bookmark array starts empty rather than null, so it can be iterated unassigned.
 */
package com.talvevel.json;

public class BookMarkQuestionResponce {
    public BookMarkQuestion[] bookmarkquestion = new BookMarkQuestion[0];
}
