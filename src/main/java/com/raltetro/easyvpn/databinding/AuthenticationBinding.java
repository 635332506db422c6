/*
 * Connects the authentication layout to Java fields: the constructor pulls the root
 * RelativeLayout, the heading TextView and the RadioGroup out of the inflated hierarchy, and the
 * static bind and inflate methods are the ways to build an instance. A screen object and a
 * handlers object can be stored through setVariable or their own setters, which only keep the
 * reference. Pending work is tracked in mDirtyFlags under the object's monitor: invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it without touching any view, so
 * hasPendingBindings turns false after each binding pass.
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.authentication.AuthenticationActivity;
import com.raltetro.easyvpn.authentication.AuthenticationHandlers;

public class AuthenticationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView headingPopup;
    @Nullable
    private AuthenticationActivity mAuthenticationScreen;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work even before the
     * constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private AuthenticationHandlers mHandlers;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RadioGroup radioAllow;

    static {
        sIncludes = null;
        // Maps views that have a resource id but no binding tag to their slot in the bindings
        // array; the root takes slot 0 and these fill slots 1 and 2, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_popup, 1);
        sViewsWithIds.put(R.id.radio_allow, 2);
    }

    public AuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The third argument to super is 0 because no observable fields are tracked, which is also
        // why onFieldChange has nothing to handle.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.headingPopup = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is only needed to locate it during mapping, so it is cleared before
        // setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.radioAllow = (RadioGroup) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static AuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException instead of
        // producing a binding with mismatched casts.
        if (!"layout/authentication_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new AuthenticationBinding(bindingComponent, view);
    }

    @NonNull
    public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.authentication, null, false), bindingComponent);
    }

    @NonNull
    public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil does the inflation and selects the binding class for this
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.authentication, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces every earlier bit with bit 0x4; the update
            // happens under the monitor, and the rebind request is made after the lock is
            // released.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.authentication_screen == variableId) {
            setAuthenticationScreen((AuthenticationActivity) variable);
        } else if (BR.handlers == variableId) {
            setHandlers((AuthenticationHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAuthenticationScreen(@Nullable AuthenticationActivity authenticationScreen) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested, so nothing
        // on screen changes when this is called.
        this.mAuthenticationScreen = authenticationScreen;
    }

    public void setHandlers(@Nullable AuthenticationHandlers handlers) {
        this.mHandlers = handlers;
    }

    @Nullable
    public AuthenticationActivity getAuthenticationScreen() {
        return this.mAuthenticationScreen;
    }

    @Nullable
    public AuthenticationHandlers getHandlers() {
        return this.mHandlers;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset together under the lock, so a bit set by another thread
            // after this point stays pending for the next pass; no view is updated here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }
}
