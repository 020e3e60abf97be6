/*
 * Robolectric tests of the navigation drawer and the screens it opens. pick opens the drawer
 * through the home action, draws frames so it slides, selects a menu item and checks that the
 * drawer closed. shown and checked then read which fragment fills fragment_container and which
 * menu item is ticked. The about tests register fake handlers with install, tap rows with real
 * touch events and read the intents the activity started. The privacy test compares the shown text
 * with the policy rendered from HTML.
 */
package calvinia.videos.shaunthesheep.cartoon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

import calvinia.videos.shaunthesheep.cartoon.data.MasterData;
import calvinia.videos.shaunthesheep.cartoon.fragment.AboutFragment;
import calvinia.videos.shaunthesheep.cartoon.fragment.AllDataFragment;
import calvinia.videos.shaunthesheep.cartoon.fragment.PrivacyPolicyFragment;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /** Lets the drawer slide, frame by frame, as the screen would draw it. */
    private static void drawFrames(AppCompatActivity activity) {
        View screen = activity.getWindow().getDecorView();
        // The canvas matches the window size, so each draw covers the whole decor view.
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 40 steps of 20 ms advance the main looper by 800 ms in all, drawing after each step so
        // the drawer animation moves on.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(canvas);
        }
    }

    /** Opens the drawer from the action bar and picks one of its items. */
    private static void pick(AppCompatActivity activity, int item) {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // android.R.id.home is the action bar's home item; the assertion below checks that the
        // activity answers it by opening the drawer.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        drawFrames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        drawFrames(activity);
        // isDrawerVisible stays true while any part of the drawer shows, so this is a stricter
        // check than a closed isDrawerOpen.
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    private static Class<?> shown(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass();
    }

    private static boolean checked(AppCompatActivity activity, int item) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(item).isChecked();
    }

    /** Touches the row at position, down then up, as a finger would. */
    private static void tap(AppCompatActivity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rec_view);
        // Child i is row i only while the list is unscrolled, as it is in these tests.
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up land on the same point 50 ms apart, short enough for a GestureDetector to
        // read as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work the tap posted, such as starting an activity, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void install(AppCompatActivity activity, IntentFilter filter) {
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Naming the component after the filter's first action gives each filter its own fake
        // activity. For example, ACTION_SEND yields some.app.Handlerandroid.intent.action.SEND, so
        // the email and web handlers don't collide.
        ComponentName handler = new ComponentName("some.app", "some.app.Handler" + filter.getAction(0));
        // Implicit startActivity only matches filters in the default category; without it the
        // intent would resolve to nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addActivityIfNotPresent(handler);
        packages.addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void drawerSwitchesScreensAndChecksTheirItem() throws Exception {
        AppCompatActivity activity = StartTest.launch();

        pick(activity, R.id.nav_about);
        assertEquals(AboutFragment.class, shown(activity));
        assertTrue(checked(activity, R.id.nav_about));

        pick(activity, R.id.nav_privacy);
        assertEquals(PrivacyPolicyFragment.class, shown(activity));
        assertTrue(checked(activity, R.id.nav_privacy));

        pick(activity, R.id.nav_all_data);
        assertEquals(AllDataFragment.class, shown(activity));
        assertTrue(checked(activity, R.id.nav_all_data));
    }

    @Test
    public void aboutListsItsRowsAndOpensEmailAndWebsite() throws Exception {
        AppCompatActivity activity = StartTest.launch();
        // One handler for plain-text sends and one for https views, so the email and website rows
        // have an activity to reach.
        install(activity, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        install(activity, web);
        pick(activity, R.id.nav_about);

        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rec_view);
        // The expected label and value of each row, in list order.
        String[][] rows = {{"App Name", "Shaun the sheep video"}, {"Email", "CONTACT@MAIL.EXAMPLE"},
                {"Website", "https://play.google.com/store/apps/developer?id=lumbra"}, {"Version", "2.3"},
                {"Developer", "Lumbra"}};
        assertEquals(rows.length, list.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.getChildAt(0)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.getChildAt(1)).getText().toString());
        }

        // Row 1 is the email row. Its intent carries the address as an array in EXTRA_EMAIL and a
        // subject built from the app name.
        tap(activity, 1);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"CONTACT@MAIL.EXAMPLE"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("About The App : Shaun the sheep video", email.getStringExtra(Intent.EXTRA_SUBJECT));

        tap(activity, 2);
        Intent website = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=lumbra", website.getDataString());

        // Row 0 shows the app name, and tapping it starts nothing.
        tap(activity, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aboutRowThatNoInstalledActivityHandlesStartsNothing() throws Exception {
        AppCompatActivity activity = StartTest.launch();
        // No handler is installed here, so the email row's send intent matches no activity.
        pick(activity, R.id.nav_about);

        tap(activity, 1);

        // The test expects no started intent, and reaching this line means the tap did not throw
        // either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyPolicyShowsTheRenderedPolicy() throws Exception {
        AppCompatActivity activity = StartTest.launch();

        pick(activity, R.id.nav_privacy);

        TextView desc = (TextView) activity.findViewById(R.id.desc);
        // The desc view must show MasterData's policy text as FROM_HTML_MODE_LEGACY renders it,
        // flattened to a plain string.
        assertEquals(Html.fromHtml(new MasterData().getPrivacyPolice(), Html.FROM_HTML_MODE_LEGACY).toString(),
                desc.getText().toString());
    }
}
