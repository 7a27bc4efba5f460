/*
 * Holds one comment's author name, image URL, time text and comment body in public fields that the
 * constructor fills.
 */
package app.model;

public class Comment {
    public String name;
    public String imageUrl;
    public String time;
    public String comment;

    public Comment(String name, String imageUrl, String time, String comment) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.time = time;
        this.comment = comment;
    }
}
