/*
 * Shows the comments screen for one news item: a banner ad, the headline passed in the "title"
 * extra, and six fixed Comment entries rendered by CommentAdapter in a vertical RecyclerView. The
 * toolbar's up arrow acts like back.
 */
package com.pelviza.mynewsapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.model.Comment;
import app.news.adapter.CommentAdapter;

import java.util.ArrayList;

public class CommentsActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<Comment> comments;
    public CommentAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);

        getSupportActionBar().setTitle("Comments");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The ad view is first attached to R.id.banner_container and then asked to load.
        AdView adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();


        Intent intent = getIntent();
        // The headline is set only when the intent carries extras. NewsDetailActivity sends the
        // article title under "title"; without extras the layout's own text stays.
        if (intent.getExtras()!= null){
            String title = intent.getStringExtra("title");
            TextView textView = findViewById(R.id.tv_comment_news_headline);
            textView.setText(title);

        }


        recyclerView = findViewById(R.id.recyclerview_comments);

        // The entries are built in place on each onCreate from the fixed text below, not fetched,
        // so every item shows the same six comments.
        comments = new ArrayList<>();
        comments.add(new Comment("Alex Carter","https://avatars.example/user1.png","1 month ago","Best App"));
        comments.add(new Comment("Jamie Lee","https://avatars.example/user2.png","2 month ago","Fantastic"));
        comments.add(new Comment("Sam Taylor","https://avatars.example/user3.png","3 month ago","nice"));
        comments.add(new Comment("Chris","https://avatars.example/user4.png","1 month ago","cool app"));
        comments.add(new Comment("Morgan Blake","https://avatars.example/user5.png","5 month ago","using smoothly"));
        comments.add(new Comment("Jordan Reed","https://avatars.example/user6.png","1 month ago","test"));



        adapter = new CommentAdapter(comments,this);
        // Vertical and not reversed, so the first comment added appears at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed, so it returns to whatever screen opened this one, and
        // true marks it handled.
        onBackPressed();
        return true;
    }

}
