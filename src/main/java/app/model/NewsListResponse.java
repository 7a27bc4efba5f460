/*
 * Gson model for the favouriteNews reply. The outer class is not Parcelable, but each NewsArticle
 * in its list is, so single articles can be passed between Android components. Missing JSON keys
 * leave fields null, including the articles list.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class NewsListResponse {

    @SerializedName("status")
    public Integer status;
    @SerializedName("message")
    public String message;
    @SerializedName("articles")
    public ArrayList<NewsArticle> articles = null;

    public static class NewsArticle implements Parcelable {
        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("dateTime")
        public String dateTime;
        @SerializedName("description")
        public String description;
        @SerializedName("content")
        public String content;

        /**
         * Reads the id flag, then title, imageUrl, dateTime, description, content. Here dateTime
         * comes before description, unlike HomeArticle, so parcels of the two classes are not
         * interchangeable.
         */
        public NewsArticle(Parcel in) {
            // A 0 flag means no int follows and id stays null.
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            title = in.readString();
            imageUrl = in.readString();
            dateTime = in.readString();
            description = in.readString();
            content = in.readString();
        }

        public static final Creator<NewsArticle> CREATOR = new Creator<NewsArticle>() {
            @Override
            public NewsArticle createFromParcel(Parcel in) {
                return new NewsArticle(in);
            }

            @Override
            public NewsArticle[] newArray(int size) {
                return new NewsArticle[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must write in exactly the order the Parcel constructor reads. A null id becomes one 0
         * byte; otherwise byte 1 is followed by the int.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }
            dest.writeString(title);
            dest.writeString(imageUrl);
            dest.writeString(dateTime);
            dest.writeString(description);
            dest.writeString(content);
        }
    }
}
