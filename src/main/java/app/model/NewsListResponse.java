package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewsListResponse {

    @h.f.c.b0.b("status")
    public Integer status;
    @h.f.c.b0.b("message")
    public String message;
    @h.f.c.b0.b("articles")
    public ArrayList<NewsArticle> articles = null;

    public static class NewsArticle implements Parcelable {
        @h.f.c.b0.b("id")
        public Integer id;
        @h.f.c.b0.b("title")
        public String title;
        @h.f.c.b0.b("imageUrl")
        public String imageUrl;
        @h.f.c.b0.b("dateTime")
        public String dateTime;
        @h.f.c.b0.b("description")
        public String description;
        @h.f.c.b0.b("content")
        public String content;

        /**
         * Must mirror writeToParcel field for field: the presence byte, the optional id, then
         * title, imageUrl, dateTime, description and content.
         */
        public NewsArticle(Parcel in) {
            // A 0 byte marks a null id with no int after it. Any other value means an int follows.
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writing a flag before the int lets a null Integer survive the round trip, since
            // passing null to writeInt would fail on unboxing.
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
