/*
 * Starts the app the way the launcher would, through StartTest.launch. It prints the title and
 * activity class, the tab titles with the selected one in brackets, then the title of each card on
 * the current tab. It asserts nothing; the printed output is its result.
 */
package calvinia.videos.shaunthesheep.cartoon;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the app from the manifest's
 * launcher intent under Robolectric and prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppCompatActivity activity = StartTest.launch();
        System.out.println("== " + activity.getTitle() + " (" + activity.getClass().getSimpleName() + ")");

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            // Brackets mark the selected tab, for example "Tabs:  [Season 3]  Season 4".
            titles.append(tab.isSelected() ? "  [" + tab.getText() + "]" : "  " + tab.getText());
        }
        System.out.println(titles);

        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // Reuses VideosTest.openTab on the pager's current page, so the cards printed belong to
        // the tab already selected.
        RecyclerView grid = VideosTest.openTab(activity, pager.getCurrentItem());
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  - " + ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText());
        }
    }
}
