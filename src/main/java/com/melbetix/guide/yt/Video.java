package com.melbetix.guide.yt;

/**
 * A video of a ReturnItem's list; nothing in the code reads any of its members yet.
 */
public class Video {
}
