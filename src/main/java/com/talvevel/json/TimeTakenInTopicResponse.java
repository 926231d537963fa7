/*
 * Holds one TimeTakenInTopicDetail array, timetakenintopic, null until it is assigned.
 */
package com.talvevel.json;

public class TimeTakenInTopicResponse {
    public TimeTakenInTopicDetail[] timetakenintopic;
}
