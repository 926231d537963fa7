/*
 * Wraps a single TestInstructionData object, getinstruction, null until it is assigned.
 */
package com.talvevel.json;

public class TestInstructionResponce {
    public TestInstructionData getinstruction;
}
