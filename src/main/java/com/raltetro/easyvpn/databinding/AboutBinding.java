/*
 * Data-binding class for the about layout. The constructor places the views found in the inflated
 * tree into fields, marks everything dirty and requests a rebind. setHandlers sets a dirty bit and
 * requests another rebind, and executeBindings then wraps the handlers in three reusable listener
 * objects attached to the back button, the terms layout and the privacy-policy layout.
 * setAboutActivity only stores its value and triggers nothing. The static inflate and bind methods
 * end in the constructor, which bind reaches only after checking the root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.about.About;
import com.raltetro.easyvpn.about.AboutHandlers;

public class AboutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array so mapBindings can place the views that
        // have ids but no expressions; slots 0 to 3 hold the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_header, 4);
        sViewsWithIds.put(R.id.title_header, 5);
        sViewsWithIds.put(R.id.about_icon, 6);
        sViewsWithIds.put(R.id.version_name, 7);
    }

    @NonNull
    public final ImageView aboutIcon;
    @NonNull
    public final ImageView backButton;
    @Nullable
    private About mAboutActivity;
    /**
     * The listener wrappers are cached across rebinds, so a new handlers object only replaces the
     * target inside each wrapper rather than creating new listeners.
     */
    private OnClickListenerImpl mHandlersOnPrivacyPolicyLayoutAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnBackImageClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnTermsConditionsLayoutAndroidViewViewOnClickListener;
    @Nullable
    private AboutHandlers mHandlers;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    public final RelativeLayout privacyPolicyLayout;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final RelativeLayout topHeader;
    @NonNull
    public final TextView versionName;
    /**
     * Bit 0x2 marks a handlers change and 0x4 a full refresh; the field starts with all bits set
     * until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 is the slot count, covering indices 0 to 7 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.aboutIcon = (ImageView) bindings[6];
        this.backButton = (ImageView) bindings[1];
        // Clears the tag that was used to find this view, leaving the view's tag free.
        this.backButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.privacyPolicyLayout = (RelativeLayout) bindings[2];
        this.privacyPolicyLayout.setTag(null);
        this.titleHeader = (TextView) bindings[5];
        this.topHeader = (RelativeLayout) bindings[4];
        this.versionName = (TextView) bindings[7];
        setRootTag(root);
        // Guarantees executeBindings runs once after construction, so the three click listeners
        // are set, or set to null, even if setHandlers is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 lies inside the 0x6 mask tested in executeBindings, so
            // a full refresh rewires all three listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters and executeBindings use, so a write in progress
            // is not seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id reports false so callers know it was not accepted.
        if (BR.about_activity == variableId) {
            // The cast throws ClassCastException if the value passed for this id is not an About.
            setAboutActivity((About) variable);
        } else if (BR.handlers == variableId) {
            setHandlers((AboutHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAboutActivity(@Nullable About AboutActivity) {
        // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
        // reads it, so no view changes from this value.
        this.mAboutActivity = AboutActivity;
    }

    @Nullable
    public About getAboutActivity() {
        return mAboutActivity;
    }

    public void setHandlers(@Nullable AboutHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            // ORs in bit 0x2 so bits already pending, such as 0x4 from invalidateAll, are kept for
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        // Observers are notified first, then a rebind is scheduled, in which executeBindings
        // applies the new handlers.
        super.requestRebind();
    }

    @Nullable
    public AboutHandlers getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handlersOnPrivacyPolicyLayoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOnBackImageClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOnTermsConditionsLayoutAndroidViewViewOnClickListener = null;
        com.raltetro.easyvpn.about.AboutHandlers handlers = mHandlers;

        // 0x6 is 0x2 | 0x4; after setHandlers alone, 0x2 & 0x6 is 0x2, nonzero, so the listeners
        // are rebuilt, and after invalidateAll, 0x4 & 0x6 is 0x4, so they are rebuilt too.
        if ((dirtyFlags & 0x6L) != 0) {

            // With null handlers the three locals stay null, so the views below get null listeners
            // and lose any earlier ones.
            if (handlers != null) {
                // read handlers::onPrivacyPolicyLayout(android.view.View)
                handlersOnPrivacyPolicyLayoutAndroidViewViewOnClickListener = (((mHandlersOnPrivacyPolicyLayoutAndroidViewViewOnClickListener == null) ? (mHandlersOnPrivacyPolicyLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnPrivacyPolicyLayoutAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onBackImageClicked(android.view.View)
                handlersOnBackImageClickedAndroidViewViewOnClickListener = (((mHandlersOnBackImageClickedAndroidViewViewOnClickListener == null) ? (mHandlersOnBackImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnBackImageClickedAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onTermsConditionsLayout(android.view.View)
                handlersOnTermsConditionsLayoutAndroidViewViewOnClickListener = (((mHandlersOnTermsConditionsLayoutAndroidViewViewOnClickListener == null) ? (mHandlersOnTermsConditionsLayoutAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnTermsConditionsLayoutAndroidViewViewOnClickListener).setValue(handlers));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(handlersOnBackImageClickedAndroidViewViewOnClickListener);
            // mboundView3 has no id of its own and takes the terms-and-conditions callback.
            this.mboundView3.setOnClickListener(handlersOnTermsConditionsLayoutAndroidViewViewOnClickListener);
            this.privacyPolicyLayout.setOnClickListener(handlersOnPrivacyPolicyLayoutAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AboutBinding>inflate(inflater, R.layout.about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check also applies to
        // this path.
        return bind(inflater.inflate(R.layout.about, null, false), bindingComponent);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/about_0; any other tag, or none, throws
        // RuntimeException before a binding is built.
        if (!"layout/about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private AboutHandlers value;

        /**
         * Returns null for a null value so the view gets no listener; otherwise returns this same
         * cached instance with its target replaced.
         */
        public OnClickListenerImpl setValue(AboutHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // The listener is only attached after setValue received a non-null handlers object, so
            // value is set when a click arrives.
            value.onPrivacyPolicyLayout(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private AboutHandlers value;

        public OnClickListenerImpl1 setValue(AboutHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the back-button click to the handlers' onBackImageClicked.
            value.onBackImageClicked(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private AboutHandlers value;

        public OnClickListenerImpl2 setValue(AboutHandlers value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on mboundView3 to the handlers' onTermsConditionsLayout.
            value.onTermsConditionsLayout(arg0);
        }
    }
}
