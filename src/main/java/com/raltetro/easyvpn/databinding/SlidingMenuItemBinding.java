/*
 * Wraps one side-menu row so callers can reach its text view. The inflate overloads create the
 * row's views, and bind checks and wraps a view that already exists. The constructor takes the
 * text view from the mapped views. There are no variables, so setVariable and onFieldChange always
 * return false. The dirty flags only record whether a rebind is pending, because executeBindings
 * applies nothing.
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
import android.widget.TextView;

import com.raltetro.easyvpn.R;

/**
 * Binding for the sliding_menu_item layout, one row of the side menu. No layout expression is
 * bound here, so the binding only exposes the row's text view, which is also the root.
 */
public class SlidingMenuItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView menuItemText;

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, so a concurrent invalidateAll is either seen
        // here or kept for the next pass. Nothing follows because no expression is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. invalidateAll then narrows it to the single bit this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SlidingMenuItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Maps one view. Index 0 is the root text view, and with no includes and no id table
        // nothing else is collected.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.menuItemText = (TextView) bindings[0];
        // Clears the layout tag that bind checked; setRootTag then links this binding to the root
        // view.
        this.menuItemText.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SlidingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlidingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row into root, attaching it only when attachToRoot is true,
        // and returns its binding.
        return DataBindingUtil.<SlidingMenuItemBinding>inflate(inflater, R.layout.sliding_menu_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SlidingMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlidingMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params that depend on a container are not applied.
        // The view is then wrapped through bind and its tag check.
        return bind(inflater.inflate(R.layout.sliding_menu_item, null, false), bindingComponent);
    }
    @NonNull
    public static SlidingMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlidingMenuItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from sliding_menu_item carries this tag. Any other view throws, and
        // so does one whose tag a binding has already cleared.
        if (!"layout/sliding_menu_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SlidingMenuItemBinding(bindingComponent, view);
    }
}
