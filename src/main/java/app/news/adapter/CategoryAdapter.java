/*
 * Binds a list of ItemRef entries to cards inflated from news_category_item. Each card shows the
 * item's label as its title, uses its index as the card background color, and loads an image from
 * its count when a context is available. RecyclerView drives the calls: getItemCount sets how many
 * positions exist, and onCreateViewHolder inflates a card and wraps it in a CategoryViewHolder
 * that caches its three views. onBindViewHolder then fills that holder for one position. The
 * adapter keeps the list reference it was given, so the list is shared with its caller.
 */
package app.news.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.R;

import h.b.a.h_2;
import h.b.a.i_2;
import h.b.a.m.m_2;

import java.util.ArrayList;

import app.model.ItemRef;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used only to start the image request. When it is null, cards still get their title and color
     * but no image.
     */
    public Context context;
    public ArrayList<ItemRef> items;

    public CategoryAdapter(ArrayList<ItemRef> items, Context context){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_category_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((CategoryViewHolder) holder).title.setText(items.get(position).label);
        ((CategoryViewHolder) holder).cardView.setCardBackgroundColor(items.get(position).index);
        if (context != null){
            // Load the item's drawable resource, with a signature built from the context
            i_2 requestManager = h.b.a.b.d(context);
            // Unlike the other adapters, this one passes no URL: the integer read from count
            // becomes the request's source once it is set on the request below.
            Integer resourceId = items.get(position).count;
            h_2 request = new h_2(requestManager.c, requestManager, Drawable.class, requestManager.d);
            request.H = resourceId;
            request.K = true;
            m_2 signature = h.b.a.r.a.c(request.C);
            request.b((h.b.a.q.e) new h.b.a.q.e().m(signature))
                    .v(((CategoryViewHolder) holder).image);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so RecyclerView never asks onBindViewHolder for a
        // position and the null list is never read.
        return (items != null) ? items.size() : 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CardView cardView;
        public ImageView image;
        public TextView title;

        public CategoryViewHolder(View view ) {
            super(view);

            // Each lookup needs the matching id in news_category_item. A missing id leaves the
            // field null, and the next bind fails on it.
            cardView = (CardView) view.findViewById(R.id.cat_card_view);
            image = (ImageView) view.findViewById(R.id.iv_cat_image);
            title = (TextView) view.findViewById(R.id.tv_cat_title);

        }
    }

}
