/*
 * Binds home_activity's views and its single handlers variable. setHandlers stores the object,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later wraps the object in three cached
 * click listeners for the server row, the VIP row and the add button, and forwards it to the
 * included header binding. The header is a nested HomeHeaderBinding in slot 1, so invalidateAll,
 * hasPendingBindings and executeBindings each reach into it as well. Reads and writes of
 * mDirtyFlags happen under this binding's monitor, and listeners are attached only inside
 * executeBindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.home.HomeActivityHandlers;

/**
 * Binding for the home_activity layout: the included header, the server row, the VIP row and the
 * add button go to HomeActivityHandlers; the handlers are passed on to the header.
 */
public class HomeActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The header is included directly under the root (slot 0) and lands in slot 1.
        sIncludes = new IncludedLayouts(10);
        // The include sits under slot 0, has the layout tag home_header, goes into slot 1 and is
        // inflated from R.layout.home_header; mapBindings then stores a HomeHeaderBinding, not a
        // View, in that slot.
        sIncludes.setIncludes(0, new String[]{"home_header"}, new int[]{1}, new int[]{R.layout.home_header});
        // Id-only views take slots 5 to 9, after the tagged views in slots 2 to 4, so together
        // with root and header they fill the 10 slots given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.server_flag, 5);
        sViewsWithIds.put(R.id.server_name, 6);
        sViewsWithIds.put(R.id.connect_button, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.speed_text, 9);
    }

    @NonNull
    public final TextView addProfileButton;
    @NonNull
    public final TextView connectButton;
    /**
     * The methods below dereference this without a null check, so the layout must contain the
     * header include.
     */
    @Nullable
    public final HomeHeaderBinding header;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView serverFlag;
    @NonNull
    public final LinearLayout serverLayout;
    @NonNull
    public final TextView serverName;
    @NonNull
    public final TextView speedText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView vipLayout;
    /**
     * Listener objects created on first need and reused for every later pass; only their handlers
     * target changes.
     */
    private OnClickListenerImpl mHandlersOnServerListFetchingAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnServerLayoutClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnServerAddClickedAndroidViewViewOnClickListener;
    /**
     * Read only by executeBindings and getHandlers; writing it through setHandlers is what
     * schedules the listener wiring.
     */
    @Nullable
    private HomeActivityHandlers mHandlers;
    /**
     * Dirty bits: 0x1 means handlers changed and 0x2 means everything.
     */
    private long mDirtyFlags = -1L;

    public HomeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addProfileButton = (TextView) bindings[4];
        this.addProfileButton.setTag(null);
        this.connectButton = (TextView) bindings[7];
        // The include slot holds the child binding that mapBindings created, which is why the cast
        // is to a binding type.
        this.header = (HomeHeaderBinding) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Views found by binding tag (slots 0, 2, 3 and 4) have their tags cleared; views found by
        // id keep theirs.
        this.mboundView0.setTag(null);
        this.serverFlag = (ImageView) bindings[5];
        this.serverLayout = (LinearLayout) bindings[2];
        this.serverLayout.setTag(null);
        this.serverName = (TextView) bindings[6];
        this.speedText = (TextView) bindings[9];
        this.statusText = (TextView) bindings[8];
        this.vipLayout = (TextView) bindings[3];
        this.vipLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the click listeners even if setHandlers is
        // never called, in which case they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is assigned, not or-ed, so a pending 0x1 is folded into it; nothing is lost
            // because executeBindings tests both bits with the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header keeps its pending state in step; executeBindingsOn at the end of
        // each pass then rebinds it.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, so anyone waiting on this
        // binding also waits for the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and the value is ignored; a non-null value of another type
        // under this id fails the cast with ClassCastException.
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
            // Or-ed so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Fires property callbacks registered on this binding, then schedules executeBindings;
        // calls made before that pass only accumulate bits, and the pass reads the latest
        // mHandlers.
        notifyPropertyChanged(BR.handlers);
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
            // Copy and clear happen in one synchronized step; a setHandlers arriving later in this
            // method sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersOnServerListFetchingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOnServerLayoutClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOnServerAddClickedAndroidViewViewOnClickListener = null;
        // Read once so the three listeners and the header are all built from the same object
        // within this pass.
        HomeActivityHandlers handlers = mHandlers;

        // Runs when either bit is set. Example: after setHandlers(h) the flags are 0x1 and 0x1 &
        // 0x3 = 1, so the listeners are rebuilt; with flags 0 the views keep their current
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null handlers the three locals stay null, so the calls below remove any earlier
            // listener and clicks do nothing.
            if (handlers != null) {
                // read handlers::onServerListFetching(android.view.View)
                handlersOnServerListFetchingAndroidViewViewOnClickListener = (((mHandlersOnServerListFetchingAndroidViewViewOnClickListener == null) ? (mHandlersOnServerListFetchingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnServerListFetchingAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onServerLayoutClicked(android.view.View)
                handlersOnServerLayoutClickedAndroidViewViewOnClickListener = (((mHandlersOnServerLayoutClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnServerLayoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnServerLayoutClickedAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onServerAddClicked(android.view.View)
                handlersOnServerAddClickedAndroidViewViewOnClickListener = (((mHandlersOnServerAddClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnServerAddClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnServerAddClickedAndroidViewViewOnClickListener).setValue(handlers));
            }
            // Mapping: addProfileButton calls onServerAddClicked, serverLayout calls
            // onServerListFetching and vipLayout calls onServerLayoutClicked.
            this.addProfileButton.setOnClickListener(handlersOnServerAddClickedAndroidViewViewOnClickListener);
            // This sets the header's own dirty bit; the header is then rebound by
            // executeBindingsOn below in the same pass.
            this.header.setHandlers(handlers);
            this.serverLayout.setOnClickListener(handlersOnServerListFetchingAndroidViewViewOnClickListener);
            this.vipLayout.setOnClickListener(handlersOnServerLayoutClickedAndroidViewViewOnClickListener);
        }
        // Runs even when nothing here changed, so changes pending only in the header are still
        // applied.
        executeBindingsOn(header);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against root for layout params and adds the view to root only
        // when attachToRoot is true.
        return DataBindingUtil.<HomeActivityBinding>inflate(inflater, R.layout.home_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root's XML layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.home_activity, null, false), bindingComponent);
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from home_activity, or with a null tag, throws instead of being
        // wrapped.
        if (!"layout/home_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivityBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The handler that onClick forwards to; setValue is the only place it is written.
         */
        private HomeActivityHandlers value;

        public OnClickListenerImpl setValue(HomeActivityHandlers value) {
            this.value = value;
            // Returns null for a null target, so the result can go straight to setOnClickListener;
            // the callers here pass only non-null values.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The same instance serves every pass, so a click always reaches the handler given by
            // the latest setValue.
            value.onServerListFetching(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private HomeActivityHandlers value;

        public OnClickListenerImpl1 setValue(HomeActivityHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; this instance is the one attached to vipLayout.
            value.onServerLayoutClicked(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private HomeActivityHandlers value;

        public OnClickListenerImpl2 setValue(HomeActivityHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view; this instance is the one attached to addProfileButton.
            value.onServerAddClicked(arg0);
        }
    }
}
