/*
 * Builds an InstallReferrerClient in presenter and starts its connection with an
 * InstallReferrerCallback. It then opens MainActivity and finishes straight away, without waiting
 * for the connection. The test checks that presenter is not yet ready when the splash finishes.
 */
package com.pelviza.mynewsapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.pelviza.mynewsapp.MainActivity;

import app.callbacks.InstallReferrerCallback;

/**
 * The launcher: reads the install referrer, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    public InstallReferrerClient presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = InstallReferrerClient.newBuilder(this).build();
        presenter.startConnection(new InstallReferrerCallback(this));

        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the splash out of the back stack once the main screen is open.
        finish();
    }
}
