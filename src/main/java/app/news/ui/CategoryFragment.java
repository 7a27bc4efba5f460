/*
 * Shows a banner ad above a three-column grid of seven news categories, and opens
 * NewsCatDynamicActivity for the category that is tapped. E stores the host context as activity. G
 * uses that field for the ad, the colors, the adapter and the intent, so E must run first. G
 * builds the categories list on each call, and that one list is both the adapter's data and the
 * payload sent on a tap, so grid positions and list indexes match.
 */
package app.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.CategoryAdapter;
import app.model.ItemRef;
import app.network.RecyclerItemClickListener;

import com.pelviza.mynewsapp.R;
import com.pelviza.mynewsapp.activities.NewsCatDynamicActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * Holds seven ItemRef entries, each a name, a drawable and a resolved color int. Because the
     * list is passed to putParcelableArrayList, ItemRef has to implement Parcelable.
     */
    public ArrayList<ItemRef> categories;
    public CategoryAdapter adapter;
    /**
     * Null until E receives a g.k.a.e context; a context of any other type leaves it unchanged.
     */
    public g.k.a.e activity;

    @Override
    public View G(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, viewGroup, false);
        l().setTitle("Category");
        // The banner is built with activity and added to banner_container before loadAd is called,
        // so it shows in place once the ad arrives.
        AdView fb_banner = new AdView(this.activity, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) view.findViewById(R.id.banner_container)).addView(fb_banner);
        fb_banner.loadAd();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyler_view_cat);
        this.categories = new ArrayList<>();
        // ContextCompat.getColor resolves each color resource now, so ItemRef stores final color
        // ints, not resource ids. The order of these adds is the grid order and the index the next
        // screen receives.
        this.categories.add(new ItemRef("business", R.drawable.baseline_insert_chart, ContextCompat.getColor(this.activity, R.color.bg_business)));
        this.categories.add(new ItemRef("entertainment", R.drawable.baseline_view_carousel, ContextCompat.getColor(this.activity, R.color.bg_entertainment)));
        this.categories.add(new ItemRef("general", R.drawable.earth_icon, ContextCompat.getColor(this.activity, R.color.bg_world)));
        this.categories.add(new ItemRef("health", R.drawable.baseline_medical_services, ContextCompat.getColor(this.activity, R.color.bg_health)));
        this.categories.add(new ItemRef("science", R.drawable.science_icon, ContextCompat.getColor(this.activity, R.color.bg_topnews)));
        this.categories.add(new ItemRef("sports", R.drawable.baseline_sports_baseball, ContextCompat.getColor(this.activity, R.color.bg_sports)));
        this.categories.add(new ItemRef("technology", R.drawable.baseline_batch_prediction, ContextCompat.getColor(this.activity, R.color.bg_technology)));
        this.adapter = new CategoryAdapter(this.categories, this.activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Three columns, so the seven categories fill rows of 3, 3 and 1.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 3));
        this.recyclerView.setAdapter(this.adapter);
        // A tap sends the whole category list under newsCatModel and the tapped index under
        // position. For example, the fifth cell sends position 4, which is science in this list.
        this.recyclerView.q.add(new RecyclerItemClickListener(this.activity, this.recyclerView, new RecyclerItemClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(CategoryFragment.this.activity, NewsCatDynamicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("newsCatModel", CategoryFragment.this.categories);
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                CategoryFragment.this.d0(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        return view;
    }

    @Override
    public void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
    }

    @Override
    public void E(Context context) {
        super.E(context);
        // The cast is guarded: G calls methods on activity, so it relies on this branch having
        // run.
        if (context instanceof g.k.a.e) {
            this.activity = (g.k.a.e) context;
        }
    }
}
