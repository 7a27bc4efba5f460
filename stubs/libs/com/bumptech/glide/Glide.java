// Stand-in for Glide under its real name: with(context).load(url).into(view).
package com.bumptech.glide;

import android.content.Context;

import h.b.a.i_2;

public class Glide {

    public static i_2 with(Context context) {
        return h.b.a.b.d(context);
    }
}
