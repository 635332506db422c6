/*
 * Connects the personalization screen's views to a PersonalizationHandlers object so that taps on
 * the back button and the two add icons reach it. The constructor looks up the eight views once,
 * and each setHandlers call sets a dirty bit and requests a rebind. The rebind runs
 * executeBindings, which takes and clears the dirty bits under the binding's lock, wraps the
 * handlers in two reusable click listeners and installs them. The static inflate and bind methods
 * are the entry points; bind refuses any root view whose tag does not name this layout.
 */
package com.raltetro.easyvpn.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationActivity;
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationHandlers;

public class PersonalizationBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag, mapped to their slot in the bindings array;
        // slots 0 to 3 hold the root and the three clickable views, so these start at 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personalization_header, 4);
        sViewsWithIds.put(R.id.title_header, 5);
        sViewsWithIds.put(R.id.add_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout addLayout;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout personalizationHeader;
    @NonNull
    public final android.widget.ImageView radiusIv;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.TextView titleHeader;
    // variables
    @Nullable
    private PersonalizationActivity mPersonalizationFragment;
    @Nullable
    private PersonalizationHandlers mHandlers;
    // listeners
    private OnClickListenerImpl1 mHandlersOnBackImageClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlersOnServerAddClickedAndroidViewViewOnClickListener;

    public PersonalizationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills eight slots (0 to 7): tagged views are found by their tags, the rest through
        // sViewsWithIds, so each cast below must match the view type the layout has at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addLayout = (android.widget.RelativeLayout) bindings[6];
        this.backButton = (android.widget.ImageView) bindings[1];
        // The tag was only needed to find this view during mapping, so it is cleared here; the
        // root and the other tagged views get the same treatment.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personalizationHeader = (android.widget.RelativeLayout) bindings[4];
        this.radiusIv = (android.widget.ImageView) bindings[3];
        this.radiusIv.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rightIcon = (android.widget.ImageView) bindings[2];
        this.rightIcon.setTag(null);
        this.titleHeader = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root, then invalidateAll replaces the all-ones starting
        // flags with 0x4, so the first rebind sets the listeners even if setHandlers is never
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves the binding unchanged and returns false.
        if (BR.personalization_fragment == variableId) {
            setPersonalizationFragment((PersonalizationActivity) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((PersonalizationHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonalizationFragment(@Nullable PersonalizationActivity PersonalizationFragment) {
        this.mPersonalizationFragment = PersonalizationFragment;
    }
    @Nullable
    public PersonalizationActivity getPersonalizationFragment() {
        return mPersonalizationFragment;
    }
    /**
     * Passing null is allowed: the next rebind then installs null listeners, so the three views
     * stop forwarding clicks.
     */
    public void setHandlers(@Nullable PersonalizationHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Nullable
    public PersonalizationHandlers getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a setHandlers made during this rebind
        // sets a fresh bit for a later rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersOnBackImageClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOnServerAddClickedAndroidViewViewOnClickListener = null;
        com.raltetro.easyvpn.personalization.personalization_list.PersonalizationHandlers handlers = mHandlers;

        // Example: after setHandlers the flags are 0x2, and 0x2 & 0x6 = 0x2; after invalidateAll
        // they are 0x4, and 0x4 & 0x6 = 0x4. Both enter, while flags of 0 skip every view update.
        if ((dirtyFlags & 0x6L) != 0) {

                // With null handlers both locals stay null, and the views below get null
                // listeners.
                if (handlers != null) {
                    // read handlers::onBackImageClicked
                    handlersOnBackImageClickedAndroidViewViewOnClickListener = (((mHandlersOnBackImageClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnBackImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnBackImageClickedAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onServerAddClicked
                    handlersOnServerAddClickedAndroidViewViewOnClickListener = (((mHandlersOnServerAddClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnServerAddClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnServerAddClickedAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(handlersOnBackImageClickedAndroidViewViewOnClickListener);
            // The radius image and the right icon share one listener instance, so a tap on either
            // calls onServerAddClicked.
            this.radiusIv.setOnClickListener(handlersOnServerAddClickedAndroidViewViewOnClickListener);
            this.rightIcon.setOnClickListener(handlersOnServerAddClickedAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static PersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload hands the parent to
        // DataBindingUtil.inflate, which creates the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.personalization, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the returned root is not
        // attached anywhere.
        return bind(inflater.inflate(R.layout.personalization, null, false), bindingComponent);
    }
    @NonNull
    public static PersonalizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/personalization_0", including one with no tag, throws
        // instead of being bound as this layout.
        if (!"layout/personalization_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalizationBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PersonalizationHandlers value;
        /**
         * Returns null for null handlers so that no listener is installed; otherwise returns this,
         * so an installed instance always holds non-null handlers when onClick dereferences them.
         */
        public OnClickListenerImpl1 setValue(PersonalizationHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackImageClicked(arg0);
        }
    }
    /**
     * Same wrapping as OnClickListenerImpl1, but a click is forwarded to onServerAddClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PersonalizationHandlers value;
        public OnClickListenerImpl setValue(PersonalizationHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onServerAddClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
