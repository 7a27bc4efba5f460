/*
 * Gson model for the articleDetails reply. It carries a single article, a suggested list and an
 * invite text; any key absent from the JSON leaves its field null.
 */
package app.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ArticlesResponse {

    @SerializedName("status")
    public Integer status;
    @SerializedName("message")
    public String message;
    @SerializedName("inviteText")
    public String inviteText;
    /**
     * Although the key is plural, it maps to a single object. If the server sends a JSON array
     * here, Gson fails the parse.
     */
    @SerializedName("articles")
    public Article articles;
    @SerializedName("suggested")
    public ArrayList<SuggestedItem> suggested = null;

    public static class Article {
        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("dateTime")
        public String dateTime;
        @SerializedName("source")
        public String source;
        @SerializedName("description")
        public String description;
        @SerializedName("content")
        public String content;
    }

    public static class SuggestedItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("description")
        public String description;
        @SerializedName("dateTime")
        public String dateTime;
    }
}
