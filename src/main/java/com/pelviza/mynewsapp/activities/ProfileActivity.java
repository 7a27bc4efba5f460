/*
 * Forwards at once to LoginActivity and finishes itself without setting any layout, so this screen
 * is never seen.
 */
package com.pelviza.mynewsapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The profile entry of the main menu: it leads to the sign-in screen.
 */
public class ProfileActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LoginActivity.class));
        // Finishing here means Back from the sign-in screen does not return to this empty screen.
        finish();
    }
}
