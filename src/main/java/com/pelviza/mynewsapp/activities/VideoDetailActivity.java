/*
 * Shows one video's details. onCreate stores the shimmer, details layout, thumbnail and
 * suggested-video list in public fields, then asks NewsService.getVideoDetails for the id passed
 * in the intent. The reply goes to a VideoDetailCallback built with this activity. The request
 * sends the same stored user id, token, version name and version code that the search screen
 * sends. The adapter and suggestedVideos fields are not assigned in this class.
 */
package com.pelviza.mynewsapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import retrofit2.Call;

import app.api.NewsService;
import app.callbacks.VideoDetailCallback;
import app.model.ArticleDetailsResponse;
import app.news.adapter.VideoSuggestedAdapter;
import app.network.RetrofitClient;

import java.util.ArrayList;

/**
 * Loads the video named by "articleId" and shows it with its suggested videos.
 */
public class VideoDetailActivity extends AppCompatActivity {

    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout mainLayout;
    public ImageView thumbnailView;
    public RecyclerView suggestedVideosList;
    public VideoSuggestedAdapter adapter;
    public ArrayList<ArticleDetailsResponse.RelatedArticle> suggestedVideos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);

        getSupportActionBar().setTitle("Video Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        shimmerLayout = findViewById(R.id.shimmer_view_container);
        mainLayout = findViewById(R.id.ll_video_details);
        thumbnailView = findViewById(R.id.imageViewThumbnail);
        suggestedVideosList = findViewById(R.id.recylerview_suggested_videos);

        // An intent without an "articleId" extra asks for id 0.
        int itemId = getIntent().getIntExtra("articleId", 0);
        Call<ArticleDetailsResponse> call = RetrofitClient.getRetrofit().create(NewsService.class)
                .getVideoDetails(getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getInt("userId", 0),
                        getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getString("securityToken", ""),
                        getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getString("versionName", ""),
                        getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getInt("versionCode", 0),
                        itemId
                );
        // This call happens before the request is queued, so it runs before any reply can arrive.
        shimmerLayout.d();
        // The request is queued, so onCreate returns at once. The callback later receives this
        // activity and with it the view fields bound above.
        call.enqueue(new VideoDetailCallback(this));
    }
}
