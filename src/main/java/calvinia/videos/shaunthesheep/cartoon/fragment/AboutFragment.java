/*
 * Shows a list of About entries from MasterData in a RecyclerView and turns a tap on an entry into
 * an email, dial or browser intent, chosen by the entry's type. onCreateView first reports the
 * about navigation item to the hosting activity. It then inflates the binding and wires the
 * adapter and the click listener over the same list. Last, it returns the root view.
 */
package calvinia.videos.shaunthesheep.cartoon.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.adapter.AboutAdapter;
import calvinia.videos.shaunthesheep.cartoon.data.About;
import calvinia.videos.shaunthesheep.cartoon.data.MasterData;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentAboutBinding;
import calvinia.videos.shaunthesheep.cartoon.util.FragmentToActivity;
import calvinia.videos.shaunthesheep.cartoon.util.RecyclerItemClickListener;

public class AboutFragment extends Fragment {

  private FragmentAboutBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    ((FragmentToActivity) getActivity()).SetNavState(R.id.nav_about);

    binding = FragmentAboutBinding.inflate(inflater, container, false);

    binding.recView.setLayoutManager(new LinearLayoutManager(getContext()));
    // The list is final so the click callback can read it, and the positions the listener reports
    // index into this same list that the adapter displays.
    final List<About> aboutList = new  MasterData().getAbout();
    binding.recView.setAdapter(new AboutAdapter(aboutList));
    binding.recView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(),
        new RecyclerItemClickListener.OnItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            // The intent stays null for any type other than EMAIL, PHONE or URL, and the check at
            // the end then starts nothing.
            Intent intent = null;
            About curAbout  = aboutList.get(position);
            if (curAbout.getType()== About.Type.EMAIL) {
              intent = new Intent(Intent.ACTION_SEND);
              intent.setType("text/plain");
              // EXTRA_EMAIL expects an array of recipient addresses, so the single address in the
              // description is wrapped in a one-element array.
              intent.putExtra(Intent.EXTRA_EMAIL, new String[]{curAbout.getDescription()});
              intent.putExtra(Intent.EXTRA_SUBJECT,
                  "About The App : "+ getResources().getString(R.string.app_name));
            }
            else if (curAbout.getType()== About.Type.PHONE) {
              intent = new Intent(Intent.ACTION_DIAL);
              // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, but does
              // not place the call.
              intent.setData(Uri.parse("tel:"+curAbout.getDescription()));
            }
            else if (curAbout.getType()== About.Type.URL) {
              intent = new Intent(Intent.ACTION_VIEW);
              intent.setData(Uri.parse(curAbout.getDescription()));
            }

            // resolveActivity returns null when no installed app handles the intent; skipping
            // startActivity then avoids an ActivityNotFoundException.
            if (intent != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
              startActivity(intent);
            }
          }
        }));

    return binding.getRoot();
  }
}
