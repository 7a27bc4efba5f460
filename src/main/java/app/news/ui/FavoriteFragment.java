/*
 * Builds the favorites screen. It finds the list, the no-data layout and the shimmer container,
 * starts a native ad load and an asynchronous favorites request, and leaves all filling of those
 * views to FavoriteAdListener and FavoriteCallback. Those two classes read and write this
 * fragment's public fields. E sets activity, which G passes to the ad, the request and both
 * helpers, so E must run before G.
 */
package app.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.DynamicNewsAdapter;
import app.api.NewsService;
import app.model.NewsListResponse;
import app.network.RetrofitClient;
import retrofit2.Call;

import com.pelviza.mynewsapp.R;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment {
    public RecyclerView recyclerView;
    public RelativeLayout noDataLayout;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Set only by FavoriteCallback on a 200 response; null until then.
     */
    public ArrayList<NewsListResponse.NewsArticle> favorites;
    public DynamicNewsAdapter adapter;
    public g.k.a.e activity;

    @Override
    public View G(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        l().setTitle("Favorite");
        View view = inflater.inflate(R.layout.fragment_favorite, viewGroup, false);
        this.noDataLayout = (RelativeLayout) view.findViewById(R.id.rr_nodata);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyler_view_favorite);
        this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        NativeAd nativeAd = new NativeAd(this.activity, v().getString(R.string.fb_native_banner_ads));
        // The listener gets this fragment's inflated view, so the ad goes into this screen's
        // container whenever the load finishes.
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FavoriteAdListener(this, nativeAd, view)).build());
        // userId, securityToken, versionName and versionCode are the keys HomeFragment writes.
        // Each is passed to x0 or y0 with 0 or an empty string as the last argument.
        Call<NewsListResponse> call = RetrofitClient.getRetrofit().create(NewsService.class).getFavouriteNews(MediaSessionCompat.x0(this.activity, "userId", 0), MediaSessionCompat.y0(this.activity, "securityToken", ""), MediaSessionCompat.y0(this.activity, "versionName", ""), MediaSessionCompat.x0(this.activity, "versionCode", 0));
        this.shimmerLayout.d();
        // enqueue returns at once, so G returns the view before any data arrives.
        call.enqueue(new FavoriteCallback(this));
        return view;
    }

    @Override
    public void E(Context context) {
        super.E(context);
        if (context instanceof g.k.a.e) {
            this.activity = (g.k.a.e) context;
        }
    }

    @Override
    public void H() {
        super.H();
        this.shimmerLayout.e();
    }

    @Override
    public void M() {
        super.M();
        this.shimmerLayout.e();
    }
}
