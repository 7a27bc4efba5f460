/*
 * Renders HomeArticle entries in the news_single_item card layout: a headline cut to 50
 * characters, dateTime shown in the publisher view, a description cut to 70 characters or cleared,
 * and an image fetched from imageUrl when a context exists. NewsViewHolder caches the card's views
 * once at inflation. onBindViewHolder writes one article into them each time a card is shown or
 * reused. Unlike the sibling adapters, the constructor takes the context first and the list
 * second.
 */
package app.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.R;

import java.util.ArrayList;

import app.model.HomeResponse.HomeArticle;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public ArrayList<HomeArticle> items;

    public NewsAdapter(Context context, ArrayList<HomeArticle> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_single_item, parent, false);
        return new NewsAdapter.NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Headlines shorter than 50 characters pass through unchanged. From 50 up they are cut
        // with substring(0, 50), so a 50-character title still shows whole and a 64-character one
        // loses its last 14.
        if (items.get(position).title.length() < 50) {
            ((NewsViewHolder) holder).headline.setText(items.get(position).title);
        } else {
            ((NewsViewHolder) holder).headline.setText(items.get(position).title.substring(0, 50));
        }
        ((NewsViewHolder) holder).publisher.setText(items.get(position).dateTime);
        // A null description empties the view. Otherwise it is capped at 70 characters, so a
        // 120-character text shows its first 70.
        if (items.get(position).description != null) {
            if (items.get(position).description.length() < 70) {
                ((NewsViewHolder) holder).description.setText(items.get(position).description);
            } else {
                ((NewsViewHolder) holder).description.setText(items.get(position).description.substring(0, 70));
            }
        } else {
            ((NewsViewHolder) holder).description.setText("");
        }
        // Without a context, this method does not touch the image view.
        if (context != null){
            h.b.a.b.d(context).j(items.get(position).imageUrl)
                    .v(((NewsViewHolder) holder).image);
        }
    }

    @Override
    public int getItemCount() {
        // With a null list the count is zero, so onBindViewHolder is never called.
        return (items != null) ? items.size() : 0;
    }

    /**
     * Declared static, so holders keep no reference to the adapter. They hold only the views found
     * below, all from the news_single_item layout.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView image, firstImage;
        public TextView headline, description, comments, publisher;
        public TextView firstTitle, firstDate;

        public NewsViewHolder(View view ) {
            super(view);

            cardView = (CardView) view.findViewById(R.id.dynamic_card_view);
            image = (ImageView) view.findViewById(R.id.iv_main_news);
            firstImage = (ImageView) view.findViewById(R.id.iv_first_image);
            headline = (TextView) view.findViewById(R.id.tv_news_headline);
            description = (TextView) view.findViewById(R.id.tv_news_description);
            comments = (TextView) view.findViewById(R.id.tv_news_comments);
            publisher = (TextView) view.findViewById(R.id.tv_news_publisher);
            firstTitle = (TextView) view.findViewById(R.id.tv_first_title);
            firstDate = (TextView) view.findViewById(R.id.tv_first_date);

        }
    }

}
