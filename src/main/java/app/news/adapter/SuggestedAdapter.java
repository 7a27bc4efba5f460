/*
 * Lists SuggestedItem entries in news_single_suggested_item rows. Each row shows a headline cut to
 * 50 characters, the item's dateTime text, and an image from its imageUrl. onCreateViewHolder
 * inflates a row and wraps it in a SuggestedViewHolder that caches the image and text views.
 * onBindViewHolder then writes one item into those views. No description is shown for these items.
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

import app.model.ArticlesResponse.SuggestedItem;

public class SuggestedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public ArrayList<SuggestedItem> items;

    public SuggestedAdapter(ArrayList<SuggestedItem> items, Context context){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_single_suggested_item, parent, false);
        return new SuggestedAdapter.SuggestedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A title of fewer than 50 characters is shown whole; otherwise only its first 50
        // characters are shown. A null title throws on length().
        if (items.get(position).title.length() < 50) {
            ((SuggestedAdapter.SuggestedViewHolder) holder).headline.setText(items.get(position).title);
        } else {
            ((SuggestedAdapter.SuggestedViewHolder) holder).headline.setText(items.get(position).title.substring(0, 50));
        }
        ((SuggestedAdapter.SuggestedViewHolder) holder).publisher.setText(items.get(position).dateTime);
        // Image loading is skipped entirely when the adapter was built with a null context.
        if (context != null){
            h.b.a.b.d(context).j(items.get(position).imageUrl)
                    .v(((SuggestedAdapter.SuggestedViewHolder) holder).image);
        }
    }

    @Override
    public int getItemCount() {
        // Zero for a null list means no position is ever bound against it.
        return (items != null) ? items.size() : 0;
    }

    public class SuggestedViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView headline, comments, publisher;

        public SuggestedViewHolder(View view ) {
            super(view);

            image = (ImageView) view.findViewById(R.id.iv_main_news);
            headline = (TextView) view.findViewById(R.id.tv_news_headline);
            comments = (TextView) view.findViewById(R.id.tv_news_comments);
            publisher = (TextView) view.findViewById(R.id.tv_news_publisher);

        }
    }

}
