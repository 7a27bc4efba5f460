/*
 * Fills a NewsDetailActivity from the article details response. The shimmer is hidden and the
 * details layout shown at once. On success with status 200, the article, suggestions and share
 * text are stored on the activity, the image and text views are filled and the suggested list is
 * bound. Tapping a suggestion opens a new detail screen for its id and finishes this one, so
 * following suggestions does not stack detail screens. Non-2xx responses become a toast; other
 * statuses leave the views unfilled.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.adapter.SuggestedAdapter;
import app.model.ArticlesResponse;
import app.network.RecyclerItemClickListener;

import com.bumptech.glide.Glide;
import com.pelviza.mynewsapp.R;
import com.pelviza.mynewsapp.activities.NewsDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailCallback implements Callback<ArticlesResponse> {

    public final NewsDetailActivity activity;

    public NewsDetailCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArticlesResponse> call, Response<ArticlesResponse> response) {
        activity.shimmerFrameLayout.e();
        activity.shimmerFrameLayout.setVisibility(View.GONE);
        // The layout is shown before the status checks, so after an error response it appears with
        // its views unfilled.
        activity.detailsLayout.setVisibility(View.VISIBLE);

        if (response != null) {
            if (response.isSuccessful()) {

                if (response.body().status == 200) {
                    activity.article = response.body().articles;
                    activity.suggestions = response.body().suggested;
                    // Kept on the activity; this class does not read it again.
                    activity.shareText = response.body().inviteText;
                    ImageView mainImage = (ImageView) (activity.findViewById(R.id.iv_main_news));

                    // Glide is given the application context rather than the activity, so the load
                    // is not tied to this activity's lifecycle.
                    Glide.with(activity.getApplicationContext()).load(activity.article.imageUrl).into(mainImage);

                    TextView headlineText = (TextView) (activity.findViewById(R.id.tv_news_headline));
                    TextView publisherText = (TextView) (activity.findViewById(R.id.tv_news_publisher));
                    TextView descriptionText = (TextView) (activity.findViewById(R.id.tv_news_description));
                    TextView sourceText = (TextView) (activity.findViewById(R.id.tv_news_source));

                    headlineText.setText(activity.article.title);
                    publisherText.setText(activity.article.dateTime);
                    descriptionText.setText(activity.article.content);
                    // The source gets a fixed label; for example, a source of X shows as "News
                    // Source: X".
                    sourceText.setText("News Source: " + activity.article.source);

                    activity.suggestAdapter = new SuggestedAdapter(activity.suggestions, activity);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    activity.suggestRecyclerView.setLayoutManager(linearLayoutManager);
                    activity.suggestRecyclerView.setItemAnimator(new DefaultItemAnimator());

                    activity.suggestRecyclerView.setAdapter(activity.suggestAdapter);

                    activity.suggestRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity, activity.suggestRecyclerView, new RecyclerItemClickListener.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(activity, NewsDetailActivity.class);
                            // The id goes straight into the intent extras under articleId, with no
                            // separate Bundle as the category screen uses; both end under the same
                            // key.
                            intent.putExtra("articleId", activity.suggestions.get(position).id);
                            activity.startActivity(intent);
                            // Finishing here means the new detail screen replaces this one rather
                            // than sitting on top of it.
                            activity.finish();
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    }));

                }
            } else {
                // Only non-2xx responses reach this toast, which shows the error body object's
                // string form.
                Toast.makeText(activity, ""+response.errorBody(), Toast.LENGTH_SHORT).show();
            }
        }


    }


    @Override
    public void onFailure(Call<ArticlesResponse> call, Throwable t) {
        // Failures are logged, end the loading state and are shown as a short toast.
        Log.e("response", t.toString());
        activity.shimmerFrameLayout.e();
        activity.shimmerFrameLayout.setVisibility(View.GONE);
        Toast.makeText(activity, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
