/*
 * Binds the terms and conditions layout. The factories inflate a view or accept one, check its tag
 * and build the binding, whose constructor maps six view slots into fields and calls
 * invalidateAll. The only binding is the back button's click listener, built from the handlers
 * variable; executeBindings rebuilds it whenever bit 0x2 (set by setHandlers) or bit 0x4 (set by
 * invalidateAll) is dirty. The activity variable is stored but no binding reads it. A single
 * OnClickListenerImpl is created on first use, reused afterwards, and carries the current handlers
 * into onClick.
 */
package com.raltetro.easyvpn.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.termsConditions.TermsAndConditionsActivity;
import com.raltetro.easyvpn.termsConditions.TermsAndConditionsHandlers;

public class TermsAndConditionsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Lists only the views without bindings. Slots 0 and 1, the root and the back button, are
        // left out, and the constructor asks for 6 slots.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title_header, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.main_text, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.TextView mainText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleHeader;
    // variables
    @Nullable
    private TermsAndConditionsActivity mTermsConditionsActivity;
    @Nullable
    private TermsAndConditionsHandlers mHandlers;
    // listeners
    private OnClickListenerImpl mBackImageClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when handlers are null, so the setter below then clears any earlier listener
        // from the back button.
        android.view.View.OnClickListener handlersOnBackImageClickedAndroidViewViewOnClickListener = null;
        com.raltetro.easyvpn.termsConditions.TermsAndConditionsHandlers handlers = mHandlers;

        // Mask 0x6 joins the handlers bit and the invalidateAll bit. For example, after
        // setHandlers(h) the flags hold 0x2, 0x2 & 0x6 is non-zero, and the listener is rebuilt; a
        // pass with no bit set changes nothing.
        if ((dirtyFlags & 0x6L) != 0) {



                // read handlers::onBackImageClicked(view)
                handlersOnBackImageClickedAndroidViewViewOnClickListener = (((handlers) != null) ? (((mBackImageClickListener == null) ? (mBackImageClickListener = new OnClickListenerImpl()) : mBackImageClickListener).setValue(handlers)) : null);
        }
        // Uses the same mask again, so the view is touched only in passes where the listener was
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(handlersOnBackImageClickedAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidateAll bit, which lies inside 0x6, so the
                // next pass reinstalls the back-button listener.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false.
            if (BR.terms_conditions_activity == variableId) {
                setTermsConditionsActivity((TermsAndConditionsActivity) variable);
            }
            else if (BR.handlers == variableId) {
                setHandlers((TermsAndConditionsHandlers) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the activity without setting a dirty bit or requesting a rebind.
     */
    public void setTermsConditionsActivity(@Nullable TermsAndConditionsActivity TermsConditionsActivity) {
        this.mTermsConditionsActivity = TermsConditionsActivity;
    }
    @Nullable
    public TermsAndConditionsActivity getTermsConditionsActivity() {
        return mTermsConditionsActivity;
    }
    /**
     * Sets bit 0x2, notifies observers of the handlers property and schedules a rebind, so the new
     * handlers reach the back button on the next pass.
     */
    public void setHandlers(@Nullable TermsAndConditionsHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Nullable
    public TermsAndConditionsHandlers getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TermsAndConditionsBinding>inflate(inflater, R.layout.terms_and_conditions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TermsAndConditionsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.terms_and_conditions, null, false), bindingComponent);
    }
    @NonNull
    public static TermsAndConditionsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TermsAndConditionsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/terms_and_conditions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TermsAndConditionsBinding(bindingComponent, view);
    }
    public TermsAndConditionsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 the back button, and 2 to 5 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        // Clears the back button's tag once it is mapped, as is done for the root below;
        // setRootTag then ties the root to this binding before invalidateAll schedules the first
        // pass.
        this.backButton.setTag(null);
        this.header = (android.widget.RelativeLayout) bindings[2];
        this.mainText = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.titleHeader = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds the current handlers for the back button; the binding keeps one instance in
     * mBackImageClickListener and changes its value on each rebuild.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TermsAndConditionsHandlers value;
        public OnClickListenerImpl setValue(TermsAndConditionsHandlers value) {
            this.value = value;
            // Returns null for null handlers, so the chained call in executeBindings installs no
            // listener; otherwise it returns this instance.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handlers; executeBindings installs this listener
            // only after setValue got non-null handlers.
            this.value.onBackImageClicked(arg0); 
        }
    }

}
