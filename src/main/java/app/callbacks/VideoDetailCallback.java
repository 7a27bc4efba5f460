/*
 * Fills a VideoDetailActivity from the article details response. The shimmer is hidden and the
 * main layout shown first. On success with status 200, the suggestions are stored on the activity,
 * the thumbnail, title, date and description are set, the thumbnail view is wired to open
 * YouTubeActivity with the article's video link, and the suggested list is bound. Tapping a
 * suggestion starts a new VideoDetailActivity for its id and finishes this one. Non-2xx responses
 * become a toast.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.adapter.VideoSuggestedAdapter;
import app.model.ArticleDetailsResponse;
import app.network.RecyclerItemClickListener;

import com.bumptech.glide.Glide;
import com.pelviza.mynewsapp.R;
import com.pelviza.mynewsapp.activities.VideoDetailActivity;
import com.pelviza.mynewsapp.activities.YouTubeActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDetailCallback implements Callback<ArticleDetailsResponse> {

    public final VideoDetailActivity activity;

    public VideoDetailCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArticleDetailsResponse> call, Response<ArticleDetailsResponse> response) {
        // Runs before any check, so the loading state ends even when the body is not used.
        activity.shimmerLayout.e();
        activity.shimmerLayout.setVisibility(View.GONE);
        activity.mainLayout.setVisibility(View.VISIBLE);

        if (response != null) {
            if (response.isSuccessful()) {
                if (response.body().status == 200) {
                    // Held in a local that the thumbnail click handler captures, so a tap uses
                    // this response's link and not a value stored on the activity.
                    ArticleDetailsResponse.ArticleDetails article = response.body().articles;

                    activity.suggestedVideos = response.body().suggested;

                    ImageView imageView = (ImageView) (activity.findViewById(R.id.imageViewThumbnail));

                    if (activity != null) {
                        Glide.with(activity).load(article.imageUrl).into(imageView);
                    }

                    TextView title = (TextView) (activity.findViewById(R.id.tv_title));
                    TextView datetime = (TextView) (activity.findViewById(R.id.tv_datetime));
                    TextView description = (TextView) (activity.findViewById(R.id.tv_description));

                    title.setText(article.title);
                    datetime.setText(article.dateTime);
                    description.setText(article.description);

                    // The listener goes on the activity's thumbnailView field, while the image
                    // above is loaded into the view found by R.id.imageViewThumbnail.
                    activity.thumbnailView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The launch intent is built from this activity and the captured
                            // article's ytubeLink.
                            Intent intent = YouTubeActivity
                                    .createIntent(activity, article.ytubeLink);
                            activity.startActivity(intent);
                        }
                    });

                    // The adapter gets the list stored on the activity just above, the same list
                    // the row handler indexes by position.
                    activity.adapter = new VideoSuggestedAdapter(activity.suggestedVideos, activity);

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                    activity.suggestedVideosList.setLayoutManager(linearLayoutManager);
                    activity.suggestedVideosList.setItemAnimator(new DefaultItemAnimator());

                    activity.suggestedVideosList.setAdapter(activity.adapter);

                    activity.suggestedVideosList.addOnItemTouchListener(new RecyclerItemClickListener(activity, activity.suggestedVideosList, new RecyclerItemClickListener.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent i = new Intent(activity, VideoDetailActivity.class);
                            Bundle b = new Bundle();
                            // The id travels in a Bundle under the key articleId.
                            b.putInt("articleId", activity.suggestedVideos.get(position).id);
                            i.putExtras(b);
                            activity.startActivity(i);
                            // Finishing means following suggestions replaces this screen instead
                            // of stacking a new one on top.
                            activity.finish();
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {

                        }
                    }));


                }
            } else {
                // Only non-2xx responses reach here; the toast shows the error body object's
                // string form.
                Toast.makeText(activity, ""+response.errorBody(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(Call<ArticleDetailsResponse> call, Throwable t) {
        // Failures are logged, end the loading state and are shown as a short toast.
        Log.e("response", t.toString());
        activity.shimmerLayout.e();
        activity.shimmerLayout.setVisibility(View.GONE);
        Toast.makeText(activity, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
