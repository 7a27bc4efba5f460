/*
 * Applies the result of the home request to HomeFragment. In every outcome the loading placeholder
 * is hidden first. A 200 response then fills the header card from the first slider item and the
 * list from the articles, with duplicates removed. Tapping a row opens NewsDetailActivity with
 * that row's article id; a non-successful response is shown as a toast.
 */
package app.news.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.adapter.NewsAdapter;
import app.model.HomeResponse;
import app.network.RecyclerItemClickListener;

import com.pelviza.mynewsapp.activities.NewsDetailActivity;

import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeCallback implements Callback<HomeResponse> {
    public final HomeFragment fragment;

    public HomeCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
        this.fragment.shimmerLayout.e();
        this.fragment.shimmerLayout.setVisibility(8);
        // A null response gets nothing beyond the hidden placeholder.
        if (response == null) {
            return;
        }
        if (response.isSuccessful()) {
            // only fill the views while the fragment is still added to its activity
            if (response.body().status.intValue() == 200 && this.fragment.u != null && this.fragment.m) {
                // The adapter, the image load and the later intents all use activity, so it must
                // be non-null here.
                if (this.fragment.activity != null) {
                    this.fragment.articles = response.body().articles;
                    // drop duplicate articles
                    HashSet<HomeResponse.HomeArticle> listToSet = new HashSet<>();
                    // articles now refers to the response's own list, which is cleared and
                    // refilled from the set. Which entries count as equal depends on HomeArticle's
                    // equals and hashCode. The new order follows HashSet iteration, not the order
                    // the server sent.
                    listToSet.addAll(this.fragment.articles);
                    this.fragment.articles.clear();
                    this.fragment.articles.addAll(listToSet);
                    // firstArticles keeps the slider list for HomeFragment's card tap. The code
                    // reads index 0, so it expects at least one slider item.
                    this.fragment.firstArticles = response.body().slider;
                    h.b.a.b.e(this.fragment.activity).j(response.body().slider.get(0).imageUrl).v(this.fragment.firstImage);
                    // Titles shorter than 70 characters are shown whole; longer ones are cut to
                    // the first 70. For example, a 100-character title shows characters 0 to 69,
                    // and a title of exactly 70 passes through substring unchanged.
                    if (response.body().slider.get(0).title.length() < 70) {
                        this.fragment.firstTitle.setText(response.body().slider.get(0).title);
                    } else {
                        this.fragment.firstTitle.setText(response.body().slider.get(0).title.substring(0, 70));
                    }
                    this.fragment.firstDate.setText(response.body().slider.get(0).dateTime);
                    // The adapter gets the deduplicated list, and the tap handler indexes the same
                    // fragment.articles, so each position matches the row shown.
                    this.fragment.adapter = new NewsAdapter(this.fragment.activity, this.fragment.articles);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.activity);
                    this.fragment.recyclerView.setLayoutManager(layoutManager);
                    this.fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    this.fragment.recyclerView.setAdapter(this.fragment.adapter);
                    this.fragment.recyclerView.q.add(new RecyclerItemClickListener(this.fragment.activity, this.fragment.recyclerView, new RecyclerItemClickListener.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(fragment.activity, NewsDetailActivity.class);
                            intent.putExtra("articleId", fragment.articles.get(position).id);
                            fragment.d0(intent);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                        }
                    }));
                }
            }
        } else {
            // Non-success response: response.errorBody() is shown as a short toast (0 is LENGTH_SHORT).
            Toast.makeText(fragment.activity, "" + response.errorBody(), 0).show();
        }
    }

    @Override
    public void onFailure(Call<HomeResponse> call, Throwable t) {
        // Failures are logged, end the loading state and are shown as a short toast.
        Log.e("response", t.toString());
        this.fragment.shimmerLayout.e();
        this.fragment.shimmerLayout.setVisibility(8);
        Toast.makeText(fragment.activity, "" + t.getMessage(), 0).show();
    }
}
