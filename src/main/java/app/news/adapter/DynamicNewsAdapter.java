/*
 * Renders NewsArticle entries as news_single_item cards. Each card has a headline cut to 50
 * characters, the dateTime text in the publisher view, a description cut to 70 characters or
 * blanked when absent, and an image loaded from imageUrl. onCreateViewHolder inflates a card and
 * builds a DynamicNewsViewHolder, which looks up the card's views and installs a click handler.
 * onBindViewHolder fills those views for one position. Clicks reach an OnItemClickListener only
 * when the holder was given one.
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

import app.model.NewsListResponse.NewsArticle;

public class DynamicNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback that receives the adapter position of a clicked card.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public Context context;
    public ArrayList<NewsArticle> items;

    public DynamicNewsAdapter(ArrayList<NewsArticle> items, Context context){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_single_item, parent, false);
        return new DynamicNewsViewHolder(view, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Titles under 50 characters show in full, and longer ones are cut, so an 80-character
        // title shows characters 0 to 49. A null title throws here, so every article needs one.
        if (items.get(position).title.length() < 50) {
            ((DynamicNewsViewHolder) holder).headline.setText(items.get(position).title);
        } else {
            ((DynamicNewsViewHolder) holder).headline.setText(items.get(position).title.substring(0, 50));
        }
        ((DynamicNewsViewHolder) holder).publisher.setText(items.get(position).dateTime);
        // A null description empties the view. Descriptions of 70 or more
        // characters are cut to 70.
        if (items.get(position).description != null) {
            if (items.get(position).description.length() < 70) {
                ((DynamicNewsViewHolder) holder).description.setText(items.get(position).description);
            } else {
                ((DynamicNewsViewHolder) holder).description.setText(items.get(position).description.substring(0, 70));
            }
        } else {
            ((DynamicNewsViewHolder) holder).description.setText("");
        }
        // Images load only when there is a context. The text views above are set either way.
        if (context != null){
            h.b.a.b.d(context).j(items.get(position).imageUrl)
                    .v(((DynamicNewsViewHolder) holder).image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reaches items.get on it.
        return (items != null) ? items.size() : 0;
    }

    public class DynamicNewsViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView image, firstImage;
        public TextView headline, description, source, publisher;
        public TextView firstTitle, firstDate;

        public DynamicNewsViewHolder(View view,  final DynamicNewsAdapter.OnItemClickListener listener) {
            super(view);

            cardView = (CardView) view.findViewById(R.id.dynamic_card_view);
            image = (ImageView) view.findViewById(R.id.iv_main_news);
            firstImage = (ImageView) view.findViewById(R.id.iv_first_image);
            headline = (TextView) view.findViewById(R.id.tv_news_headline);
            description = (TextView) view.findViewById(R.id.tv_news_description);
            source = (TextView) view.findViewById(R.id.tv_news_source);
            publisher = (TextView) view.findViewById(R.id.tv_news_publisher);
            firstTitle = (TextView) view.findViewById(R.id.tv_first_title);
            firstDate = (TextView) view.findViewById(R.id.tv_first_date);

            // The handler is attached once, when the holder is built. Any position it reports
            // therefore has to be read at click time rather than taken from a bind.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        // The value from e() is forwarded only when it is not -1. Any other value,
                        // including 0, reaches the listener.
                        int position = e();
                        if (position != -1){
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }

}
