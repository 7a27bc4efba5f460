/*
 * Gson model for the videoListings reply: a status, a message and a list of video entries, each
 * with a category. Missing keys leave their fields null.
 */
package app.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class VideoListingResponse {

    @SerializedName("status")
    public Integer status;
    @SerializedName("message")
    public String message;
    @SerializedName("articles")
    public ArrayList<VideoListing> articles = null;

    /**
     * Unlike the other nested models, this is a non-static inner class, so creating one in code
     * needs an enclosing VideoListingResponse instance.
     */
    public class VideoListing {
        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("description")
        public String description;
        @SerializedName("category")
        public String category;
        @SerializedName("dateTime")
        public String dateTime;
    }
}
