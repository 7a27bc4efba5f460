/*
 * Shows one article. onCreate loads a banner and a native ad, reads "articleId" from the intent,
 * and enqueues getArticleDetails with NewsDetailCallback, which receives this activity. The public
 * fields hold the screen's state: the comments button reads article, and the share item sends
 * shareText. Pressing up starts an interstitial load and then goes back without waiting for it.
 */
package com.pelviza.mynewsapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import retrofit2.Call;

import app.callbacks.InterstitialAdHandler;
import app.callbacks.NativeAdHandler;
import app.callbacks.NewsDetailCallback;
import app.news.adapter.SuggestedAdapter;
import app.model.ArticlesResponse;
import app.api.NewsService;
import app.network.RetrofitClient;

import java.util.ArrayList;

public class NewsDetailActivity extends AppCompatActivity {

    public ShimmerFrameLayout shimmerFrameLayout;
    public LinearLayout detailsLayout;

    public ArticlesResponse.Article article;
    public RecyclerView suggestRecyclerView;
    public SuggestedAdapter suggestAdapter;
    public ArrayList<ArticlesResponse.SuggestedItem> suggestions;

    public NativeAd nativeAd;

    public TextView commentsButton;

    /**
     * Text sent by the share item; it stays null until something sets it.
     */
    public String shareText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details_activity);

        getSupportActionBar().setTitle("News Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        detailsLayout = findViewById(R.id.ll_news_details);
        suggestRecyclerView = findViewById(R.id.recylerview_suggest);
        commentsButton = findViewById(R.id.tv_news_comments);

        // Same banner setup as the comments screen: the view is attached to R.id.banner_container
        // and then loaded.
        AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // The placement id comes from the fb_native_banner_ads string resource, and a
        // NativeAdHandler built with this activity is the listener in the load config.
        nativeAd = new NativeAd(this,getResources().getString(R.string.fb_native_banner_ads));

        NativeAdHandler adHandler = new NativeAdHandler(this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adHandler).build());

        Intent intent = getIntent();
        if (intent != null) {
            // A missing "articleId" sends 0 to getArticleDetails.
            int itemId = intent.getIntExtra("articleId", 0);
            Log.e("TAG", "onClick:apiresponseArticleID " + itemId);
            // Same preference file, keys and defaults as the category screen: userId and
            // versionCode 0, and securityToken and versionName empty.
            Call<ArticlesResponse> call = RetrofitClient.getRetrofit().create(NewsService.class)
                    .getArticleDetails(getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getInt("userId", 0),
                            getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getString("securityToken", ""),
                            getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getString("versionName", ""),
                            getSharedPreferences("com.pelviza.mynewsapp", Context.MODE_PRIVATE).getInt("versionCode", 0),
                            itemId
                    );
            // d() comes before enqueue and is paired with e() in onPause and onDestroy.
            shimmerFrameLayout.d();
            call.enqueue(new NewsDetailCallback(NewsDetailActivity.this));
        }

        // Set up whether or not a request was sent; article is read at tap time.
        commentsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (article == null) return;
                Intent intent = new Intent(NewsDetailActivity.this, CommentsActivity.class);
                Bundle bundle = new Bundle();
                // article is set only by a filled reply: before it a tap opens nothing. "title" is
                // the key CommentsActivity reads.
                bundle.putString("title",article.title);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onPause() {
        shimmerFrameLayout.e();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        shimmerFrameLayout.e();

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favorite_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only R.id.share from favorite_menu is handled here; any other item goes to the
        // superclass.
        switch (item.getItemId()) {

            //handle the click action of the share icon
            case R.id.share:
                // An exception from building or starting the chooser is caught and dropped, and
                // the item still counts as handled.
                try {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));

                    share.putExtra(Intent.EXTRA_TEXT, shareText);

                    startActivity(Intent.createChooser(share, "choose one"));
                } catch(Exception e) {
                    e.toString();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The interstitial is loaded with an InterstitialAdHandler holding this activity and the
        // ad, and onBackPressed runs right after loadAd.
        InterstitialAd interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdHandler(this,interstitialAd);
// Set the listener on the Ad
        interstitialAd.setAdListener(interstitialAdListener);
// Request an ad
        interstitialAd.loadAd();
        onBackPressed();

        return true;
    }


}
