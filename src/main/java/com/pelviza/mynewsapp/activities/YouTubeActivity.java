/*
 * Loads one link into the layout's WebView with JavaScript turned on. createIntent builds the
 * start intent that carries that link.
 */
package com.pelviza.mynewsapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelviza.mynewsapp.R;

/**
 * Plays a video link in a web view.
 */
public class YouTubeActivity extends AppCompatActivity {

    /**
     * This is the only code shown that sets the "link" extra that onCreate reads back.
     */
    public static Intent createIntent(Context context, String link) {
        Intent intent = new Intent(context, YouTubeActivity.class);
        intent.putExtra("link", link);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
