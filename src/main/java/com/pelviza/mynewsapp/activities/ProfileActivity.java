package com.pelviza.mynewsapp.activities;

import android.content.Intent;
import android.os.Bundle;

import g.b.k.h_2;

/**
 * The profile entry of the main menu: it leads to the sign-in screen.
 */
public class ProfileActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
