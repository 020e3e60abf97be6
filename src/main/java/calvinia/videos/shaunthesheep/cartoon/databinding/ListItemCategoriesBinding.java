/*
 * Binds one Wallpaper to a category row. The category name goes into the btnDownload TextView, and
 * the thumbnail resource ID is turned into a decimal String and passed to
 * CustomBinding.setImageDrawable for the ImageView. setWallpaper sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings takes and clears both bits under the object
 * lock and then refreshes both views. Static factories inflate or bind the layout after checking
 * the root view's tag.
 */
package calvinia.videos.shaunthesheep.cartoon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.data.Wallpaper;
import calvinia.videos.shaunthesheep.cartoon.util.CustomBinding;

public class ListItemCategoriesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView btnDownload;
    @NonNull
    public final ImageView img;
    @NonNull
    private final RelativeLayout mboundView0;
    private Wallpaper mWallpaper;
    /**
     * Starts with all bits set, so a fresh binding reports pending work before the constructor
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1;


    public ListItemCategoriesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Index 2 of the bindings array holds the TextView and index 1 the ImageView.
        this.btnDownload = (TextView) bindings[2];
        this.btnDownload.setTag(null);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x1 with the single full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the "wallpaper" variable
        if (2 == variableId) {
            setWallpaper((Wallpaper) variable);
        }
        else {
            // IDs other than 2 are refused, so a caller setting an unrelated variable gets false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setWallpaper(@Nullable Wallpaper Wallpaper) {
        this.mWallpaper = Wallpaper;
        synchronized(this) {
            // OR keeps a pending 0x2, giving 0x3, which the mask in executeBindings still accepts.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are told before the view refresh is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public Wallpaper getWallpaper() {
        return mWallpaper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a concurrent setWallpaper marks the
            // next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wallpaperCategoryThumbnail = 0;
        Wallpaper wallpaper = mWallpaper;
        java.lang.String integerToStringWallpaperCategoryThumbnail = null;
        java.lang.String wallpaperCategory = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Wallpaper the category stays null and the thumbnail stays 0.
                if (wallpaper != null) {
                    // read wallpaper.categoryThumbnail
                    wallpaperCategoryThumbnail = wallpaper.getCategoryThumbnail();
                    // read wallpaper.category
                    wallpaperCategory = wallpaper.getCategory();
                }


                // Runs even when the wallpaper is null, which turns the default 0 into "0". For
                // example, an ID of 42 is passed on as "42".
                integerToStringWallpaperCategoryThumbnail = java.lang.Integer.toString(wallpaperCategoryThumbnail);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.btnDownload, wallpaperCategory);
            // The image is set from the String form of the resource ID, not from the int.
            CustomBinding.setImageDrawable(this.img, integerToStringWallpaperCategoryThumbnail);
        }
    }
    @NonNull
    public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemCategoriesBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_categories, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds the root view directly.
        return bind(inflater.inflate(R.layout.list_item_categories, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/list_item_categories_0 is accepted, and any other tag throws a
        // RuntimeException naming it.
        if (!"layout/list_item_categories_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemCategoriesBinding(bindingComponent, view);
    }
}
