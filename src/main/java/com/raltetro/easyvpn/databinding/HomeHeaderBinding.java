/*
 * Binds home_header, whose one variable, handlers, drives a single click listener on menuButton.
 * setHandlers records the object, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * wraps the object in a cached OnClickListenerImpl and attaches it, or removes the listener when
 * the object is null. An instance comes from inflate or bind, or is the included header held by
 * HomeActivityBinding. That parent forwards its own handlers here and rebinds this binding from
 * its own pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.home.HomeActivityHandlers;

/**
 * Binding for the home_header layout, wiring the menu button to HomeActivityHandlers.
 */
public class HomeHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; both the root and menuButton are found by their binding tags, so
     * both tags are cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView menuButton;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created at the first wiring with a non-null handler and reused afterwards; setValue swaps
     * its target.
     */
    private OnClickListenerImpl mHandlersOnMenuButtonClickedAndroidViewViewOnClickListener;
    @Nullable
    private HomeActivityHandlers mHandlers;
    /**
     * Dirty bits: 0x1 means handlers changed and 0x2 means everything.
     */
    private long mDirtyFlags = -1L;

    public HomeHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and menuButton at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuButton = (TextView) bindings[1];
        this.menuButton.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first pass attaches or clears the menu listener even before
        // any setHandlers call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending 0x1; both fall inside the 0x3 mask, so the next pass
            // behaves the same either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no nested binding here, so only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false; a value of the wrong type under this id fails the
        // cast.
        if (BR.handlers == variableId) {
            setHandlers((HomeActivityHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandlers(@Nullable HomeActivityHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            // Or-ed so that a pending 0x2 survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        // Bits accumulate until the pass runs, so several calls before it still end in one wiring
        // with the latest handlers.
        super.requestRebind();
    }

    @Nullable
    public HomeActivityHandlers getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setHandlers during the rest of this pass
            // leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersOnMenuButtonClickedAndroidViewViewOnClickListener = null;
        // Read once, so the listener built in this pass uses a single handlers value.
        HomeActivityHandlers handlers = mHandlers;

        // Example: after invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so the listener is
        // reattached; with flags 0 menuButton is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // Null handlers leave the local null, so the call below removes menuButton's listener.
            if (handlers != null) {
                // read handlers::onMenuButtonClicked(android.view.View)
                handlersOnMenuButtonClickedAndroidViewViewOnClickListener = (((mHandlersOnMenuButtonClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnMenuButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnMenuButtonClickedAndroidViewViewOnClickListener).setValue(handlers));
            }
            this.menuButton.setOnClickListener(handlersOnMenuButtonClickedAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeHeaderBinding>inflate(inflater, R.layout.home_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params are not resolved and the view is not
        // attached anywhere.
        return bind(inflater.inflate(R.layout.home_header, null, false), bindingComponent);
    }

    @NonNull
    public static HomeHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag is missing or names another layout throws rather than being
        // wrapped.
        if (!"layout/home_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeHeaderBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private HomeActivityHandlers value;

        public OnClickListenerImpl setValue(HomeActivityHandlers value) {
            this.value = value;
            // Returns null for a null target so the caller can clear the listener directly; here
            // only non-null values are passed.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler set by the latest setValue.
            value.onMenuButtonClicked(arg0);
        }
    }
}
