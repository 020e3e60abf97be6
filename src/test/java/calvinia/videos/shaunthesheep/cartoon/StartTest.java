/*
 * launch starts whichever activity the manifest's launcher intent names, so tests follow the
 * manifest rather than a hard-coded class. DrawerTest, VideosTest and StartApp all start from it.
 * The one test here checks the tab titles and the ticked drawer item right after launch.
 */
package calvinia.videos.shaunthesheep.cartoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity that the manifest's launcher intent names, as the home screen would. */
    static AppCompatActivity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity, which makes the next line fail.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends AppCompatActivity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(AppCompatActivity.class);
        // setup runs create, start, post-create, resume and visible. Idling the main looper then
        // runs posted work such as pending fragment transactions.
        AppCompatActivity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherShowsTheFiveVideoTabsWithVideosChecked() throws Exception {
        AppCompatActivity activity = launch();

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        // The expected tab order, which is not season order.
        String[] expected = {"Season 3", "Season 4", "Season 2", "New", "Season 1"};
        assertEquals(expected.length, tabs.getTabCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], tabs.getTabAt(i).getText().toString());
        }
        NavigationView nav = (NavigationView) activity.findViewById(R.id.nav_view);
        // The all-data item is ticked from the start, before the drawer is used.
        assertTrue(nav.getMenu().findItem(R.id.nav_all_data).isChecked());
    }
}
