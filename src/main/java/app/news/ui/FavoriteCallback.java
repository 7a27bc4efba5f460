/*
 * Handles the favorites request that FavoriteFragment starts and writes the outcome straight into
 * that fragment's fields. A successful response with status 200 stores the articles, builds a
 * DynamicNewsAdapter and adds a tap handler that opens NewsDetailActivity. An empty list shows the
 * no-data layout instead. A non-successful response shows its error body as a toast.
 */
package app.news.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.adapter.DynamicNewsAdapter;
import app.model.NewsListResponse;
import app.network.RecyclerItemClickListener;

import com.pelviza.mynewsapp.activities.NewsDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoriteCallback implements Callback<NewsListResponse> {
    public final FavoriteFragment fragment;

    public FavoriteCallback(FavoriteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<NewsListResponse> call, Response<NewsListResponse> response) {
        // The placeholder is hidden (8 is View.GONE) and the list is made visible (0 is
        // View.VISIBLE) before the response is checked.
        this.fragment.shimmerLayout.e();
        this.fragment.shimmerLayout.setVisibility(8);
        this.fragment.recyclerView.setVisibility(0);
        if (response != null) {
            // A successful response whose status field is not 200 gets neither a list nor a toast;
            // only the visibility changes above apply.
            if (response.isSuccessful() && response.body().status.intValue() == 200) {
                this.fragment.favorites = response.body().articles;
                if (!this.fragment.favorites.isEmpty()) {
                    this.fragment.adapter = new DynamicNewsAdapter(this.fragment.favorites, this.fragment.activity);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.activity);
                    this.fragment.recyclerView.setLayoutManager(layoutManager);
                    this.fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    this.fragment.recyclerView.setAdapter(this.fragment.adapter);
                    this.fragment.recyclerView.q.add(new RecyclerItemClickListener(this.fragment.activity, this.fragment.recyclerView, new RecyclerItemClickListener.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(FavoriteCallback.this.fragment.activity, NewsDetailActivity.class);
                            // The tap position indexes favorites, the same list the adapter was
                            // built from. Only the article's id is passed on, under articleId.
                            intent.putExtra("articleId", FavoriteCallback.this.fragment.favorites.get(position).id);
                            FavoriteCallback.this.fragment.d0(intent);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                        }
                    }));
                    return;
                }
                // Reached only when favorites is empty: the no-data layout replaces the list,
                // which is hidden again.
                this.fragment.noDataLayout.setVisibility(0);
                this.fragment.recyclerView.setVisibility(8);
            } else if (!response.isSuccessful()) {
                Toast.makeText(this.fragment.activity, "" + response.errorBody(), 0).show();
            }
        }
    }

    @Override
    public void onFailure(Call<NewsListResponse> call, Throwable t) {
        // Failures are logged, end the loading state and are shown as a short toast.
        Log.e("response", t.toString());
        this.fragment.shimmerLayout.e();
        this.fragment.shimmerLayout.setVisibility(8);
        Toast.makeText(this.fragment.activity, "" + t.getMessage(), 0).show();
    }
}
