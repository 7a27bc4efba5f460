/*
 * Robolectric tests of the video tab and the video detail screen. videoFromTheList opens the main
 * screen, switches to the Video tab, waits for the list to fill and checks its first row, then
 * taps the given row and returns the detail screen once its main layout is visible. From there the
 * tests follow the thumbnail to the web player and a suggested video to a detail screen that
 * replaces the current one. A further test drives server failures and counts toasts with
 * ShadowToast to know when each failing request has ended.
 */
package com.pelviza.mynewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.activities.VideoDetailActivity;
import com.pelviza.mynewsapp.activities.YouTubeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VideoTest extends AppTestSupport {

    static VideoDetailActivity videoFromTheList(int position) throws Exception {
        MainActivity main = startMain();
        CategoryTest.showTab(main, "Video");
        RecyclerView list = main.findViewById(R.id.recylerview_videos);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(4, list.getChildCount());
        // titles are cut at 50 characters
        assertEquals("Highlights: Riverside United seal the league title", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("sports", text(list.getChildAt(0), R.id.tv_category));
        assertEquals("2026-12-15 22:00", text(list.getChildAt(0), R.id.tv_datetime));
        tap(list, position);
        VideoDetailActivity video = open(VideoDetailActivity.class, main);
        // The main layout only becomes visible once the detail has loaded, so tests can read its
        // fields right away.
        waitFor(() -> video.mainLayout.getVisibility() == View.VISIBLE);
        return video;
    }

    @Test
    public void aVideoFromTheListPlaysItsLink() throws Exception {
        VideoDetailActivity video = videoFromTheList(1);
        assertEquals("How to spot the returning comet", text(video, R.id.tv_title));
        assertEquals("2026-12-14 18:30", text(video, R.id.tv_datetime));
        assertEquals("An astronomer explains where to look and when.", text(video, R.id.tv_description));
        video.thumbnailView.performClick();
        YouTubeActivity player = open(YouTubeActivity.class, video);
        WebView web = player.findViewById(R.id.web_view);
        // The thumbnail click opens the player, which loads the video's watch URL into its
        // WebView.
        assertEquals("https://www.youtube.com/watch?v=Cm3tZx8Fq1B", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void videosThatCannotBeHadAreReported() throws Exception {
        MainActivity main = startMain();
        CategoryTest.showTab(main, "Video");
        RecyclerView list = main.findViewById(R.id.recylerview_videos);
        waitFor(() -> list.getChildCount() > 0);
        tap(list, 1);
        // The intent from the tap is kept and replayed, so the detail screen can be built twice,
        // against two different failures, without going back through the list.
        Intent video = shadowOf(main).getNextStartedActivity();
        // The server is switched only after the list has loaded, so only the detail screen's
        // request gets the not-found answer.
        pointAt(notFoundServer());
        VideoDetailActivity detail = Robolectric.buildActivity(VideoDetailActivity.class, video).setup().get();
        assertTrue(toast().startsWith("okhttp3.ResponseBody"));
        CategoryTest.showTab(main, "Video");
        // Showing the tab again loads the list again, and with the server still answering not
        // found a second toast appears; the count of 2 is how the test knows that request has
        // ended.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        pointAt(NO_SERVER);
        CategoryTest.showTab(main, "Video");
        waitFor(() -> toast().startsWith("Failed to connect"));
        // After the connection failure the list's shimmer placeholder must be hidden, not left
        // running.
        assertEquals(View.GONE, main.findViewById(R.id.shimmer_view_container).getVisibility());
        detail = Robolectric.buildActivity(VideoDetailActivity.class, video).setup().get();
        // Four toasts in all: two not-found, the list's connection failure, and this second detail
        // screen's connection failure.
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals(View.GONE, detail.shimmerLayout.getVisibility());
    }

    @Test
    public void aSuggestedVideoOpensInPlaceOfThisOne() throws Exception {
        VideoDetailActivity video = videoFromTheList(1);
        assertEquals(3, video.suggestedVideosList.getChildCount());
        tap(video.suggestedVideosList, 0);
        VideoDetailActivity next = open(VideoDetailActivity.class, video);
        // The current detail screen finishes as the suggested one starts, so the suggestion
        // replaces it rather than stacking on top of it.
        assertTrue(video.isFinishing());
        waitFor(() -> next.mainLayout.getVisibility() == View.VISIBLE);
        // The same first video as in the list, shown here with its full title, which the list cut
        // short.
        assertEquals("Highlights: Riverside United seal the league title in a dramatic late finish", text(next, R.id.tv_title));
        // The home item reaches onSupportNavigateUp through
        // AppCompatActivity.onOptionsItemSelected, and that finishes the screen.
        shadowOf(next).clickMenuItem(android.R.id.home);
        assertTrue(next.isFinishing());
    }
}
