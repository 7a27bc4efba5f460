/*
 * Builds the video screen. It finds the video list and the shimmer container, starts the video
 * listing request and returns the view while the request runs. VideoCallback later fills the list
 * through this fragment's public fields. activity comes from E and must be set before G uses it
 * for the request and the callback.
 */
package app.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.VideoAdapter;
import app.api.NewsService;
import app.model.VideoListingResponse;
import app.network.RetrofitClient;
import retrofit2.Call;

import com.pelviza.mynewsapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class VideoFragment extends Fragment {
    public g.k.a.e activity;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public ArrayList<VideoListingResponse.VideoListing> videos;
    public VideoAdapter adapter;

    @Override
    public View G(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, viewGroup, false);
        l().setTitle("Video");
        RecyclerView recyclerViewGallery = (RecyclerView) view.findViewById(R.id.recyclerViewGallery);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recylerview_videos);
        new ArrayList<>();
        this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        // The four keys passed to x0 and y0 are the ones HomeFragment writes; the last argument of
        // each is 0 or an empty string.
        Call<VideoListingResponse> call = RetrofitClient.getRetrofit().create(NewsService.class).getVideoListings(MediaSessionCompat.x0(this.activity, "userId", 0), MediaSessionCompat.y0(this.activity, "securityToken", ""), MediaSessionCompat.y0(this.activity, "versionName", ""), MediaSessionCompat.x0(this.activity, "versionCode", 0));
        // d is called just before enqueue. VideoCallback, H and M each call e on the same layout.
        this.shimmerLayout.d();
        call.enqueue(new VideoCallback(this));


        return view;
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

    @Override
    public void E(Context context) {
        super.E(context);
        if (context instanceof g.k.a.e) {
            this.activity = (g.k.a.e) context;
        }
    }

    @Override
    public void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
    }

}
