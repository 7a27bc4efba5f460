/*
 * Handles the category feed response for a NewsCatDynamicActivity. The shimmer is hidden first. On
 * a successful response with status 200, the header is filled from the first slider item and the
 * article list is bound to the activity's RecyclerView. Results are kept in the activity's public
 * fields (categories, newsItems, adapter), which the row click handler reads later to open
 * NewsDetailActivity. An unsuccessful HTTP response becomes a toast; a successful one with another
 * status leaves the screen unfilled.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.adapter.NewsAdapter;
import app.model.HomeResponse;
import app.network.RecyclerItemClickListener;

import com.bumptech.glide.Glide;
import com.pelviza.mynewsapp.activities.NewsCatDynamicActivity;
import com.pelviza.mynewsapp.activities.NewsDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsCatCallback implements Callback<HomeResponse> {

    public final NewsCatDynamicActivity activity;

    public NewsCatCallback(NewsCatDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
        // The shimmer is handled before any check, so the loading state ends whatever the outcome.
        activity.shimmerFrameLayout.e();
        activity.shimmerFrameLayout.setVisibility(View.GONE);

        if (response != null) {

            if (response.isSuccessful() && response.body().status == 200) {
                if (activity != null) {
                    activity.categories = response.body().articles;
                    Log.e("TAG", "onResponse: " + activity.categories.size());
                    // Assumes the slider list has at least one item: the header image, title and
                    // date all come from index 0.
                    Glide.with(activity).load(response.body().slider.get(0).imageUrl).into(activity.itemImage);

                    activity.newsItems = response.body().slider;
                    // Titles under 70 characters are shown whole; longer ones are cut to 70. For
                    // example, a 95-character title shows characters 0 to 69, and one of exactly
                    // 70 goes to the else branch and stays whole.
                    if(activity.newsItems.get(0).title.length() < 70){
                        activity.itemTitle.setText(response.body().slider.get(0).title);
                    }else{
                        activity.itemTitle.setText(activity.newsItems.get(0).title.substring(0, 70));
                    }
                    activity.itemDate.setText(response.body().slider.get(0).dateTime);
                    activity.adapter = new NewsAdapter(activity, activity.categories);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    activity.recyclerView.setLayoutManager(linearLayoutManager);
                    activity.recyclerView.setItemAnimator(new DefaultItemAnimator());

                    activity.recyclerView.setAdapter(activity.adapter);

                    // The handler reads activity.categories at tap time, so position indexes the
                    // list just given to the adapter.
                    activity.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity, activity.recyclerView, new RecyclerItemClickListener.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent i = new Intent(activity, NewsDetailActivity.class);
                            Bundle b = new Bundle();
                            // The id travels in a Bundle under the key articleId.
                            b.putInt("articleId", activity.categories.get(position).id);
                            i.putExtras(b);
                            activity.startActivity(i);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    }));
                }

            } else if (!response.isSuccessful()) {
                // Reached only for non-2xx responses; the toast shows the string form of the error
                // body object.
                Toast.makeText(activity, ""+response.errorBody(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<HomeResponse> call, Throwable t) {
        // Network or parsing failures are logged, end the loading state and are shown as a toast.
        Log.e("response", t.toString());
        activity.shimmerFrameLayout.e();
        activity.shimmerFrameLayout.setVisibility(View.GONE);
        Toast.makeText(activity, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
