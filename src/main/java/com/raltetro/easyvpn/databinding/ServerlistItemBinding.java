/*
 * Wraps a serverlist_item view tree and exposes its root, flag, title and state views as fields;
 * there are no variables or bound expressions. The constructor collects the views through
 * mapBindings into four slots and marks the binding dirty. executeBindings only clears that flag.
 * Each inflate and bind path ends in the constructor, after bind checks the root's layout tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetro.easyvpn.R;

/**
 * Binding for the serverlist_item layout. No layout expression is bound here, so the binding only
 * exposes the row's flag, title and state.
 */
public class ServerlistItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are located by id; slot 0 is the root, located by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.flag, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.state, 3);
    }
    // views
    @NonNull
    public final ImageView flag;
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView title;

    /**
     * Takes and resets the flags under the lock; no expression reads them afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ServerlistItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flag = (ImageView) bindings[1];
        this.mainLayout = (RelativeLayout) bindings[0];
        // Only the root is cleared, because it is the only view found by binding tag.
        this.mainLayout.setTag(null);
        this.state = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is no variable to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables, so every id is refused and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ServerlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServerlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServerlistItemBinding>inflate(inflater, R.layout.serverlist_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServerlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServerlistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params are not resolved against any container
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.serverlist_item, null, false), bindingComponent);
    }
    @NonNull
    public static ServerlistItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServerlistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is null or names another layout throws instead of being wrapped.
        if (!"layout/serverlist_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServerlistItemBinding(bindingComponent, view);
    }
}
