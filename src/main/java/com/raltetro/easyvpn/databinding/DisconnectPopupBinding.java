/*
 * Wires the disconnect popup's two text buttons to a DisconnectDialog. The constructor finds the
 * root RelativeLayout and both TextViews by their binding tags and creates two numbered click
 * callbacks, 1 for disconnect and 2 for cancel, which both route into _internalCallbackOnClick.
 * Listeners are attached in executeBindings only when the full-invalidate bit 0x2 is set.
 * setActivity stores the dialog and marks bit 0x1. Each click reads mActivity at the moment it
 * happens, so replacing or clearing the dialog takes effect without reattaching listeners. Dirty
 * bits are read and written under the object's monitor.
 */
package com.raltetro.easyvpn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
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
import com.raltetro.easyvpn.home.DisconnectDialog;

public class DisconnectPopupBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are mapped; all three slots passed to mapBindings are filled from binding
     * tags, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView cancelText;
    public final TextView disconnectText;
    @Nullable
    private DisconnectDialog mActivity;
    private long mDirtyFlags = -1L;
    /**
     * Sends source id 2 to _internalCallbackOnClick, which calls onCancelClick.
     */
    private final View.OnClickListener mCallback12;
    /**
     * Sends source id 1 to _internalCallbackOnClick, which calls ondisconnectClick.
     */
    private final View.OnClickListener mCallback11;
    public final RelativeLayout mainLayout;

    public DisconnectPopupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cancelText = (TextView) bindings[2];
        // Each tag is cleared once mapping has used it to place the view in its slot.
        this.cancelText.setTag(null);
        this.disconnectText = (TextView) bindings[1];
        this.disconnectText.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // The numbers given here must match the cases in _internalCallbackOnClick, or a click
        // reaches no case and does nothing.
        this.mCallback12 = new OnClickListener(this, 2);
        this.mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static DisconnectPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DisconnectPopupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/disconnect_popup_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new DisconnectPopupBinding(bindingComponent, view);
    }

    @NonNull
    public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.disconnect_popup, null, false), bindingComponent);
    }

    @NonNull
    public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DisconnectPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.disconnect_popup, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings checks, so this call is what causes the
            // click listeners to be attached.
            this.mDirtyFlags = 2L;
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
        // Only the activity variable belongs to this layout; any other id returns false.
        if (BR.activity == variableId) {
            setActivity((DisconnectDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable DisconnectDialog activity) {
        this.mActivity = activity;
        synchronized (this) {
            // The bit is ORed in, so a pending full invalidate (0x2) survives; a pass that starts
            // with flags 0x1 alone attaches nothing.
            this.mDirtyFlags |= 0x1L;
        }
        // Observers of the activity property are told about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public DisconnectDialog getActivity() {
        return this.mActivity;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // For example, the constructor leaves flags at 2, and setActivity raises them to 3; 3 & 2
        // is non-zero, so both listeners are set and the flags drop to 0. A later setActivity
        // gives 1, 1 & 2 is 0, and the existing listeners stay in place.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.cancelText.setOnClickListener(this.mCallback12);
            this.disconnectText.setOnClickListener(this.mCallback11);
        }
    }

    /**
     * Both cases copy mActivity to a local before the null check, so the field is read only once
     * per click.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                DisconnectDialog activity = this.mActivity;
                // With no dialog set, a click on either text is silently ignored.
                if (activity != null)
                    activity.ondisconnectClick();
                break;
            }
            case 2: {
                DisconnectDialog activity = this.mActivity;
                if (activity != null)
                    activity.onCancelClick();
                break;
            }
        }
    }
}
