/*
 * Shows RelatedArticle entries as news_single_video_suggested_item rows, each with a title cut to
 * 50 characters, its dateTime text, and a thumbnail loaded from imageUrl. VideoSuggestedViewHolder
 * looks up the row's three views once at inflation. onBindViewHolder writes one article into them
 * whenever RecyclerView shows or reuses a row. The list passed to the constructor is kept by
 * reference, and its entries must have non-null titles.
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

import app.model.ArticleDetailsResponse.RelatedArticle;

public class VideoSuggestedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public ArrayList<RelatedArticle> items;
    public VideoSuggestedAdapter(ArrayList<RelatedArticle> items, Context context){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_single_video_suggested_item, parent, false);
        return new VideoSuggestedAdapter.VideoSuggestedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The 50-character cut means a 30-character title is shown whole, while a 90-character
        // title shows only characters 0 through 49.
        if (items.get(position).title.length() < 50) {
            ((VideoSuggestedAdapter.VideoSuggestedViewHolder) holder).title.setText(items.get(position).title);
        } else {
            ((VideoSuggestedAdapter.VideoSuggestedViewHolder) holder).title.setText(items.get(position).title.substring(0, 50));
        }
        ((VideoSuggestedAdapter.VideoSuggestedViewHolder) holder).datetime.setText(items.get(position).dateTime);
        // Text is set regardless of context; the thumbnail is requested only if a context was
        // given.
        if (context != null){
            h.b.a.b.d(context).j(items.get(position).imageUrl)
                    .v(((VideoSuggestedAdapter.VideoSuggestedViewHolder) holder).thumbnail);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as empty, so binding never touches it.
        return (items != null) ? items.size() : 0;
    }

    public class VideoSuggestedViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title, datetime;

        public VideoSuggestedViewHolder(View view ) {
            super(view);

            // These lookups use the same three ids that VideoAdapter reads from its own layout, so
            // news_single_video_suggested_item must define each of them.
            thumbnail = (ImageView) view.findViewById(R.id.imageViewThumbnail);
            title = (TextView) view.findViewById(R.id.tv_title);
            datetime = (TextView) view.findViewById(R.id.tv_datetime);

        }
    }

}
