/*
 * Data-binding adapters that load an image into an ImageView through Glide, from an asset file or
 * from a numeric resource id.
 */
package calvinia.videos.shaunthesheep.cartoon.util;

import android.databinding.BindingAdapter;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class CustomBinding
{

    @BindingAdapter("imgAsset")
    public static void setImageAsset (ImageView imgView, String imgName)
    {
        Uri path = Uri.parse("file:///android_asset/"+imgName);
        Glide.with(imgView.getContext())
                .load(path)
                .into(imgView);
    }

    @BindingAdapter("imgDrawable")
    public static void setImageDrawable (ImageView imgView, String imgName)
    {
        // A string such as "abc" makes parseInt throw NumberFormatException, and so does null.
        int path = Integer.parseInt(imgName);
        Glide.with(imgView.getContext())
                .load(path)
                .into(imgView);
    }
}
