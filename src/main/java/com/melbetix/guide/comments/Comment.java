/*
 * Mutable record with public fields: two ids, a line count and three strings. It has no behavior.
 */
package com.melbetix.guide.comments;

public class Comment {

    public int id;
    public int parentId;
    public int linesCount;

    public String username;
    public String profileUrl;
    public String text;

}
