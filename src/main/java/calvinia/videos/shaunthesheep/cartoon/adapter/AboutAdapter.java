/*
 * Feeds a RecyclerView with About entries: each row is inflated from the About item layout through
 * data binding and wrapped in a GeneralViewHolder, and the entry at that position is handed to the
 * holder's onBind.
 */
package calvinia.videos.shaunthesheep.cartoon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import calvinia.videos.shaunthesheep.cartoon.data.About;
import calvinia.videos.shaunthesheep.cartoon.databinding.ListItemAboutBinding;

public class AboutAdapter extends RecyclerView.Adapter<GeneralViewHolder> {

    private List<About> aboutList;

    public AboutAdapter(List<About> aboutList) {
        this.aboutList = aboutList;
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemAboutBinding binding = ListItemAboutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new GeneralViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {
        // The first argument is fixed at 1 for every About row, and the item is taken straight
        // from the list by position.
        holder.onBind(1, aboutList.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so it must be non-null from construction onward.
        return aboutList.size();
    }
}
