/*
 * Checks the Favorite tab: its list of saved articles, the no-data layout for a user without
 * favourites, the toasts for an unreachable server and a 404, and that a NewsArticle crosses a
 * Parcel intact. The tab is chosen with CategoryTest.showTab after the app starts from its
 * launcher. roundTrip writes an article, rewinds the parcel and reads the article back through its
 * CREATOR.
 */
package com.pelviza.mynewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.model.NewsListResponse;

public class FavoriteTest extends AppTestSupport {

    @Test
    public void favouritesAreListedAndOpenTheirArticle() throws Exception {
        MainActivity main = startMain();
        CategoryTest.showTab(main, "Favorite");
        RecyclerView list = main.findViewById(R.id.recyler_view_favorite);
        // Favourites load asynchronously after the tab is shown, so rows are counted only once
        // some appear.
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(3, list.getChildCount());
        assertEquals("Students lead climate march through the old town", text(list.getChildAt(1), R.id.tv_news_headline));
        // descriptions are cut at 70 characters
        assertEquals(70, text(list.getChildAt(1), R.id.tv_news_description).length());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.native_banner_ad_container)).getChildCount());
        tap(list, 2);
        // Tapping the third row starts an intent for article 15.
        assertEquals(15, shadowOf(main).getNextStartedActivity().getIntExtra("articleId", 0));
    }

    @Test
    public void aUserWithoutFavouritesSeesTheNoDataLayout() throws Exception {
        // a stored account is kept when the home screen opens
        RuntimeEnvironment.getApplication().getSharedPreferences("com.pelviza.mynewsapp", 0).edit().putInt("userId", 2).apply();
        MainActivity main = startMain();
        CategoryTest.showTab(main, "Favorite");
        View noData = main.findViewById(R.id.rr_nodata);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        // Without favourites the list is hidden and the no-data layout is shown in its place.
        assertEquals(View.GONE, main.findViewById(R.id.recyler_view_favorite).getVisibility());
    }

    @Test
    public void favouritesThatCannotBeHadAreReported() throws Exception {
        MainActivity main = startMain();
        // The client is repointed after MainActivity has loaded home, so only the favourites
        // request meets the dead address.
        pointAt(NO_SERVER);
        CategoryTest.showTab(main, "Favorite");
        assertTrue(toast().startsWith("Failed to connect"));
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_view_container).getVisibility());
        pointAt(notFoundServer());
        // Showing the tab again sends a new request, this time to the 404 server.
        CategoryTest.showTab(main, "Favorite");
        // waitFor is needed because the connection-failure toast stays the latest until the new
        // one is shown.
        waitFor(() -> toast().startsWith("okhttp3.ResponseBody"));
    }

    static NewsListResponse.NewsArticle roundTrip(NewsListResponse.NewsArticle article) {
        Parcel parcel = Parcel.obtain();
        article.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return NewsListResponse.NewsArticle.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void aFavouriteCrossesAParcelWithOrWithoutItsId() {
        Parcel empty = Parcel.obtain();
        empty.writeByte((byte) 0);
        empty.setDataPosition(0);
        // A parcel holding one zero byte is enough for the constructor here. The fields are then
        // set directly.
        NewsListResponse.NewsArticle article = new NewsListResponse.NewsArticle(empty);
        article.title = "Title";
        article.imageUrl = "http://images/x.png";
        article.dateTime = "2026-12-15 09:30";
        article.description = "Description";
        article.content = "Content";
        NewsListResponse.NewsArticle copy = roundTrip(article);
        // With id unset, the copy's id comes back null rather than 0, while the other fields
        // survive.
        assertNull(copy.id);
        assertEquals("2026-12-15 09:30", copy.dateTime);
        assertEquals("Content", copy.content);
        article.id = 8;
        copy = roundTrip(article);
        // Once id is set to 8 it comes back as Integer 8, so the parcel handles both a missing and
        // a present id.
        assertEquals(Integer.valueOf(8), copy.id);
        assertEquals("Title", copy.title);
        assertEquals("Description", copy.description);
    }
}
