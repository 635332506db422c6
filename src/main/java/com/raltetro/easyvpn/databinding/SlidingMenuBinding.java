/*
 * Wraps sliding_menu's root LinearLayout and the inner menuItems LinearLayout; there are no
 * variables or expressions. The constructor collects both through mapBindings and marks the
 * binding dirty, and a later executeBindings only clears the flag. bind accepts only a view whose
 * root tag names this layout, and each inflate path ends in bind or in DataBindingUtil.
 */
package com.raltetro.easyvpn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.raltetro.easyvpn.R;

/**
 * Binding for the sliding_menu layout. No layout expression is bound here, so the binding only
 * exposes the container that the menu rows are added to.
 */
public class SlidingMenuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * menuItems is located by id into slot 1; the root takes slot 0 through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.menu_items, 1);
    }
    // views
    @NonNull
    public final LinearLayout menuItems;
    /**
     * Kept so the root is held by the binding; it is not exposed.
     */
    @NonNull
    private final LinearLayout mboundView0;

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock; no expression uses them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; invalidateAll in the constructor narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SlidingMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and menuItems at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared so app code may set its own; menuItems was found by id
        // and keeps its tag.
        this.mboundView0.setTag(null);
        this.menuItems = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices since there is no variable to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is refused and the value ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SlidingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlidingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SlidingMenuBinding>inflate(inflater, R.layout.sliding_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SlidingMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlidingMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so nothing is attached and the root's XML layout params stay
        // unresolved.
        return bind(inflater.inflate(R.layout.sliding_menu, null, false), bindingComponent);
    }
    @NonNull
    public static SlidingMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlidingMenuBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a null or foreign root tag throws instead of being wrapped.
        if (!"layout/sliding_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SlidingMenuBinding(bindingComponent, view);
    }
}
