/*
 * One DifficultyLevelDetail array, getdifficultylevel, null until something assigns it.
 */
package com.talvevel.json;

public class DifficultyLevelResponse {
    public DifficultyLevelDetail[] getdifficultylevel;
}
