/*
 * Sets up a search screen whose SearchView sends each submitted query to
 * NewsService.searchHeadlines. The reply goes to a SearchResultCallback built with this activity.
 * Every request carries the stored user id, security token, version name and version code from the
 * "com.pelviza.mynewsapp" preferences. The views, result list and adapter are kept in public
 * fields. The static dismissProgress hides the spinner that a submit makes visible.
 */
package com.pelviza.mynewsapp.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.R;

import retrofit2.Call;

import app.api.NewsService;
import app.callbacks.SearchResultCallback;
import app.model.HomeResponse;
import app.news.adapter.NewsAdapter;
import app.network.RetrofitClient;

import java.util.ArrayList;

/**
 * Searches the headlines for a submitted query and lists what matches.
 */
public class SearchableActivity extends AppCompatActivity {

    public Context context;
    public ArrayList<HomeResponse.HomeArticle> results;
    public NewsAdapter adapter;
    public RecyclerView searchRecyclerView;
    public ProgressBar progress;

    /**
     * Static and taking the activity, so any holder of the activity can hide the spinner. It needs
     * onCreate to have run first, because progress is only found there.
     */
    public static void dismissProgress(SearchableActivity activity) {
        activity.progress.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchable);
        context = this;

        getSupportActionBar().setTitle("Search");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        searchRecyclerView = findViewById(R.id.recycler_view_search);
        progress = findViewById(R.id.progress_search);
        SearchView searchView = findViewById(R.id.search_view);
        // SearchView submits only a query that is not blank.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                progress.setVisibility(View.VISIBLE);
                // Each argument reads the same private preferences, and a key that was never
                // stored yields 0 or an empty string. The query is passed exactly as submitted.
                Call<HomeResponse> call = RetrofitClient.getRetrofit().create(NewsService.class)
                        .searchHeadlines(getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getInt("userId", 0),
                                getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getString("securityToken", ""),
                                getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getString("versionName", ""),
                                getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getInt("versionCode", 0),
                                query
                        );
                // The call is queued rather than run in place, so this listener returns at once.
                // The spinner made visible above stays up until dismissProgress is called.
                call.enqueue(new SearchResultCallback(SearchableActivity.this));
                // Returning true tells SearchView the submit was handled, so it skips its own
                // default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves text changes to SearchView's default handling, so nothing
                // is searched while the user types.
                return false;
            }
        });
    }
}
