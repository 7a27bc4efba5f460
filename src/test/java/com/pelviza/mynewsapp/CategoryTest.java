/*
 * Covers the bottom-navigation tabs and the category flow: the category grid, one category's news
 * screen with its featured card and rows, and how that screen reports a 404 or an unreachable
 * server. Tabs are chosen with showTab, which FavoriteTest also uses. The last test checks that an
 * ItemRef list survives a Parcel round trip intact.
 */
package com.pelviza.mynewsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelviza.mynewsapp.activities.NewsCatDynamicActivity;
import com.pelviza.mynewsapp.activities.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import app.model.ItemRef;

public class CategoryTest extends AppTestSupport {

    static void showTab(MainActivity main, String title) {
        for (int i = 0; i < main.bottomNavigation.getChildCount(); i++) {
            View entry = main.bottomNavigation.getChildAt(i);
            // Every navigation child is read as a TextView and matched on its exact label.
            // contentEquals compares the label with the CharSequence text without converting it
            // first.
            if (title.contentEquals(((android.widget.TextView) entry).getText())) {
                entry.performClick();
                return;
            }
        }
        // Reaching this line means no entry had the label, so the test fails instead of silently
        // clicking nothing.
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void eachTabShowsItsScreen() throws Exception {
        MainActivity main = startMain();
        ViewGroup container = main.findViewById(R.id.fragment_container);
        // The three arrays line up by index. Ending on Home checks the return to the first tab,
        // whose screen title differs from its tab label.
        String[] tabs = {"Category", "Video", "Favorite", "Home"};
        int[] lists = {R.id.recyler_view_cat, R.id.recylerview_videos, R.id.recyler_view_favorite, R.id.recyler_view_home};
        String[] titles = {"Category", "Video", "Favorite", "My News"};
        for (int i = 0; i < tabs.length; i++) {
            showTab(main, tabs[i]);
            assertEquals(1, container.getChildCount());
            assertNotNull(container.getChildAt(0).findViewById(lists[i]));
            assertEquals(titles[i], main.getTitle().toString());
        }
    }

    @Test
    public void aCategoryCardOpensThatCategorysNewsAndItsArticles() throws Exception {
        MainActivity main = startMain();
        showTab(main, "Category");
        RecyclerView grid = main.findViewById(R.id.recyler_view_cat);
        // There are seven category cards. The one at index 2 is "general", with the bg_world
        // colour and an icon.
        assertEquals(7, grid.getChildCount());
        View general = grid.getChildAt(2);
        assertEquals("general", text(general, R.id.tv_cat_title));
        assertEquals(main.getColor(R.color.bg_world), ((ColorDrawable) general.findViewById(R.id.cat_card_view).getBackground()).getColor());
        assertNotNull(((ImageView) general.findViewById(R.id.iv_cat_image)).getDrawable());
        // three columns: the sixth card stands in the third column of the second row
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 900, grid.getMeasuredHeight());
        // At 900 px wide with three columns, each column is 300 wide. Index 5 sits in row 5 / 3 =
        // 1 and column 5 % 3 = 2, so its left edge is 2 × 300 = 600 and its top is below the first
        // row.
        assertEquals(600, grid.getChildAt(5).getLeft());
        assertTrue(grid.getChildAt(5).getTop() > 0);

        tap(grid, 5);
        NewsCatDynamicActivity sports = open(NewsCatDynamicActivity.class, main);
        // The title is read from the platform action bar, not the support one.
        assertEquals("sports", sports.getActionBar().getTitle().toString());
        // The category's articles arrive asynchronously, so the test waits for the featured title
        // before counting the 3 rows.
        waitFor(() -> sports.itemTitle.length() > 0);
        assertEquals(3, sports.recyclerView.getChildCount());
        sports.cardView.performClick();
        // The featured card opens article 16.
        assertEquals(16, shadowOf(sports).getNextStartedActivity().getIntExtra("articleId", 0));
        String shown = text(sports.recyclerView.getChildAt(1), R.id.tv_news_headline);
        tap(sports.recyclerView, 1);
        NewsDetailActivity detail = open(NewsDetailActivity.class, sports);
        waitFor(() -> text(detail, R.id.tv_news_headline).length() > 0);
        // startsWith allows the list row to show a shortened headline while the detail screen
        // shows it in full.
        assertTrue(text(detail, R.id.tv_news_headline).startsWith(shown));

        // The Up arrow, android.R.id.home, closes the category screen.
        shadowOf(sports).clickMenuItem(android.R.id.home);
        assertTrue(sports.isFinishing());
    }

    @Test
    public void aCategoryThatCannotBeHadIsReported() throws Exception {
        MainActivity main = startMain();
        showTab(main, "Category");
        tap(main.findViewById(R.id.recyler_view_cat), 5);
        Intent sports = shadowOf(main).getNextStartedActivity();
        pointAt(notFoundServer());
        // The intent captured from the tap is reused to build the screen against each failing
        // server.
        Robolectric.buildActivity(NewsCatDynamicActivity.class, sports).setup();
        // A 404 reply is reported in a toast whose text begins with the error body's class name.
        assertTrue(toast().startsWith("okhttp3.ResponseBody"));
        pointAt(NO_SERVER);
        NewsCatDynamicActivity category = Robolectric.buildActivity(NewsCatDynamicActivity.class, sports).setup().get();
        // waitFor is used instead of toast(), because the earlier 404 toast stays the latest until
        // the new one appears.
        waitFor(() -> toast().startsWith("Failed to connect"));
        assertEquals(View.GONE, category.shimmerFrameLayout.getVisibility());
        category.cardView.performClick();
        // After a failed connection the shimmer is hidden and the featured card has nothing to
        // open.
        assertEquals(null, shadowOf(category).getNextStartedActivity());
    }

    @Test
    public void theCategoryListCrossesToTheNextScreenWhole() {
        ArrayList<ItemRef> categories = new ArrayList<>();
        categories.add(new ItemRef("health", R.drawable.baseline_medical_services, 0xFFC62828));
        categories.add(new ItemRef("science", R.drawable.science_icon, 0xFFBF360C));
        Parcel parcel = Parcel.obtain();
        parcel.writeTypedList(categories);
        // Rewinding to position 0 makes reading start at the list that was just written.
        parcel.setDataPosition(0);
        ArrayList<ItemRef> copy = parcel.createTypedArrayList(ItemRef.CREATOR);
        assertEquals(2, copy.size());
        assertEquals("science", copy.get(1).label);
        // The round trip keeps the drawable id in count and the colour in index, in list order.
        assertEquals(R.drawable.science_icon, copy.get(1).count);
        assertEquals(0xFFBF360C, copy.get(1).index);
    }
}
