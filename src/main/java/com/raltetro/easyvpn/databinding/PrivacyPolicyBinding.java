/*
 * Connects the privacy_policy layout to typed views and holds a PrivacyPolicy and a
 * PrivacyPolicyHandlers variable. The only thing it drives is the back button's click listener,
 * which forwards clicks to the handlers' onBackImageClicked. setHandlers sets bit 0x2 and requests
 * a rebind. executeBindings then reuses or creates the one cached OnClickListenerImpl, points it
 * at the handlers and installs it, or installs null when there are no handlers. The factory
 * methods check the root's tag before the constructor maps the views and schedules the first pass
 * with bit 0x4.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.privacyPolicy.PrivacyPolicy;
import com.raltetro.easyvpn.privacyPolicy.PrivacyPolicyHandlers;

public class PrivacyPolicyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 (root and back button) are not listed here. The constructor reads them
        // from the array and clears their tags; these four ids fill slots 2 to 5.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.title_header, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.main_text, 5);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final TextView mainText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleHeader;
    // variables
    @Nullable
    private PrivacyPolicy mPrivacyPolicy;
    @Nullable
    private PrivacyPolicyHandlers mHandlers;
    // listeners
    private OnClickListenerImpl mHandlersOnBackImageClickedAndroidViewViewOnClickListener;
    @NonNull
    private final RelativeLayout mboundView0;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when handlers is null, so the button's listener is removed rather than left
        // pointing at old handlers.
        View.OnClickListener handlersOnBackImageClickedAndroidViewViewOnClickListener = null;
        PrivacyPolicyHandlers handlers = mHandlers;
        // The mask 0x6 covers the handlers bit 0x2 and the invalidateAll bit 0x4. After
        // setHandlers(h), flags 0x2 & 0x6 = 2, so the listener is rebuilt. After the constructor,
        // flags 0x4 & 0x6 = 4, so it is rebuilt too.
        if ((dirtyFlags & 0x6L) != 0 && handlers != null) {
            // reuse the cached listener instance
            OnClickListenerImpl impl;
            if (mHandlersOnBackImageClickedAndroidViewViewOnClickListener == null) {
                impl = new OnClickListenerImpl();
                mHandlersOnBackImageClickedAndroidViewViewOnClickListener = impl;
            } else {
                impl = mHandlersOnBackImageClickedAndroidViewViewOnClickListener;
            }
            // Handlers is non-null here, so setValue returns the impl itself.
            handlersOnBackImageClickedAndroidViewViewOnClickListener = impl.setValue(handlers);
        }
        // This check is separate from the one above so that the dirty case with null handlers
        // still reaches the button and clears its listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(handlersOnBackImageClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the current handlers. Because the instance is reused, calling setValue on the next
     * pass retargets the listener already on the button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PrivacyPolicyHandlers value;
        public OnClickListenerImpl setValue(PrivacyPolicyHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackImageClicked(arg0); 
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivacyPolicyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, the back button and the four ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.header = (RelativeLayout) bindings[2];
        this.mainText = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.titleHeader = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the executeBindings mask, so the next pass reapplies the click
                // listener even if setHandlers was never called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match the variables declared in the layout.
        if (BR.privacy_policy == variableId) {
            setPrivacyPolicy((PrivacyPolicy) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((PrivacyPolicyHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setPrivacyPolicy(@Nullable PrivacyPolicy PrivacyPolicy) {
        this.mPrivacyPolicy = PrivacyPolicy;
    }

    @Nullable
    public PrivacyPolicy getPrivacyPolicy() {
        return mPrivacyPolicy;
    }

    public void setHandlers(@Nullable PrivacyPolicyHandlers Handlers) {
        this.mHandlers = Handlers;
        // The bit is set under the lock before observers are notified and a rebind is requested.
        // The button's listener changes only when executeBindings next runs, not in this call.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Nullable
    public PrivacyPolicyHandlers getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PrivacyPolicyBinding>inflate(inflater, R.layout.privacy_policy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.privacy_policy, null, false), bindingComponent);
    }
    @NonNull
    public static PrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivacyPolicyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not "layout/privacy_policy_0", including an untagged one;
        // the message shows the tag that was found.
        if (!"layout/privacy_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrivacyPolicyBinding(bindingComponent, view);
    }
}
