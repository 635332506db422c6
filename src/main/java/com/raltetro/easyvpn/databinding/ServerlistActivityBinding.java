/*
 * Binds serverlist_activity. The back button, header row, title, progress bar and recycler view
 * become public fields. The layout's one variable, handlers, drives the back button's click
 * listener. setHandlers stores the handler, sets bit 0x1 and requests a rebind; executeBindings
 * then wraps it in a cached OnClickListenerImpl and attaches it. The other views have no bound
 * expressions and are only exposed as fields.
 */
package com.raltetro.easyvpn.databinding;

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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.serverList.ServerListHandlers;

/**
 * Binding for the serverlist_activity layout. Its only live binding is the back button click
 * listener, which is wired to the handlers variable.
 */
public class ServerlistActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-mapped views take slots 2 to 5; slot 0 is the root and slot 1 is backButton, both
        // found by binding tag.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title_header, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleHeader;
    // variables
    @Nullable
    private ServerListHandlers mHandlers;
    // listeners
    private OnClickListenerImpl mHandlersOnBackImageClickedAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView0;

    @Override
    protected void executeBindings() {
        // Copy and clear happen together under the lock, so a setHandlers during this pass sets a
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handlersOnBackImageClickedAndroidViewViewOnClickListener = null;
        ServerListHandlers handlers = mHandlers;
        // A listener is built only when a bit in 0x3 is set and handlers exist; with null handlers
        // the local stays null.
        if ((dirtyFlags & 0x3L) != 0 && handlers != null) {
            // read handlers::onBackImageClicked
            handlersOnBackImageClickedAndroidViewViewOnClickListener = (((mHandlersOnBackImageClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnBackImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnBackImageClickedAndroidViewViewOnClickListener).setValue(handlers));
        }
        // Same mask without the null check, so null handlers clear backButton's listener. Example:
        // setHandlers(null) gives flags 0x1, this branch runs with a null local, and the back
        // button stops responding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(handlersOnBackImageClickedAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ServerListHandlers value;
        public OnClickListenerImpl setValue(ServerListHandlers value) {
            this.value = value;
            // Returns null for a null target; the caller above passes only non-null handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onBackImageClicked of the handler set last.
            this.value.onBackImageClicked(arg0);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to exactly 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ServerlistActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: root, backButton and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        // Views found by binding tag (slots 0 and 1) have their tags cleared; the id-mapped ones
        // keep theirs.
        this.backButton.setTag(null);
        this.header = (RelativeLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.titleHeader = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending 0x1; both fall within the 0x3 mask checked by
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.handlers is accepted; other ids return false and leave the binding untouched,
        // and a value of the wrong type fails the cast.
        if (BR.handlers == variableId) {
            setHandlers((ServerListHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable ServerListHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Or-ed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        // Schedules executeBindings, which reads mHandlers at that time rather than the value
        // passed here.
        super.requestRebind();
    }

    @Nullable
    public ServerListHandlers getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ServerlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServerlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ServerlistActivityBinding>inflate(inflater, R.layout.serverlist_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServerlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServerlistActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent the root is neither attached nor given params resolved against a
        // container.
        return bind(inflater.inflate(R.layout.serverlist_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ServerlistActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ServerlistActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign root tag throws instead of producing a binding over the wrong
        // views.
        if (!"layout/serverlist_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServerlistActivityBinding(bindingComponent, view);
    }
}
