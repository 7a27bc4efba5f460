package app.model;

import java.util.ArrayList;

/**
 * Returned by getVideoDetails. "articles" holds one ArticleDetails object, and "suggested" holds a
 * list that is null when the key is absent.
 */
public class ArticleDetailsResponse {

    @h.f.c.b0.b("status")
    public Integer status;
    @h.f.c.b0.b("message")
    public String message;
    @h.f.c.b0.b("articles")
    public ArticleDetails articles;
    @h.f.c.b0.b("suggested")
    public ArrayList<RelatedArticle> suggested = null;

    public static class RelatedArticle {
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

    public static class ArticleDetails {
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
        /**
         * The key is spelled "ytubeLink" as sent by the server; the string, not the field name,
         * decides the mapping.
         */
        @h.f.c.b0.b("ytubeLink")
        public String ytubeLink;
    }
}
