package app.model;

import java.util.ArrayList;

public class VideoListingResponse {

    @h.f.c.b0.b("status")
    public Integer status;
    @h.f.c.b0.b("message")
    public String message;
    @h.f.c.b0.b("articles")
    public ArrayList<VideoListing> articles = null;

    /**
     * Declared non-static, so each instance is tied to an enclosing VideoListingResponse and
     * cannot be created without one, unlike the nested types elsewhere.
     */
    public class VideoListing {
        @h.f.c.b0.b("id")
        public Integer id;
        @h.f.c.b0.b("title")
        public String title;
        @h.f.c.b0.b("imageUrl")
        public String imageUrl;
        @h.f.c.b0.b("description")
        public String description;
        @h.f.c.b0.b("category")
        public String category;
        @h.f.c.b0.b("dateTime")
        public String dateTime;
    }
}
