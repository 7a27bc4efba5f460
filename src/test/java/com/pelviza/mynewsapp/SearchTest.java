/*
 * Robolectric tests of the search screen, built on the helpers inherited from AppTestSupport.
 * search() types a query and submits it, checks that the spinner shows at once, then waits for it
 * to go, so every later assertion sees a finished result list. Each test reaches
 * SearchableActivity by clicking the main menu's search item and opening the activity that click
 * started. The tests then check row counts, result ids, which article a row opens, and the toast
 * shown when the server cannot answer.
 */
package com.pelviza.mynewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.SearchView;

import com.pelviza.mynewsapp.activities.NewsDetailActivity;
import com.pelviza.mynewsapp.activities.SearchableActivity;

import org.junit.Test;

public class SearchTest extends AppTestSupport {

    /**
     * The VISIBLE check must come before waitFor, because it proves the submit started a request;
     * without it, a search that never ran would pass since the spinner was already gone.
     */
    static void search(SearchableActivity search, String query) throws Exception {
        ((SearchView) search.findViewById(R.id.search_view)).setQuery(query, true);
        assertEquals(View.VISIBLE, search.progress.getVisibility());
        waitFor(() -> search.progress.getVisibility() == View.GONE);
    }

    @Test
    public void aQueryFromTheMenuListsMatchesThatOpenTheirArticle() throws Exception {
        MainActivity main = startMain();
        shadowOf(main).clickMenuItem(R.id.search);
        SearchableActivity search = open(SearchableActivity.class, main);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("  ", true);
        // A query of only blanks must not start a search, so the spinner never appears.
        assertEquals(View.GONE, search.progress.getVisibility());

        search(search, "Climate");
        assertEquals(3, search.searchRecyclerView.getChildCount());
        // Row 2 is the last of the three rows; its headline is kept to compare with the detail
        // screen.
        String shown = text(search.searchRecyclerView.getChildAt(2), R.id.tv_news_headline);
        tap(search.searchRecyclerView, 2);
        NewsDetailActivity detail = open(NewsDetailActivity.class, search);
        waitFor(() -> text(detail, R.id.tv_news_headline).length() > 0);
        // Only the start of the detail headline is compared, so the detail may show a longer
        // headline than the list row and still pass.
        assertEquals(shown, text(detail, R.id.tv_news_headline).substring(0, shown.length()));
    }

    @Test
    public void aSecondSearchReplacesTheFirstOnesResults() throws Exception {
        SearchableActivity search = open(SearchableActivity.class, clickSearch(startMain()));
        search(search, "climate");
        search(search, "comet");
        // A second search replaces the first one's results rather than adding to them, so only
        // comet's two matches remain.
        assertEquals(2, search.results.size());
        assertEquals(2, search.searchRecyclerView.getChildCount());
        assertEquals(Integer.valueOf(5), search.results.get(0).id);
        assertEquals(Integer.valueOf(13), search.results.get(1).id);
        tap(search.searchRecyclerView, 1);
        // The tapped row passes its result's id, 13, under the articleId extra; the assertNull
        // after it shows that the tap started exactly one activity, since each read consumes the
        // intent.
        assertEquals(13, shadowOf(search).getNextStartedActivity().getIntExtra("articleId", 0));
        assertNull(shadowOf(search).getNextStartedActivity());
        search(search, "nothing like this");
        // A query with no matches must empty the list rather than leave the comet rows showing.
        assertEquals(0, search.searchRecyclerView.getChildCount());
    }

    @Test
    public void aSearchThatCannotBeAnsweredIsReported() throws Exception {
        SearchableActivity search = open(SearchableActivity.class, clickSearch(startMain()));
        pointAt(NO_SERVER);
        search(search, "climate");
        // The connection failure's toast is already up when search() returns, so no wait is needed
        // here.
        assertTrue(toast().startsWith("Failed to connect"));
        pointAt(notFoundServer());
        search(search, "climate");
        // The not-found failure is polled for instead of asserted at once; its toast starts with
        // the okhttp3.ResponseBody class name.
        waitFor(() -> toast().startsWith("okhttp3.ResponseBody"));
    }

    /**
     * Returns the same activity, so the click can be nested straight into open().
     */
    static MainActivity clickSearch(MainActivity main) {
        shadowOf(main).clickMenuItem(R.id.search);
        return main;
    }
}
