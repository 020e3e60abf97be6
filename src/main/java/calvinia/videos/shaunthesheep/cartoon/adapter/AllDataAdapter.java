/*
 * Shows Wallpaper items in a RecyclerView, inflating each row from the wallpaper item layout via
 * data binding and passing the item to GeneralViewHolder.onBind. The most recently inflated
 * binding is kept in a field, and DpToPx reads its display metrics from it, so a conversion needs
 * at least one holder to have been created. Holders are marked not recyclable both at creation and
 * at bind, so each row keeps its own views. A helper writes a bitmap into a private directory
 * named after the app.
 */
package calvinia.videos.shaunthesheep.cartoon.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.data.Wallpaper;
import calvinia.videos.shaunthesheep.cartoon.databinding.ListItemWallpaperBinding;

public class AllDataAdapter extends RecyclerView.Adapter<GeneralViewHolder> {

    private FragmentActivity activity;
    private List<Wallpaper> wallpaperList;
    private ListItemWallpaperBinding binding;
    /**
     * These four sizes are stored in dp exactly as passed in; pixel values come from DpToPx.
     */
    private int ImageWidth, ImageHeight, ImageMargin, ImagePaddingContent;

    public AllDataAdapter(FragmentActivity activity, List<Wallpaper> wallpaperList, int ImageWidthDp, int ImageHeightDp, int ImageMarginDp, int ImagePaddingContentDp) {
        this.activity = activity;
        this.wallpaperList = wallpaperList;
        this.ImageWidth = ImageWidthDp;
        this.ImageHeight = ImageHeightDp;
        this.ImageMargin = ImageMarginDp;
        this.ImagePaddingContent = ImagePaddingContentDp;
    }

    /**
     * Converts dp to whole pixels using the screen density; applyDimension returns a float and the
     * cast truncates it, e.g. 33 dp at density 1.5 gives 49.5, stored as 49.
     */
    private int DpToPx(int dp) {
        Resources r = binding.getRoot().getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites the shared binding field, so it always refers to the row created last.
        binding = ListItemWallpaperBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.cardview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Log.d("BTNS", "Play");
            }
        });
        binding.cardview.requestLayout();

        GeneralViewHolder holder = new GeneralViewHolder(binding.getRoot());
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {
        holder.onBind(2, wallpaperList.get(position));
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return wallpaperList == null ? 0 : wallpaperList.size();
    }

    /**
     * Returns false when closing the stream throws an IOException; an exception while opening or
     * compressing is printed rather than rethrown.
     */
    private boolean saveToInternalStorage(Bitmap bitmapImage, String ImageName) {
        boolean result = true;
        ContextWrapper cw = new ContextWrapper(activity.getApplication().getApplicationContext());
        File directory = cw.getDir(activity.getResources().getString(R.string.app_name), Context.MODE_WORLD_WRITEABLE);
        File mypath = new File(directory, ImageName + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                result = false;
            }
            return result;
        }
    }
}
