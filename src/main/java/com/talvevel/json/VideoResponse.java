/*
 * Holds one public VideoDetail array, video, null until it is assigned.
 */
package com.talvevel.json;

public class VideoResponse {
    public VideoDetail[] video;
}
