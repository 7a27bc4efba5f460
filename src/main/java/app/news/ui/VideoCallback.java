/*
 * Fills VideoFragment's list from the video listing response. A successful response with status
 * 200 stores the videos, shows the list, builds a VideoAdapter and adds a tap handler that opens
 * VideoDetailActivity for the tapped video. The loading placeholder is hidden in every outcome. A
 * non-successful response is shown as a toast, and a failed call is logged and shown as a toast.
 */
package app.news.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.news.adapter.VideoAdapter;
import app.model.VideoListingResponse;
import app.network.RecyclerItemClickListener;

import com.pelviza.mynewsapp.activities.VideoDetailActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoCallback implements Callback<VideoListingResponse> {
    public final VideoFragment fragment;

    public VideoCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<VideoListingResponse> call, Response<VideoListingResponse> response) {
        this.fragment.shimmerLayout.e();
        this.fragment.shimmerLayout.setVisibility(8);
        if (response != null) {
            // A successful response whose status is not 200 hides the placeholder and does nothing
            // more.
            if (response.isSuccessful() && response.body().status.intValue() == 200) {
                this.fragment.videos = response.body().articles;
                // An empty video list is not handled separately: the list is shown with no rows.
                this.fragment.recyclerView.setVisibility(0);
                this.fragment.adapter = new VideoAdapter(this.fragment.videos, this.fragment.activity);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.activity);
                this.fragment.recyclerView.setLayoutManager(layoutManager);
                this.fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
                this.fragment.recyclerView.setAdapter(this.fragment.adapter);
                // Each 200 response adds one more RecyclerItemClickListener to recyclerView.q.
                this.fragment.recyclerView.q.add(new RecyclerItemClickListener(this.fragment.activity, this.fragment.recyclerView, new RecyclerItemClickListener.ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(VideoCallback.this.fragment.activity, VideoDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The tap position indexes videos, the list the adapter was built from.
                        // The id goes into a Bundle under articleId.
                        bundle.putInt("articleId", VideoCallback.this.fragment.videos.get(position).id);
                        intent.putExtras(bundle);
                        VideoCallback.this.fragment.d0(intent);
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                    }
                }));
            } else if (!response.isSuccessful()) {
                // response.errorBody() is shown as a short toast (0 is LENGTH_SHORT).
                Toast.makeText(this.fragment.activity, "" + response.errorBody(), 0).show();
            }
        }
    }

    @Override
    public void onFailure(Call<VideoListingResponse> call, Throwable t) {
        // Failures are logged, end the loading state and are shown as a short toast.
        Log.e("response", t.toString());
        this.fragment.shimmerLayout.e();
        this.fragment.shimmerLayout.setVisibility(8);
        Toast.makeText(this.fragment.activity, "" + t.getMessage(), 0).show();
    }
}
