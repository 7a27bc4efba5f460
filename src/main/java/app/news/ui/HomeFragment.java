/*
 * Builds the home screen: a header card for one featured item and a list of articles, both filled
 * later by HomeCallback, which reads and writes this fragment's public fields. G writes the stored
 * settings, starts the home request with the same keys and returns while the request runs. E
 * stores the host context as activity, which G needs.
 */
package app.news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.news.adapter.NewsAdapter;
import app.api.HostActivityContract;
import app.api.NewsService;
import app.model.HomeResponse;
import app.network.RetrofitClient;
import retrofit2.Call;

import com.pelviza.mynewsapp.R;
import com.pelviza.mynewsapp.activities.NewsDetailActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public ArrayList<HomeResponse.SliderItem> firstArticles;
    public g.k.a.e activity;
    public RecyclerView recyclerView;
    public CardView firstCard;
    public TextView firstTitle;
    public TextView firstDate;
    public ImageView firstImage;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Starts as an empty list, but HomeCallback replaces it with the response's own list.
     */
    public ArrayList<HomeResponse.HomeArticle> articles = new ArrayList<>();
    public NewsAdapter adapter;

    @Override
    public View G(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, viewGroup, false);
        l().setTitle(R.string.app_name);
        this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recyler_view_home);
        this.firstCard = (CardView) view.findViewById(R.id.dynamic_card_view);
        this.firstImage = (ImageView) view.findViewById(R.id.iv_first_image);
        this.firstTitle = (TextView) view.findViewById(R.id.tv_first_title);
        this.firstDate = (TextView) view.findViewById(R.id.tv_first_date);
        this.firstCard.setOnClickListener(this);
        // The built-in account is a default: a stored user id and token are kept. apply() updates
        // the in-memory preferences at once, so a read of the same file right after sees the
        // values.
        if (!this.activity.getSharedPreferences("com.pelviza.mynewsapp", 0).contains("userId"))
        this.activity.getSharedPreferences("com.pelviza.mynewsapp", 0).edit().putInt("userId", 1).apply();
        if (!this.activity.getSharedPreferences("com.pelviza.mynewsapp", 0).contains("securityToken"))
        this.activity.getSharedPreferences("com.pelviza.mynewsapp", 0).edit().putString("securityToken", "sdsds").apply();
        // versionName and versionCode are written on every G call, unlike the two keys above, so
        // after G they hold 1.1 and 2.
        this.activity.getSharedPreferences("com.pelviza.mynewsapp", 0).edit().putString("versionName", "1.1").apply();
        this.activity.getSharedPreferences("com.pelviza.mynewsapp", 0).edit().putInt("versionCode", 2).apply();
        // The same four keys written just above are passed to x0 and y0, each with 0 or an empty
        // string as the last argument.
        Call<HomeResponse> call = RetrofitClient.getRetrofit().create(NewsService.class).getTopHeadlines(MediaSessionCompat.x0(this.activity, "userId", 0), MediaSessionCompat.y0(this.activity, "securityToken", ""), MediaSessionCompat.y0(this.activity, "versionName", ""), MediaSessionCompat.x0(this.activity, "versionCode", 0));
        this.shimmerLayout.d();
        // enqueue returns at once, so the header and list stay empty until HomeCallback runs.
        call.enqueue(new HomeCallback(this));
        return view;
    }

    @Override
    public void H() {
        super.H();
        // H and M both call e on the shimmer layout, the same call HomeCallback makes before
        // hiding it.
        this.shimmerLayout.e();
    }

    @Override
    public void M() {
        super.M();
        this.shimmerLayout.e();
    }

    @Override
    public void P() {
        super.P();
    }

    @Override
    public void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // firstArticles is set only by HomeCallback: until the home response has arrived a tap
        // opens nothing. It opens the item shown in the header card.
        if (view.getId() == R.id.dynamic_card_view && this.firstArticles != null) {
            Intent intent = new Intent(this.activity, NewsDetailActivity.class);
            Bundle bundle = new Bundle();
            // Uses the articleId extra name, as the list taps in HomeCallback do.
            bundle.putInt("articleId", this.firstArticles.get(0).id);
            intent.putExtras(bundle);
            d0(intent);
        }
    }

    @Override
    public void E(Context context) {
        super.E(context);
        // G calls methods on activity, so it relies on this branch having run.
        if (context instanceof g.k.a.e) {
            this.activity = (g.k.a.e) context;
            // the host activity has to implement the contract, otherwise this fails early
            HostActivityContract hostActivity = (HostActivityContract) this.activity;
        }
    }
}
