/*
 * Connects the personalization_item layout to typed view fields and holds one
 * PersonalizationDbModel variable. Callers get an instance through inflate or bind. Both end in
 * the tag check in bind(View, DataBindingComponent), which then runs the constructor. The
 * constructor finds each view by its slot in the mapBindings array and calls invalidateAll to
 * schedule the first pass. The dirty-flag word is read and written under the instance lock.
 * executeBindings only clears it, because no view here reads the model, so setting the model never
 * changes a view.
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
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationDbModel;

public class PersonalizationItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids start at 1 and the constructor asks for 11 slots: the root plus these ten.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewbackground, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.viewforeground, 3);
        sViewsWithIds.put(R.id.server_purpose, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.sever_type, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.name_layout, 8);
        sViewsWithIds.put(R.id.profile_name, 9);
        sViewsWithIds.put(R.id.icon_signal, 10);
    }
    // views
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconSignal;
    @NonNull
    public final LinearLayout nameLayout;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final TextView serverPurpose;
    @NonNull
    public final TextView severType;
    @NonNull
    public final TextView title;
    @NonNull
    public final RelativeLayout viewbackground;
    @NonNull
    public final RelativeLayout viewforeground;
    // variables
    @Nullable
    private PersonalizationDbModel mPersonalization;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The copy and the reset happen together under the lock, so a bit set by another thread after
     * the reset stays for the next pass. Nothing else is applied because no view attribute depends
     * on a variable.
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
     * Starts with every bit set, so the binding already counts as pending before invalidateAll in
     * the constructor narrows the word to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PersonalizationItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.deleteIv = (ImageView) bindings[2];
        this.icon = (ImageView) bindings[5];
        this.iconSignal = (ImageView) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.nameLayout = (LinearLayout) bindings[8];
        this.profileName = (TextView) bindings[9];
        this.serverPurpose = (TextView) bindings[4];
        this.severType = (TextView) bindings[6];
        this.title = (TextView) bindings[7];
        this.viewbackground = (RelativeLayout) bindings[1];
        this.viewforeground = (RelativeLayout) bindings[3];
        setRootTag(root);
        // Leaves the flags non-zero and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag word, even one set only by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not accepted.
        if (BR.personalization == variableId) {
            // The cast runs before the setter: an object of another type under this id throws
            // ClassCastException, while null passes and clears the model.
            setPersonalization((PersonalizationDbModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so
     * hasPendingBindings is unaffected.
     */
    public void setPersonalization(@Nullable PersonalizationDbModel Personalization) {
        this.mPersonalization = Personalization;
    }

    @Nullable
    public PersonalizationDbModel getPersonalization() {
        return mPersonalization;
    }

    /**
     * The constructor passes 0 observed local fields to the superclass, so no field change is
     * tracked and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static PersonalizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PersonalizationItemBinding>inflate(inflater, R.layout.personalization_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalizationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply. The
        // result then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.personalization_item, null, false), bindingComponent);
    }
    @NonNull
    public static PersonalizationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag. For example, a root tagged
        // "layout/privacy_policy_0" or untagged (null) fails, because equals is called on the
        // literal, and the exception message shows the actual tag.
        if (!"layout/personalization_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalizationItemBinding(bindingComponent, view);
    }
}
