/*
 * Robolectric tests of the video tabs. They cover each tab's grid against the bundled cacheN.json
 * file it reads, tapping a card with and without a network, the share button, column counts at
 * several screen widths, restoring after process death, and a category with no file. openTab pages
 * to a tab and returns that page's RecyclerView. videosOf reads the same JSON the app shows, so
 * the expectations come from the assets rather than copied values.
 */
package calvinia.videos.shaunthesheep.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.util.Scanner;

import calvinia.videos.shaunthesheep.cartoon.activity.MainActivity;
import calvinia.videos.shaunthesheep.cartoon.activity.VideoLoadingActivity;
import calvinia.videos.shaunthesheep.cartoon.adapter.ViewPagerAdapter;
import calvinia.videos.shaunthesheep.cartoon.data.Cat;
import calvinia.videos.shaunthesheep.cartoon.fragment.TabDataFragment;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    static RecyclerView openTab(AppCompatActivity activity, int tab) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // Works because the adapter's getItem returns the fragment given to addFrag, the same
        // instance the pager shows, rather than a new one.
        Fragment page = ((ViewPagerAdapter) pager.getAdapter()).getItem(tab);
        // The idle above lets the pager create the page, so its view exists by now.
        return (RecyclerView) page.getView().findViewById(R.id.rec_view);
    }

    private static JSONArray videosOf(Context context, int index) throws Exception {
        // Opens assets/cache<index>.json, the file a Cat's index points at.
        try (InputStream in = context.getAssets().open("cache" + index + ".json")) {
            // The \A delimiter makes Scanner return the whole stream as one token, which is parsed
            // before its items array is returned.
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("items");
        }
    }

    @Test
    public void eachTabShowsTheVideosOfItsFileAsCards() throws Exception {
        AppCompatActivity activity = StartTest.launch();
        // Maps tab position to file number: tab 3, New, reads cache0.json, and tab 0, Season 3,
        // reads cache3.json.
        int[] fileOfTab = {3, 4, 2, 0, 1};
        for (int tab = 0; tab < fileOfTab.length; tab++) {
            RecyclerView grid = openTab(activity, tab);
            JSONArray videos = videosOf(activity, fileOfTab[tab]);
            // The loop below reads child i for every video, so the test expects every card to be
            // laid out at once.
            assertEquals(videos.length(), grid.getAdapter().getItemCount());
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            for (int i = 0; i < videos.length(); i++) {
                View card = grid.getChildAt(i);
                assertEquals(videos.getJSONObject(i).getString("titre"),
                        ((TextView) card.findViewById(R.id.title)).getText().toString());
                ImageView cover = (ImageView) card.findViewById(R.id.VideoCover);
                // Covers are expected to show the progress_animation drawable, checked through the
                // resource it was created from.
                assertEquals(R.drawable.progress_animation, shadowOf(cover.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void tappingACardWhileConnectedPlaysTheVideo() throws Exception {
        AppCompatActivity activity = StartTest.launch();
        // Tab 0 reads cache3.json, so card 1 matches item 1 of that file.
        View card = openTab(activity, 0).getChildAt(1);
        JSONObject video = videosOf(activity, 3).getJSONObject(1);

        card.performClick();

        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoLoadingActivity.class.getName(), play.getComponent().getClassName());
        VideoLoadingActivity player = Robolectric.buildActivity(VideoLoadingActivity.class, play).setup().get();
        assertEquals(video.getString("titre"), ((TextView) player.findViewById(R.id.title)).getText().toString());
        // The player must load the embed URL made from the video's code into its WebView.
        assertEquals("https://www.youtube.com/embed/" + video.getString("code"),
                shadowOf((WebView) player.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void tappingACardWithoutANetworkShowsNoConnectionUntilExit() throws Exception {
        AppCompatActivity activity = StartTest.launch();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        openTab(activity, 0).getChildAt(0).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Connection", shadowOf(dialog).getTitle().toString());
        assertEquals("You are not connected to the internet!", shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog; idling runs the dismissal before isShowing is
        // checked.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareButtonSendsTheStoreLink() throws Exception {
        AppCompatActivity activity = StartTest.launch();

        openTab(activity, 0).getChildAt(0).findViewById(R.id.imageshare).performClick();

        // Read from the application's shadow rather than the activity's, so the share is expected
        // to start through the application context.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Uses contains, so any text around the store link passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=calvinia.videos.shaunthesheep.cartoon"));
    }

    @Test
    public void columnsFollowTheScreenWidth() throws Exception {
        // a card takes 160dp + 2 * 4dp margin + 2 * 4dp padding = 176dp
        String[] widths = {"w300dp", "w400dp", "w100dp"};
        // 400dp holds two whole 176dp cards, giving 2 columns; 100dp is less than one card and
        // still gets 1. At 300dp the test expects 2 columns with the cover narrowed to 150.
        int[] columns = {2, 2, 1};
        int[] coverWidths = {150, 160, 160};
        for (int i = 0; i < widths.length; i++) {
            // Each pass launches a fresh activity under the new width qualifier.
            RuntimeEnvironment.setQualifiers(widths[i]);
            RecyclerView grid = openTab(StartTest.launch(), 0);
            assertEquals(widths[i], columns[i], ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(widths[i], coverWidths[i], grid.getChildAt(0).findViewById(R.id.VideoCover).getLayoutParams().width);
        }
    }

    @Test
    public void tabsRestoredAfterTheProcessIsKilledStillShowTheirVideos() throws Exception {
        ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle state = new Bundle();
        // Saving state and then destroying the activity mimics the process being killed; only the
        // Bundle reaches the next activity.
        before.saveInstanceState(state).pause().stop().destroy();

        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment all = after.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The first fragment in the all-data screen's child manager is the restored first tab,
        // which must still find cache3.json.
        RecyclerView grid = (RecyclerView) all.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rec_view);
        assertEquals(videosOf(after, 3).length(), grid.getAdapter().getItemCount());
    }

    @Test
    public void aTabWithoutItsFileShowsNoCards() throws Exception {
        AppCompatActivity activity = StartTest.launch();
        TabDataFragment tab = new TabDataFragment();
        // Index 9 points at cache9.json, a file the test expects the app not to bundle.
        tab.setCat(new Cat(9, "Missing"));

        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = (RecyclerView) tab.getView().findViewById(R.id.rec_view);
        // The tab opens without failing, but sets no adapter and shows no rows when its file
        // cannot be read.
        assertNull(grid.getAdapter());
        assertEquals(0, grid.getChildCount());
    }
}
