/*
 * Holds references to the views of the wallpaper list row and binds no data to them. The six views
 * are found through sViewsWithIds, which maps each view ID to a slot in the bindings array. Dirty
 * flags exist only so that hasPendingBindings reports work after invalidateAll. executeBindings
 * clears them and touches no view. The static factories inflate or wrap the layout after the same
 * root-tag check.
 */
package calvinia.videos.shaunthesheep.cartoon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import calvinia.videos.shaunthesheep.cartoon.R;

public class ListItemWallpaperBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to bindings slots 1 to 5. Slot 0 is taken as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.imageshare, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }

    @NonNull
    public final CardView cardview;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageButton imageshare;
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textView2;
    private long mDirtyFlags = -1L;

    public ListItemWallpaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus the five IDs in sViewsWithIds. A new view ID needs both a table
        // entry and a larger count.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cardview = (CardView) bindings[1];
        this.imageView2 = (ImageView) bindings[3];
        this.imageshare = (ImageButton) bindings[4];
        this.img = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, and the ID-matched views keep their own tags.
        this.mboundView0.setTag(null);
        this.textView2 = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ListItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemWallpaperBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_wallpaper, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then wraps the root view.
        return bind(inflater.inflate(R.layout.list_item_wallpaper, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemWallpaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemWallpaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than layout/list_item_wallpaper_0 throws, which stops another row
        // layout from being cast to these view types.
        if (!"layout/list_item_wallpaper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ListItemWallpaperBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variables are tracked.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any ID and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Only resets the flags. Because no view values are computed, hasPendingBindings turns
        // false after the first pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
