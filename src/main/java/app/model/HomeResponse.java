/*
 * Gson model for headline replies: a slider list and an article list with a status and message.
 * The class is Parcelable so it can pass between Android components. Parceling carries only
 * message and status; slider and articles are not written, so they come back null after a round
 * trip. HomeArticle parcels all six of its fields, and SliderItem is not Parcelable.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HomeResponse implements Parcelable {

    @SerializedName("status")
    public Integer status;
    @SerializedName("message")
    public String message;
    @SerializedName("slider")
    public ArrayList<SliderItem> slider = null;
    @SerializedName("articles")
    public ArrayList<HomeArticle> articles = null;

    /**
     * Reads fields in the order writeToParcel writes them: the message, then a presence byte, then
     * the int only if that byte is non-zero.
     */
    public HomeResponse(Parcel in) {
        message = in.readString();
        // The byte flag lets a null Integer survive the round trip. Status 200 is written as byte
        // 1 then int 200; null is written as byte 0 alone.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
    }

    /**
     * Android finds this public static final CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Creator<HomeResponse> CREATOR = new Creator<HomeResponse>() {
        @Override
        public HomeResponse createFromParcel(Parcel in) {
            return new HomeResponse(in);
        }

        @Override
        public HomeResponse[] newArray(int size) {
            return new HomeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // Writes the flag before the value so that the reader knows whether to read an int at all.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
    }

    /**
     * Not Parcelable and never written by writeToParcel, so slider items are lost when a
     * HomeResponse is parceled.
     */
    public static class SliderItem {
        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("description")
        public String description;
        @SerializedName("content")
        public String content;
        @SerializedName("dateTime")
        public String dateTime;
    }

    public static class HomeArticle implements Parcelable {
        @SerializedName("id")
        public Integer id;
        @SerializedName("title")
        public String title;
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("description")
        public String description;
        @SerializedName("content")
        public String content;
        @SerializedName("dateTime")
        public String dateTime;

        /**
         * The order is id flag, title, imageUrl, description, content, dateTime, and it must
         * mirror writeToParcel below. A mismatch shifts every later string into the wrong field.
         */
        public HomeArticle(Parcel in) {
            if (in.readByte() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            title = in.readString();
            imageUrl = in.readString();
            description = in.readString();
            content = in.readString();
            dateTime = in.readString();
        }

        public static final Creator<HomeArticle> CREATOR = new Creator<HomeArticle>() {
            @Override
            public HomeArticle createFromParcel(Parcel in) {
                return new HomeArticle(in);
            }

            @Override
            public HomeArticle[] newArray(int size) {
                return new HomeArticle[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null id is written as a single 0 byte; id 7 is written as byte 1 followed by int
            // 7.
            if (id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(id);
            }
            dest.writeString(title);
            dest.writeString(imageUrl);
            dest.writeString(description);
            dest.writeString(content);
            dest.writeString(dateTime);
        }
    }
}
