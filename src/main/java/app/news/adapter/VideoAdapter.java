/*
 * Binds VideoListing entries to video_list_item_extra rows. Each row shows a title cut to 50
 * characters, the dateTime and category text, and a thumbnail loaded from imageUrl.
 * onCreateViewHolder inflates a row, and VideoViewHolder caches its four views. onBindViewHolder
 * fills them for one position. The thumbnail request is made only when the adapter holds a
 * context.
 */
package app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.R;

import java.util.ArrayList;

import app.model.VideoListingResponse.VideoListing;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public ArrayList<VideoListing> items;
    public VideoAdapter(ArrayList<VideoListing> items, Context context){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_list_item_extra, parent, false);
        return new VideoAdapter.VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The title is read once for the length test, and a null title throws here before any view
        // is set. For a 72-character title, the else branch shows its first 50 characters.
        String title = items.get(position).title;
        if (title.length() < 50) {
            ((VideoAdapter.VideoViewHolder) holder).title.setText(items.get(position).title);
        } else {
            ((VideoAdapter.VideoViewHolder) holder).title.setText(items.get(position).title.substring(0, 50));
        }
        ((VideoAdapter.VideoViewHolder) holder).datetime.setText(items.get(position).dateTime);
        ((VideoAdapter.VideoViewHolder) holder).category.setText(items.get(position).category);
        // With no context, this method leaves the thumbnail view as it found it.
        if (context != null){
            h.b.a.b.d(context).j(items.get(position).imageUrl)
                    .v(((VideoAdapter.VideoViewHolder) holder).thumbnail);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields a count of zero, so onBindViewHolder never reads it.
        return (items != null) ? items.size() : 0;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title, category, datetime;

        public VideoViewHolder(View view ) {
            super(view);

            // The ids imageViewThumbnail, tv_title, tv_category and tv_datetime must exist in
            // video_list_item_extra for binding to work.
            thumbnail = (ImageView) view.findViewById(R.id.imageViewThumbnail);
            title = (TextView) view.findViewById(R.id.tv_title);
            category = (TextView) view.findViewById(R.id.tv_category);
            datetime = (TextView) view.findViewById(R.id.tv_datetime);

        }
    }

}
