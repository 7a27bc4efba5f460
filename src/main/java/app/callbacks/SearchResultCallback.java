/*
 * Shows search results on a SearchableActivity. The progress indicator is dismissed first. On a
 * successful response with status 200, the previous result list is cleared, replaced by the new
 * articles and bound through a new NewsAdapter with a fresh layout manager. The touch listener is
 * attached only when activity.results was null beforehand, and it looks up activity.results at tap
 * time. Non-2xx responses become a toast.
 */
package app.callbacks;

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
import com.pelviza.mynewsapp.activities.SearchableActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchResultCallback implements Callback<HomeResponse> {

    public final SearchableActivity activity;

    public SearchResultCallback(SearchableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
        // Dismissed before the null and status checks, so the progress does not stay up after any
        // reply.
        SearchableActivity.dismissProgress(activity);
        if (response != null) {
            if (response.isSuccessful()) {
                if (response.body().status == 200) {
                    // Must be read before results is replaced below. For example, the first search
                    // gives true and a second gives false, as long as the previous articles list
                    // was not null.
                    boolean firstResults = activity.results == null;
                    if (activity.results != null) {
                        // Clears the list previously handed to the adapter before the reference is
                        // swapped for the new one.
                        activity.results.clear();
                    }
                    activity.results = response.body().articles;
                    activity.adapter = new NewsAdapter(activity.context, activity.results);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity.context);
                    activity.searchRecyclerView.setLayoutManager(linearLayoutManager);
                    activity.searchRecyclerView.setItemAnimator(new DefaultItemAnimator());
                    activity.searchRecyclerView.setAdapter(activity.adapter);
                    activity.searchRecyclerView.invalidate();

                    // Added once, on the first results; positions index activity.results, the
                    // list now given to the adapter.
                    if (firstResults)
                    activity.searchRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity.context, activity.searchRecyclerView, new RecyclerItemClickListener.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity.context, NewsDetailActivity.class);
                            intent.putExtra("articleId", activity.results.get(position).id);
                            activity.startActivity(intent);
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    }));

                }
            } else {
                // Reached for non-2xx responses; the toast shows the error body object's string
                // form.
                Toast.makeText(activity.context, ""+response.errorBody(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<HomeResponse> call, Throwable t) {
        // Failures are logged, dismiss the progress and are shown as a short toast.
        Log.e("response", t.toString());
        SearchableActivity.dismissProgress(activity);
        Toast.makeText(activity.context, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
