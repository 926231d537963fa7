/*
 * Holds a TestSubjectCategory array, testsubjects, null until it is assigned.
 */
package com.talvevel.json;

public class TestsubjectResponce {
    public TestSubjectCategory[] testsubjects;
}
