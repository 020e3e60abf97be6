/*
 * Binds the fragment_tabbed layout, a FrameLayout root holding the RecyclerView exposed as
 * recView. The layout has no variables, so setVariable, onFieldChange and executeBindings have
 * nothing to apply, and the class only finds views and keeps the dirty-flag bookkeeping
 * ViewDataBinding expects. The inflate methods go through DataBindingUtil, while bind checks the
 * root tag and constructs the binding directly.
 */
package calvinia.videos.shaunthesheep.cartoon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import calvinia.videos.shaunthesheep.cartoon.R;

public class FragmentTabbedBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts rec_view in slot 1 of the bindings array, because slot 0 belongs to the root view.
        sViewsWithIds.put(R.id.rec_view, 1);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recView;
    private long mDirtyFlags = -1;


    public FragmentTabbedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree and fills 2 slots: 0 for the FrameLayout root and 1 for
        // rec_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then records this binding on the
        // root so it can be found again from the view.
        this.mboundView0.setTag(null);
        this.recView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 stands for everything. hasPendingBindings reports true until
            // executeBindings resets the flags to 0.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the same lock used by invalidateAll. With nothing
        // bound, clearing them is all that happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTabbedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTabbedBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_tabbed, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTabbedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag fails the check and throws instead
        // of raising NullPointerException.
        if (!"layout/fragment_tabbed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTabbedBinding(bindingComponent, view);
    }
}
