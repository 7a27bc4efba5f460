/*
 * Checks NewsDetailActivity against the server's data: its text fields, ad containers,
 * suggestions, comments, share and Up actions, and how it handles a 404, no server or an unknown
 * id. article(id) builds the screen straight from an intent carrying articleId. It returns only
 * once the details layout turns visible, so each test reads a screen whose reply has been handled.
 */
package com.pelviza.mynewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.activities.CommentsActivity;
import com.pelviza.mynewsapp.activities.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppTestSupport {

    static NewsDetailActivity article(int id) throws Exception {
        Intent intent = new Intent().putExtra("articleId", id);
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.detailsLayout.getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void anArticleShowsItsFieldsSuggestionsAndAds() throws Exception {
        NewsDetailActivity detail = article(8);
        assertEquals("Students lead climate march through the old town", text(detail, R.id.tv_news_headline));
        assertEquals("2026-12-14 10:30", text(detail, R.id.tv_news_publisher));
        assertTrue(text(detail, R.id.tv_news_description).startsWith("Thousands of students marched"));
        // The source line puts a fixed "News Source: " prefix before the publisher's name.
        assertEquals("News Source: Daily Courier", text(detail, R.id.tv_news_source));
        // Once the article has loaded, each ad container holds exactly one child view.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.banner_container)).getChildCount());
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.native_banner_ad_container)).getChildCount());

        RecyclerView suggested = detail.suggestRecyclerView;
        assertEquals(2, suggested.getChildCount());
        assertEquals("Winter storm closes mountain passes", text(suggested.getChildAt(1), R.id.tv_news_headline));
        tap(suggested, 1);
        // Tapping the second suggestion starts article 9 and finishes this screen, so articles
        // replace each other rather than stacking up.
        assertEquals(9, shadowOf(detail).getNextStartedActivity().getIntExtra("articleId", 0));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void commentsShowTheHeadlineAndSixComments() throws Exception {
        NewsDetailActivity detail = article(7);
        detail.commentsButton.performClick();
        CommentsActivity comments = open(CommentsActivity.class, detail);
        assertEquals("City council approves new late-night bus network", text(comments, R.id.tv_comment_news_headline));
        // Six comment rows are laid out, and the last row's name and text come from the sixth
        // comment.
        assertEquals(6, comments.recyclerView.getChildCount());
        assertEquals("Jordan Reed", text(comments.recyclerView.getChildAt(5), R.id.tv_name));
        assertEquals("test", text(comments.recyclerView.getChildAt(5), R.id.tv_comment));
    }

    @Test
    public void shareSendsTheInviteTextThroughAChooser() throws Exception {
        NewsDetailActivity detail = article(8);
        shadowOf(detail).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT. Its text quotes the headline and
        // ends with the source name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Read \"Students lead climate march through the old town\" on My News: Daily Courier",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upGoesBackAndShowsTheInterstitialOnceLoaded() throws Exception {
        NewsDetailActivity detail = article(8);
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
        // Up finishes the screen at once. The interstitial's "Ad" toast appears only after the ad
        // loads, so the test waits for it.
        waitFor(() -> "Ad".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anArticleThatCannotBeHadIsReported() throws Exception {
        pointAt(notFoundServer());
        // article() still returns here, so the details layout turns visible even when the reply is
        // a 404.
        article(8);
        assertTrue(toast().startsWith("okhttp3.ResponseBody"));
        pointAt(NO_SERVER);
        // The screen is built without article(), which would wait for the details layout; the test
        // waits for the failure toast instead.
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, new Intent().putExtra("articleId", 8)).setup().get();
        waitFor(() -> toast().startsWith("Failed to connect"));
        // A failed connection also hides the shimmer.
        assertEquals(View.GONE, detail.shimmerFrameLayout.getVisibility());
    }

    @Test
    public void anUnknownArticleLeavesTheDetailsUnfilled() throws Exception {
        NewsDetailActivity detail = article(999);
        // The server has no article 999. The details layout still shows, but the headline stays
        // empty and no suggestions are listed.
        assertEquals("", text(detail, R.id.tv_news_headline));
        assertEquals(0, detail.suggestRecyclerView.getChildCount());
        detail.commentsButton.performClick();
        // With no article loaded, the comments button opens nothing.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
