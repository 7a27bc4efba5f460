package com.pelviza.mynewsapp.activities;

import android.os.Bundle;

import com.pelviza.mynewsapp.R;

import g.b.k.h_2;

/**
 * The registration screen opened from the sign-in screen.
 */
public class SignUpActivity extends h_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        r().k("Register");
    }
}
