/*
 * Shows the registration layout under the action-bar title "Register". It holds no other state or
 * logic.
 */
package com.pelviza.mynewsapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelviza.mynewsapp.R;

/**
 * The registration screen opened from the sign-in screen.
 */
public class SignUpActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        getSupportActionBar().setTitle("Register");
    }
}
