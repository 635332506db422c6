/*
 * Connects the create-profile screen's views to a PersonalizationHandlersCreateProfile object so
 * that taps on the back button and on the two server-selection text views reach it. The
 * constructor maps fourteen views into fields once; setHandlers2 stores the handlers, sets a dirty
 * bit and requests a rebind. The rebind runs executeBindings, which takes and clears the dirty
 * bits under the binding's lock, wraps the handlers in two cached click listeners and sets them on
 * the three views. The static inflate and bind methods create instances, and bind only accepts a
 * root tagged for this layout.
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
import com.raltetro.easyvpn.personalization.PersonalizationActivityCreateProfile;
import com.raltetro.easyvpn.personalization.PersonalizationHandlersCreateProfile;

public class PersonalizationCreateProfileBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding tag take slots 4 to 13; slots 0 to 3 are the root,
        // the back button, the unnamed text view and the server spinner text, which are found by
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personalization_header, 4);
        sViewsWithIds.put(R.id.title_header, 5);
        sViewsWithIds.put(R.id.layout_selection, 6);
        sViewsWithIds.put(R.id.select_purpose_layout, 7);
        sViewsWithIds.put(R.id.profile_name_tv, 8);
        sViewsWithIds.put(R.id.profile_name_et, 9);
        sViewsWithIds.put(R.id.select_server_layout, 10);
        sViewsWithIds.put(R.id.select_purpose_et, 11);
        sViewsWithIds.put(R.id.create_profile_button, 12);
        sViewsWithIds.put(R.id.server_container, 13);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.Button createProfileButton;
    @NonNull
    public final android.widget.RelativeLayout layoutSelection;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout personalizationHeader;
    @NonNull
    public final android.widget.EditText profileNameEt;
    @NonNull
    public final android.widget.TextView profileNameTv;
    @NonNull
    public final android.widget.EditText selectPurposeEt;
    @NonNull
    public final android.widget.LinearLayout selectPurposeLayout;
    @NonNull
    public final android.widget.LinearLayout selectServerLayout;
    @NonNull
    public final android.widget.TextView selectServerSpinner;
    @NonNull
    public final android.widget.LinearLayout serverContainer;
    @NonNull
    public final android.widget.TextView titleHeader;
    // variables
    @Nullable
    private PersonalizationActivityCreateProfile mPersonalizationFragmentCreateProfile;
    @Nullable
    private PersonalizationHandlersCreateProfile mHandlers;
    // listeners
    private OnClickListenerImpl1 mHandlersOnBackImageClickedAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created the first time handlers are bound and are then reused; each
     * rebind only replaces the handlers they wrap.
     */
    private OnClickListenerImpl mHandlersOnSpinnerClickSelectServerAndroidViewViewOnClickListener;

    public PersonalizationCreateProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count 14 must exceed the largest index used, here 13 for serverContainer, or
        // the lookups below would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        // Only the four tagged views have their tags cleared after mapping; views found by id keep
        // whatever tag the layout gave them.
        this.backButton.setTag(null);
        this.createProfileButton = (android.widget.Button) bindings[12];
        this.layoutSelection = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.personalizationHeader = (android.widget.RelativeLayout) bindings[4];
        this.profileNameEt = (android.widget.EditText) bindings[9];
        this.profileNameTv = (android.widget.TextView) bindings[8];
        this.selectPurposeEt = (android.widget.EditText) bindings[11];
        this.selectPurposeLayout = (android.widget.LinearLayout) bindings[7];
        this.selectServerLayout = (android.widget.LinearLayout) bindings[10];
        this.selectServerSpinner = (android.widget.TextView) bindings[3];
        this.selectServerSpinner.setTag(null);
        this.serverContainer = (android.widget.LinearLayout) bindings[13];
        this.titleHeader = (android.widget.TextView) bindings[5];
        // invalidateAll sets the flags to 0x4, so the first executeBindings passes the 0x6 test
        // and sets the click listeners even when setHandlers2 is never called; those listeners are
        // null until handlers arrive.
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
        // Any other id returns false so the caller knows the variable was not taken.
        if (BR.personalization_fragment_create_profile == variableId) {
            setPersonalizationFragmentCreateProfile((PersonalizationActivityCreateProfile) variable);
        }
        else if (BR.handlers2 == variableId) {
            setHandlers2((PersonalizationHandlersCreateProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so
     * executeBindings reads nothing from it.
     */
    public void setPersonalizationFragmentCreateProfile(@Nullable PersonalizationActivityCreateProfile PersonalizationFragmentCreateProfile) {
        this.mPersonalizationFragmentCreateProfile = PersonalizationFragmentCreateProfile;
    }
    @Nullable
    public PersonalizationActivityCreateProfile getPersonalizationFragmentCreateProfile() {
        return mPersonalizationFragmentCreateProfile;
    }
    /**
     * Stores into the field named mHandlers but notifies observers with BR.handlers2, the id that
     * setVariable also maps to this setter; it sets dirty bit 0x2 under the lock before requesting
     * the rebind.
     */
    public void setHandlers2(@Nullable PersonalizationHandlersCreateProfile Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers2);
        super.requestRebind();
    }
    @Nullable
    public PersonalizationHandlersCreateProfile getHandlers2() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them atomically with respect to the setters, so a bit set
        // while bindings run is kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersOnBackImageClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOnSpinnerClickSelectServerAndroidViewViewOnClickListener = null;
        com.raltetro.easyvpn.personalization.PersonalizationHandlersCreateProfile handlers = mHandlers;

        // Example: a setHandlers2 call leaves 0x2, and 0x2 & 0x6 = 0x2, so the listeners are
        // rebuilt; a pass with flags 0 changes no view.
        if ((dirtyFlags & 0x6L) != 0) {

                // When the handlers are null both locals stay null, and the views below have their
                // click listeners removed.
                if (handlers != null) {
                    // read handlers::onBackImageClicked
                    handlersOnBackImageClickedAndroidViewViewOnClickListener = (((mHandlersOnBackImageClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnBackImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnBackImageClickedAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onSpinnerClickSelectServer
                    handlersOnSpinnerClickSelectServerAndroidViewViewOnClickListener = (((mHandlersOnSpinnerClickSelectServerAndroidViewViewOnClickListener == null) ? (mHandlersOnSpinnerClickSelectServerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnSpinnerClickSelectServerAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(handlersOnBackImageClickedAndroidViewViewOnClickListener);
            // The unnamed text view in slot 2 and the server spinner text share one listener, so a
            // tap on either calls onSpinnerClickSelectServer.
            this.mboundView2.setOnClickListener(handlersOnSpinnerClickSelectServerAndroidViewViewOnClickListener);
            this.selectServerSpinner.setOnClickListener(handlersOnSpinnerClickSelectServerAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static PersonalizationCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the overload below passes the parent and the
        // attach choice to DataBindingUtil.inflate, which returns the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.personalization_create_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PersonalizationCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationCreateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is never attached, then checks and binds it
        // through bind.
        return bind(inflater.inflate(R.layout.personalization_create_profile, null, false), bindingComponent);
    }
    @NonNull
    public static PersonalizationCreateProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PersonalizationCreateProfileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/personalization_create_profile_0"; a missing
        // or different tag throws a RuntimeException that names the tag found.
        if (!"layout/personalization_create_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalizationCreateProfileBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PersonalizationHandlersCreateProfile value;
        /**
         * A null argument makes this return null, so executeBindings never installs a wrapper
         * holding null handlers and onClick never dereferences null.
         */
        public OnClickListenerImpl1 setValue(PersonalizationHandlersCreateProfile value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackImageClicked(arg0);
        }
    }
    /**
     * Wraps the handlers the same way as OnClickListenerImpl1, but a click is forwarded to
     * onSpinnerClickSelectServer.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PersonalizationHandlersCreateProfile value;
        public OnClickListenerImpl setValue(PersonalizationHandlersCreateProfile value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSpinnerClickSelectServer(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
