/*
 * Feeds a RecyclerView with Wallpaper items shown as category rows: each row is inflated from the
 * categories item layout through data binding, and the item at each position goes to
 * GeneralViewHolder.onBind.
 */
package calvinia.videos.shaunthesheep.cartoon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import calvinia.videos.shaunthesheep.cartoon.data.Wallpaper;
import calvinia.videos.shaunthesheep.cartoon.databinding.ListItemCategoriesBinding;

public class CategoriesAdapter extends RecyclerView.Adapter<GeneralViewHolder> {

    private List<Wallpaper> wallpaperList;

    public CategoriesAdapter(List<Wallpaper> wallpaperList) {
        this.wallpaperList = wallpaperList;
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemCategoriesBinding binding = ListItemCategoriesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GeneralViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {
        // The first argument is 2, the same value the wallpaper list adapter passes for its
        // Wallpaper rows.
        holder.onBind(2, wallpaperList.get(position));
    }

    @Override
    public int getItemCount() {
        // No null check here, so the list must be non-null.
        return wallpaperList.size();
    }
}
