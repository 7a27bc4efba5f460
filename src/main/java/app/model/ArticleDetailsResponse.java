/*
 * Gson model for the videoDetails reply: one article object plus a list of suggested items. Keys
 * missing from the JSON leave their fields null. This holds for status too, because it is an
 * Integer rather than an int.
 */
package app.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ArticleDetailsResponse {

    @SerializedName("status")
    public Integer status;
    @SerializedName("message")
    public String message;
    @SerializedName("articles")
    public ArticleDetails articles;
    /**
     * Stays null, not empty, when the reply has no suggested key, so callers must check for null
     * before iterating.
     */
    @SerializedName("suggested")
    public ArrayList<RelatedArticle> suggested = null;

    public static class RelatedArticle {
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

    public static class ArticleDetails {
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
        /**
         * The only field this detail model has beyond ArticlesResponse.Article.
         */
        @SerializedName("ytubeLink")
        public String ytubeLink;
    }
}
