/*
 * Checks the home screen that MainActivity opens with. It covers the four navigation tabs, the
 * featured card and headline list filled from the server, and that both open their articles.
 * HomeCallback is also driven directly with a 404 status and a 500 error. The whole app is also
 * started against an unreachable server. shownHome puts a fresh HomeFragment into MainActivity so
 * the callback has views to fill.
 */
package com.pelviza.mynewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.activities.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.model.HomeResponse;
import app.news.ui.HomeCallback;
import app.news.ui.HomeFragment;
import okhttp3.ResponseBody;
import retrofit2.Response;

public class HomeTest extends AppTestSupport {

    @Test
    public void launcherOpensMainWithHomeInItsContainer() throws Exception {
        MainActivity main = startMain();
        // There are four navigation entries, and at launch the container holds only the home
        // fragment.
        assertEquals(4, main.bottomNavigation.getChildCount());
        ViewGroup container = main.findViewById(R.id.fragment_container);
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.recyler_view_home));
        assertEquals("My News", main.getTitle().toString());
    }

    @Test
    public void headlinesFillTheCardAndTheListAndOpenTheirArticles() throws Exception {
        MainActivity main = startMain();
        TextView title = main.findViewById(R.id.tv_first_title);
        ImageView image = main.findViewById(R.id.iv_first_image);
        // The title and the image load separately, so the wait covers both.
        waitFor(() -> title.length() > 0 && image.getDrawable() != null);
        // the first featured article's title is longer than 70 characters
        assertEquals("Northbridge Freight agrees to buy rival Coastline Logistics in a deal ", title.getText().toString());
        assertEquals("2026-12-15 09:30", text(main, R.id.tv_first_date));

        main.findViewById(R.id.dynamic_card_view).performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), card.getComponent().getClassName());
        // The featured card opens the first featured article, id 1.
        assertEquals(1, card.getIntExtra("articleId", 0));

        RecyclerView list = main.findViewById(R.id.recyler_view_home);
        // All 21 home rows are laid out. The fifth row is tapped, and the detail headline must
        // begin with that row's text.
        assertEquals(21, list.getChildCount());
        String shown = text(list.getChildAt(4), R.id.tv_news_headline);
        tap(list, 4);
        NewsDetailActivity detail = open(NewsDetailActivity.class, main);
        waitFor(() -> text(detail, R.id.tv_news_headline).length() > 0);
        assertTrue(text(detail, R.id.tv_news_headline).startsWith(shown));
    }

    HomeFragment shownHome(MainActivity main) {
        HomeFragment home = new HomeFragment();
        // replaceFragment attaches the new fragment to MainActivity, so the callback below has
        // views to fill.
        main.replaceFragment(home);
        return home;
    }

    @Test
    public void aReplyThatIsNotUsableLeavesTheHomeViewsUnfilled() throws Exception {
        MainActivity main = startMain();
        HomeFragment home = shownHome(main);
        // A HomeResponse built from an empty Parcel, with only status set to 404, is delivered as
        // an HTTP success whose body reports failure.
        HomeResponse notFound = new HomeResponse(android.os.Parcel.obtain());
        notFound.status = 404;
        // The test passes a null Call, so this path of onResponse must not use it.
        new HomeCallback(home).onResponse(null, Response.success(notFound));
        // Such a reply stops the shimmer but fills neither the featured title nor the list.
        assertEquals(View.GONE, home.shimmerLayout.getVisibility());
        assertEquals(0, home.firstTitle.length());
        assertEquals(0, home.recyclerView.getChildCount());

        // An HTTP 500 with a plain-text body takes the error path, which reports it in a toast.
        new HomeCallback(home).onResponse(null, Response.<HomeResponse>error(500, ResponseBody.create(null, "down")));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("okhttp3.ResponseBody"));
    }

    @Test
    public void withoutTheServerHomeStopsLoadingSaysSoAndItsCardOpensNothing() throws Exception {
        // The client points at the dead address before launch, so the very first home request
        // fails.
        pointAt(NO_SERVER);
        MainActivity main = startMain();
        assertTrue(toast().startsWith("Failed to connect"));
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_view_container).getVisibility());
        main.findViewById(R.id.dynamic_card_view).performClick();
        // With no article loaded, the featured card starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
