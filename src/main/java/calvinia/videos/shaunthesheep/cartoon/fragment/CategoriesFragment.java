/*
 * Inflates the categories layout through its view binding and returns its root. Before that, it
 * asks the host activity, which must implement FragmentToActivity, to mark the same navigation
 * entry that AllDataFragment marks.
 */
package calvinia.videos.shaunthesheep.cartoon.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.data.Wallpaper;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentCategoriesBinding;
import calvinia.videos.shaunthesheep.cartoon.util.FragmentToActivity;

public class CategoriesFragment extends Fragment {

  private FragmentCategoriesBinding binding;
  private List<Wallpaper> wallpaperList = new ArrayList<>();


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    ((FragmentToActivity) getActivity()).SetNavState(R.id.nav_all_data);

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    binding = FragmentCategoriesBinding.inflate(inflater, container, false);

   
    return binding.getRoot();
  }
}
