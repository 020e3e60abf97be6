/*
 * Wraps a RecyclerView row in a data binding; each onBind sets one layout variable and refreshes
 * the views immediately.
 */
package calvinia.videos.shaunthesheep.cartoon.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import calvinia.videos.shaunthesheep.cartoon.data.Wallpaper;

public class GeneralViewHolder extends RecyclerView.ViewHolder {
    private ViewDataBinding binding;
    private Wallpaper wallpaper;
    public GeneralViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    /**
     * Picked over the Object overload when the argument is statically a Wallpaper, and also keeps
     * the item.
     */
    public void onBind(@IdRes int br, Wallpaper data) {
        wallpaper = data;
        binding.setVariable(br, data);
        // Applies now, not next frame, so a recycled row never shows stale values.
        binding.executePendingBindings();
    }

    public void onBind(@IdRes int br, Object data) {
        binding.setVariable(br, data);
        binding.executePendingBindings();
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
