/*
 * Builds a tabbed screen of video categories. When its view is created, it marks the host
 * activity's navigation entry, inflates the layout, fills a ViewPager with one TabDataFragment per
 * category, and ties the TabLayout to that pager. Categories go into a LinkedHashMap keyed by
 * position, so tab order follows insertion rather than each category's own index. A tab index
 * saved under "SelectTabIndex" is read into selectedPage and only logged.
 */
package calvinia.videos.shaunthesheep.cartoon.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.adapter.ViewPagerAdapter;
import calvinia.videos.shaunthesheep.cartoon.data.Cat;
import calvinia.videos.shaunthesheep.cartoon.data.Wallpaper;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentAllDataBinding;
import calvinia.videos.shaunthesheep.cartoon.util.FragmentToActivity;

public class AllDataFragment extends Fragment {

  private FragmentAllDataBinding binding;
  
  private List<Wallpaper> wallpaperList;

  private DrawerLayout drawer;
  private TabLayout tabLayout;
  private ViewPager viewPager;

  private int selectedPage=-1;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    ((FragmentToActivity) getActivity()).SetNavState(R.id.nav_all_data);

    binding = FragmentAllDataBinding.inflate(inflater, container, false);
    setRetainInstance(false);
    viewPager = (ViewPager) binding.getRoot().findViewById(R.id.viewpager);
    // tabLayout has to be assigned before setupViewPager, which sets its visibility.
    tabLayout = (TabLayout) binding.getRoot().findViewById(R.id.tabs);
    setupViewPager(viewPager);
    // Runs after the adapter is set, so the tabs are built from the adapter's pages and titles.
    tabLayout.setupWithViewPager(viewPager);
    // -1 means no tab was restored; it changes only when a saved state is present.
    selectedPage =-1;
    if (savedInstanceState !=null) {
      selectedPage = savedInstanceState.getInt("SelectTabIndex");
    }
    Log.d("SSSS", "onCreateView: "+selectedPage);



    return binding.getRoot();
  }


  private void setupViewPager(ViewPager viewPager) {
    ViewPagerAdapter adapter =  new ViewPagerAdapter(getChildFragmentManager());
    TabDataFragment fView ;
    // Keys 0 to 4 come from order++, so the tabs appear as categories 3, 4, 2, 0 and 1.
    Map<Integer, Cat> list = new LinkedHashMap<Integer, Cat>();
    int order = 0;
    list.put(order++,new Cat(3,getResources().getString(R.string.cat_3)));
    list.put(order++,new Cat(4,getResources().getString(R.string.cat_4)));
    list.put(order++,new Cat(2,getResources().getString(R.string.cat_2)));
    list.put(order++,new Cat(0,getResources().getString(R.string.news)));
    list.put(order++,new Cat(1,getResources().getString(R.string.cat_1)));


    for(Map.Entry<Integer, Cat> entry : list.entrySet()) {
      fView = new TabDataFragment();
      fView.setCat(entry.getValue());
      adapter.addFrag(fView, entry.getValue().getTitle());
    }
      // With the five entries above, the strip is shown; it is hidden only for one or no category.
      if (list.size()<=1)
              tabLayout.setVisibility(View.GONE);
      else
              tabLayout.setVisibility(View.VISIBLE);

    viewPager.setAdapter(adapter);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }
}
