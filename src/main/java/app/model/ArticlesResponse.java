package app.model;

import java.util.ArrayList;

/**
 * Boxed Integer fields stay null when the key is absent, so check status for null before unboxing
 * it.
 */
public class ArticlesResponse {

    @h.f.c.b0.b("status")
    public Integer status;
    @h.f.c.b0.b("message")
    public String message;
    @h.f.c.b0.b("inviteText")
    public String inviteText;
    /**
     * Here "articles" maps to one object, unlike the list under the same key in NewsListResponse
     * and HomeResponse.
     */
    @h.f.c.b0.b("articles")
    public Article articles;
    /**
     * Stays null, not empty, when the response has no "suggested" key.
     */
    @h.f.c.b0.b("suggested")
    public ArrayList<SuggestedItem> suggested = null;

    public static class Article {
        @h.f.c.b0.b("id")
        public Integer id;
        @h.f.c.b0.b("title")
        public String title;
        @h.f.c.b0.b("imageUrl")
        public String imageUrl;
        @h.f.c.b0.b("dateTime")
        public String dateTime;
        @h.f.c.b0.b("source")
        public String source;
        @h.f.c.b0.b("description")
        public String description;
        @h.f.c.b0.b("content")
        public String content;
    }

    public static class SuggestedItem {
        @h.f.c.b0.b("id")
        public Integer id;
        @h.f.c.b0.b("title")
        public String title;
        @h.f.c.b0.b("imageUrl")
        public String imageUrl;
        @h.f.c.b0.b("description")
        public String description;
        @h.f.c.b0.b("dateTime")
        public String dateTime;
    }
}
