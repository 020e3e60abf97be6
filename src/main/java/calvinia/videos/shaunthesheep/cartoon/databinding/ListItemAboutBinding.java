/*
 * Binds one About row to a layout whose root holds two TextViews, one for the title and one for
 * the description. Setting the about variable sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the flags under the object lock, then copies the values
 * into the views. Bit 0x1 means the About changed and 0x2 means a full invalidate, and both lead
 * to the same update. Static inflate and bind factories create instances, and they check the root
 * view's tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import calvinia.videos.shaunthesheep.cartoon.R;
import calvinia.videos.shaunthesheep.cartoon.data.About;

public class ListItemAboutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private About mAbout;
    /**
     * Starts at -1 (all bits set), so a binding is pending from creation. The constructor then
     * narrows it to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1;


    public ListItemAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 3 bound views by index: 0 is the root, 1 receives the title and 2
        // the description.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending 0x1 is folded into the full-invalidate bit.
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
        // 1 is the id of the "about" variable
        if (1 == variableId) {
            setAbout((About) variable);
        }
        else {
            // Unknown IDs return false, which tells the caller that this binding has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setAbout(@Nullable About About) {
        this.mAbout = About;
        synchronized(this) {
            // OR keeps any pending full invalidate: for example, 0x2 | 0x1 = 0x3, which the 0x3
            // mask still matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public About getAbout() {
        return mAbout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the same lock, so a setAbout that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutDescription = null;
        About about = mAbout;
        java.lang.String aboutTitle = null;

        // Mask 0x3 covers both dirty bits, so any pending change runs both reads and both writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null About leaves both strings null, so both TextViews are given null text.
                if (about != null) {
                    // read about.description
                    aboutDescription = about.getDescription();
                    // read about.title
                    aboutTitle = about.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, aboutTitle);
            TextViewBindingAdapter.setText(this.mboundView2, aboutDescription);
        }
    }
    @NonNull
    public static ListItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemAboutBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the result directly instead of
        // going through DataBindingUtil.inflate.
        return bind(inflater.inflate(R.layout.list_item_about, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not layout/list_item_about_0. For example, passing a
        // categories row throws a RuntimeException instead of binding the wrong views.
        if (!"layout/list_item_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAboutBinding(bindingComponent, view);
    }
}
