/*
 * Renders the privacy policy HTML text from MasterData into a text view, after reporting the
 * privacy navigation item to the hosting activity.
 */
package calvinia.videos.shaunthesheep.cartoon.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.data.MasterData;
import calvinia.videos.shaunthesheep.cartoon.databinding.FragmentPrivacyPolicyBinding;
import calvinia.videos.shaunthesheep.cartoon.util.FragmentToActivity;

public class PrivacyPolicyFragment extends Fragment {

  private FragmentPrivacyPolicyBinding binding;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    ((FragmentToActivity) getActivity()).SetNavState(R.id.nav_privacy);

    binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false);
    binding.desc.setText(fromHTML(new MasterData().getPrivacyPolice()));

    return binding.getRoot();
  }

  /**
   * Above API level M (that is, 24 and up), the flag-taking Html.fromHtml overload is called in
   * legacy mode. Older levels fall back to the single-argument form, which is deprecated, so the
   * warning is suppressed here.
   */
  @SuppressWarnings("deprecation")
  public static Spanned fromHTML(String val) {
    return  Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? Html.fromHtml(val, Html.FROM_HTML_MODE_LEGACY) :
        Html.fromHtml(val);
  }
  
}
