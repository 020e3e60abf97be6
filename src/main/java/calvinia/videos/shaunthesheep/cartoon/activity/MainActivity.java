/*
 * Hosts a navigation drawer beside a single fragment container. onCreate wires the drawer toggle
 * and the menu listener, and shows AllDataFragment on a fresh start. Each drawer selection swaps
 * the container's fragment and then closes the drawer. Fragments can pick which drawer item is
 * shown checked by calling SetNavState through the FragmentToActivity interface.
 */
package calvinia.videos.shaunthesheep.cartoon.activity;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.fragment.AboutFragment;
import calvinia.videos.shaunthesheep.cartoon.fragment.AllDataFragment;
import calvinia.videos.shaunthesheep.cartoon.fragment.PrivacyPolicyFragment;
import calvinia.videos.shaunthesheep.cartoon.util.FragmentToActivity;

public class MainActivity extends AppCompatActivity
        implements FragmentToActivity, NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawer;
    private NavigationView navigationView;
    private ActionBarDrawerToggle toggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // syncState matches the toggle's icon to the drawer's current open or closed state once
        // the toggle is attached.
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Only on a fresh start: after recreation the fragment manager restores the previous
        // fragment, and adding one here would replace it.
        if (savedInstanceState == null) {
            showFragment(new AllDataFragment());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer, and any other item
        // falls through to the default handling.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // An unrecognised id leaves the current fragment in place but still closes the drawer and
        // returns true.
        if (id == R.id.nav_all_data) {
            showFragment(new AllDataFragment());
        } else if (id == R.id.nav_about) {
            showFragment(new AboutFragment());
        } else if (id == R.id.nav_privacy) {
            showFragment(new PrivacyPolicyFragment());
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment the container holds. With no back stack entry, Back
        // does not return to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void SetNavState(int s) {
        // s is a menu item id such as R.id.nav_about.
        navigationView.setCheckedItem(s);
    }
}
