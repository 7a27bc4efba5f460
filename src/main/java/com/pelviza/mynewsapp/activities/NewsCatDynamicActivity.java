/*
 * Shows the headlines of one news category picked from a list passed by intent. onCreate takes the
 * entry at "position" in "newsCatModel", uses its label as the toolbar title and as the request
 * argument, and enqueues getCategoryHeadlines with NewsCatCallback. The callback receives this
 * activity and fills its views and fields. Tapping the card opens the first item in
 * NewsDetailActivity. The shimmer layout gets d() before the request and e() on pause and destroy.
 */
package com.pelviza.mynewsapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import retrofit2.Call;

import app.model.HomeResponse;
import app.model.ItemRef;
import app.news.adapter.NewsAdapter;
import app.api.NewsService;
import app.network.RetrofitClient;
import app.callbacks.NewsCatCallback;

import java.util.ArrayList;

public class NewsCatDynamicActivity extends AppCompatActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    public ArrayList<HomeResponse.HomeArticle> categories;
    public ArrayList<HomeResponse.SliderItem> newsItems;
    public NewsAdapter adapter;
    public CardView cardView;
    public ImageView itemImage;
    public TextView itemTitle;


    /**
     * Index into the "newsCatModel" list, 0 when the extra is missing.
     */
    public int position = 0;
    public ShimmerFrameLayout shimmerFrameLayout;
    public TextView itemDate;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_cat_daynamic_activity);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        recyclerView = findViewById(R.id.recyler_view_cat_dynamic);
        itemImage = findViewById(R.id.iv_first_image);
        itemTitle = findViewById(R.id.tv_first_title);
        itemDate = findViewById(R.id.tv_first_date);
        cardView = findViewById(R.id.dynamic_card_view);
        cardView.setOnClickListener(this);


        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // Needs a "newsCatModel" list and a position inside it. With extras but no list,
            // models is null and the log line throws; position 3 on a three-item list throws
            // IndexOutOfBoundsException.
            ArrayList<ItemRef> models = intent.getExtras().getParcelableArrayList("newsCatModel");
            position = intent.getIntExtra("position", 0);
            Log.e("TAG", "onCreate: " + models.size() + " pos::: " + position);
            getSupportActionBar().setTitle(models.get(position).label);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // The same label is used as the toolbar title and as the argument sent to
            // getCategoryHeadlines.
            String link = models.get(position).label;
            // Session values come from the "com.pelviza.mynewsapp" preferences: userId and
            // versionCode default to 0, and securityToken and versionName to an empty string.
            Call<HomeResponse> call = RetrofitClient.getRetrofit().create(NewsService.class)
                    .getCategoryHeadlines(getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getInt("userId", 0),
                            getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getString("securityToken", ""),
                            getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getString("versionName", ""),
                            getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getInt("versionCode", 0),
                            link

                    );
            shimmerFrameLayout.d();
            // The callback receives this activity and fills the views found above.
            call.enqueue(new NewsCatCallback(NewsCatDynamicActivity.this));
        }


    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onClick(View view) {
        // newsItems is set only by NewsCatCallback: until the reply has arrived a tap opens nothing.
        if (view.getId() == R.id.dynamic_card_view && newsItems != null) {
            Intent intent = new Intent(this, NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            // Only the first item opens, at position 0, and "articleId" is the key
            // NewsDetailActivity reads; an empty list makes get(0) throw.
            bundle.putInt("articleId", newsItems.get(0).id);
            bundle.putInt("position", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        }


    }

    @Override
    public void onPause() {
        // e() here and in onDestroy pairs with the d() called in onCreate.
        shimmerFrameLayout.e();
        super.onPause();
    }
    @Override
    public void onDestroy() {
        shimmerFrameLayout.e();
        super.onDestroy();
    }
}
