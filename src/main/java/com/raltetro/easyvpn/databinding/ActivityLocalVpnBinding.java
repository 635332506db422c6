/*
 * Data-binding class for the activity_local_vpn layout. It places the root layout and the vpn
 * button into fields and holds a PersonalizationActivity variable. The layout has no binding
 * expressions, so executeBindings only clears the dirty flags, and setLocalVpn only stores its
 * value without updating any view. The static inflate and bind methods end in the constructor,
 * which bind reaches only after checking the root tag.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationActivity;

public class ActivityLocalVpnBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The vpn button is found by its id into slot 1; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.vpn, 1);
    }

    @NonNull
    public final Button vpn;
    @Nullable
    private PersonalizationActivity mLocalVpn;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityLocalVpnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the slot count, covering index 0 for the root and 1 for the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that was used to find the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.vpn = (Button) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-refresh bit so hasPendingBindings reports true until the next
            // executeBindings pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is rejected by returning false.
        if (BR.local_vpn == variableId) {
            // The cast throws ClassCastException if the value passed for this id is not a
            // PersonalizationActivity.
            setLocalVpn((PersonalizationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLocalVpn(@Nullable PersonalizationActivity LocalVpn) {
        // Only stored: no dirty bit is set and no rebind is requested, so setting it changes
        // nothing on screen.
        this.mLocalVpn = LocalVpn;
    }

    @Nullable
    public PersonalizationActivity getLocalVpn() {
        return mLocalVpn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock is the whole pass; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityLocalVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLocalVpnBinding>inflate(inflater, R.layout.activity_local_vpn, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocalVpnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalVpnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check also applies to
        // this path.
        return bind(inflater.inflate(R.layout.activity_local_vpn, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLocalVpnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLocalVpnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_local_vpn_0; any other tag, or none, throws
        // RuntimeException before a binding is built.
        if (!"layout/activity_local_vpn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocalVpnBinding(bindingComponent, view);
    }
}
