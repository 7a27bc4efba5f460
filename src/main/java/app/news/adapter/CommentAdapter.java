/*
 * Shows a list of Comment entries, one news_single_comment_item row each, with the commenter's
 * name, time and comment text and an image loaded from the entry's imageUrl. onCreateViewHolder
 * inflates a row, and CommentViewHolder caches its image and three text views. onBindViewHolder
 * then copies one entry's fields into them. Text is bound for every row, while the image is
 * requested only when a context was supplied.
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

import h.b.a.h_2;
import h.b.a.m.w.c.k_2;
import h.b.a.m.w.c.m_2;

import java.util.ArrayList;

import app.model.Comment;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    public ArrayList<Comment> items;

    public CommentAdapter(ArrayList<Comment> items, Context context){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.news_single_comment_item, parent, false);
        return new CommentAdapter.CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((CommentAdapter.CommentViewHolder) holder).name.setText(items.get(position).name);
        ((CommentAdapter.CommentViewHolder) holder).time.setText(items.get(position).time);
        ((CommentAdapter.CommentViewHolder) holder).comment.setText(items.get(position).comment);
        // The image URL goes through the request chain with the extra options m_2.b and a new k_2,
        // ending at the row's image view. With a null context, this method leaves the image view
        // untouched.
        if (context != null){
            ((h_2) h.b.a.b.d(context).j(items.get(position).imageUrl).p(m_2.b, new k_2()))
                    .v(((CommentAdapter.CommentViewHolder) holder).image);
        }
    }

    @Override
    public int getItemCount() {
        // Returning zero for a null list keeps RecyclerView from ever calling onBindViewHolder on
        // it.
        return (items != null) ? items.size() : 0;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name, time, comment;

        public CommentViewHolder(View view ) {
            super(view);

            // This id, iv_main_news, is also used by the news item layouts. The lookup only
            // searches this row's own view tree, so there is no clash.
            image = (ImageView) view.findViewById(R.id.iv_main_news);
            name = (TextView) view.findViewById(R.id.tv_name);
            time = (TextView) view.findViewById(R.id.tv_time);
            comment = (TextView) view.findViewById(R.id.tv_comment);

        }
    }

}
