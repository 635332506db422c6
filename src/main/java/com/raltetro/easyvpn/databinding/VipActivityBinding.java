/*
 * Binds the VIP purchase screen. The factories inflate a view or accept one, check its tag and
 * construct the binding, whose constructor maps 24 view slots, creates five click listeners tagged
 * with ids and calls invalidateAll. The back button gets a listener built from the handlers
 * variable. The monthly, six-monthly, yearly, offer and restore views get the fixed listeners,
 * which route clicks into _internalCallbackOnClick, where the activity variable is read at click
 * time and the matching method is called on it when it is set. Dirty bits are 0x1 for activity,
 * 0x2 for handlers and 0x4 for invalidateAll, and executeBindings uses masks to choose which
 * listeners to reapply.
 */
package com.raltetro.easyvpn.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.vip.VIPActivity;
import com.raltetro.easyvpn.vip.VIPActivityHandlers;

/**
 * Implements the callback Listener, so the OnClickListener instances built in the constructor,
 * each holding this binding and a source id, can report clicks to _internalCallbackOnClick.
 */
public class VipActivityBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 7 to 23 come from view ids. Slot 0, the root, and slots 1 to 6, the views with
        // click bindings, are not listed, so the constructor asks for 24 slots.
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.crown_image, 8);
        sViewsWithIds.put(R.id.server_container, 9);
        sViewsWithIds.put(R.id.offers_main_layout, 10);
        sViewsWithIds.put(R.id.plan, 11);
        sViewsWithIds.put(R.id.price_plan, 12);
        sViewsWithIds.put(R.id.plan1, 13);
        sViewsWithIds.put(R.id.price_plan1, 14);
        sViewsWithIds.put(R.id.offer_layout, 15);
        sViewsWithIds.put(R.id.save_text, 16);
        sViewsWithIds.put(R.id.plan2, 17);
        sViewsWithIds.put(R.id.price_plan2, 18);
        sViewsWithIds.put(R.id.offer_layout1, 19);
        sViewsWithIds.put(R.id.save_text1, 20);
        sViewsWithIds.put(R.id.try_vip, 21);
        sViewsWithIds.put(R.id.subscription_info, 22);
        sViewsWithIds.put(R.id.info, 23);
    }
    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView crownImage;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final android.widget.ImageView info;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout monthlyLayout;
    @NonNull
    public final android.widget.RelativeLayout offerLayout;
    @NonNull
    public final android.widget.RelativeLayout offerLayout1;
    @NonNull
    public final android.widget.LinearLayout offersMainLayout;
    @NonNull
    public final android.widget.TextView plan;
    @NonNull
    public final android.widget.TextView plan1;
    @NonNull
    public final android.widget.TextView plan2;
    @NonNull
    public final android.widget.TextView plan3;
    @NonNull
    public final android.widget.TextView pricePlan;
    @NonNull
    public final android.widget.TextView pricePlan1;
    @NonNull
    public final android.widget.TextView pricePlan2;
    @NonNull
    public final android.widget.TextView restorePurchaseText;
    @NonNull
    public final android.widget.TextView saveText;
    @NonNull
    public final android.widget.TextView saveText1;
    @NonNull
    public final android.widget.LinearLayout serverContainer;
    @NonNull
    public final android.widget.RelativeLayout sixMonthlyLayout;
    @NonNull
    public final android.widget.TextView subscriptionInfo;
    @NonNull
    public final android.widget.RelativeLayout tryVip;
    @NonNull
    public final android.widget.RelativeLayout yearlyLayout;
    // variables
    @Nullable
    private VIPActivity mActivity;
    @Nullable
    private VIPActivityHandlers mHandlers;
    // listeners
    private OnClickListenerImpl mBackImageClickListener;
    /**
     * The five fixed listeners are final and created once in the constructor, so they need to be
     * set on their views only after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mYearlyCallback;
    @Nullable
    private final android.view.View.OnClickListener mSixMonthlyCallback;
    @Nullable
    private final android.view.View.OnClickListener mMonthlyCallback;
    @Nullable
    private final android.view.View.OnClickListener mRestoreCallback;
    @Nullable
    private final android.view.View.OnClickListener mMonthlyOfferCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Takes and clears the flags under the lock; a bit that a setter ORs in during the pass
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.raltetro.easyvpn.vip.VIPActivity activity = mActivity;
            android.view.View.OnClickListener handlersOnBackImageClickedAndroidViewViewOnClickListener = null;
            com.raltetro.easyvpn.vip.VIPActivityHandlers handlers = mHandlers;
        // Under mask 0x6, a handlers change (0x2) or a full invalidation (0x4) rebuilds the
        // back-button listener; null handlers produce null and clear it.
        if ((dirtyFlags & 0x6L) != 0) {



                // read handlers::onBackImageClicked(view)
                handlersOnBackImageClickedAndroidViewViewOnClickListener = (((handlers) != null) ? (((mBackImageClickListener == null) ? (mBackImageClickListener = new OnClickListenerImpl()) : mBackImageClickListener).setValue(handlers)) : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.backButton.setOnClickListener(handlersOnBackImageClickedAndroidViewViewOnClickListener);
        }
        // Only the invalidateAll bit reapplies the five fixed listeners. Flags of 0x1 alone, from
        // setActivity, pass neither mask and leave every view as it is, because the callbacks read
        // the activity at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.monthlyLayout.setOnClickListener(mMonthlyCallback);
            this.plan3.setOnClickListener(mMonthlyOfferCallback);
            this.restorePurchaseText.setOnClickListener(mRestoreCallback);
            this.sixMonthlyLayout.setOnClickListener(mSixMonthlyCallback);
            this.yearlyLayout.setOnClickListener(mYearlyCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, which passes both masks in executeBindings, so the
                // next pass installs every listener.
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
            if (BR.activity == variableId) {
                setActivity((VIPActivity) variable);
            }
            else if (BR.handlers == variableId) {
                setHandlers((VIPActivityHandlers) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers and schedules a rebind. No view depends on that bit, and
     * the next click through a fixed callback uses the new activity.
     */
    public void setActivity(@Nullable VIPActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public VIPActivity getActivity() {
        return mActivity;
    }
    /**
     * Sets bit 0x2 so the next pass rebuilds the back-button listener around the new handlers,
     * then notifies observers and schedules a rebind.
     */
    public void setHandlers(@Nullable VIPActivityHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Nullable
    public VIPActivityHandlers getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static VipActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VipActivityBinding>inflate(inflater, R.layout.vip_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VipActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vip_activity, null, false), bindingComponent);
    }
    @NonNull
    public static VipActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VipActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/vip_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VipActivityBinding(bindingComponent, view);
    }
    public VipActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 slots: 0 is the root, 1 the back button, 2 to 6 the clickable plan and restore views,
        // and 7 to 23 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        // Only views that carry bindings (slots 0 to 6) have their tag cleared after mapping;
        // views from the id table keep theirs.
        this.backButton.setTag(null);
        this.crownImage = (android.widget.ImageView) bindings[8];
        this.header = (android.widget.RelativeLayout) bindings[7];
        this.info = (android.widget.ImageView) bindings[23];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthlyLayout = (android.widget.RelativeLayout) bindings[2];
        this.monthlyLayout.setTag(null);
        this.offerLayout = (android.widget.RelativeLayout) bindings[15];
        this.offerLayout1 = (android.widget.RelativeLayout) bindings[19];
        this.offersMainLayout = (android.widget.LinearLayout) bindings[10];
        this.plan = (android.widget.TextView) bindings[11];
        this.plan1 = (android.widget.TextView) bindings[13];
        this.plan2 = (android.widget.TextView) bindings[17];
        this.plan3 = (android.widget.TextView) bindings[5];
        this.plan3.setTag(null);
        this.pricePlan = (android.widget.TextView) bindings[12];
        this.pricePlan1 = (android.widget.TextView) bindings[14];
        this.pricePlan2 = (android.widget.TextView) bindings[18];
        this.restorePurchaseText = (android.widget.TextView) bindings[6];
        this.restorePurchaseText.setTag(null);
        this.saveText = (android.widget.TextView) bindings[16];
        this.saveText1 = (android.widget.TextView) bindings[20];
        this.serverContainer = (android.widget.LinearLayout) bindings[9];
        this.sixMonthlyLayout = (android.widget.RelativeLayout) bindings[3];
        this.sixMonthlyLayout.setTag(null);
        this.subscriptionInfo = (android.widget.TextView) bindings[22];
        this.tryVip = (android.widget.RelativeLayout) bindings[21];
        this.yearlyLayout = (android.widget.RelativeLayout) bindings[4];
        this.yearlyLayout.setTag(null);
        // Ties the root to this binding. The listeners below are created before invalidateAll
        // schedules the first pass that installs them.
        setRootTag(root);
        // listeners
        mYearlyCallback = new OnClickListener(this, 3);
        // Each id given here returns as sourceId in _internalCallbackOnClick: 1 monthly, 2
        // six-monthly, 3 yearly, 4 the offer text plan3, 5 restore purchase.
        mSixMonthlyCallback = new OnClickListener(this, 2);
        mMonthlyCallback = new OnClickListener(this, 1);
        mRestoreCallback = new OnClickListener(this, 5);
        mMonthlyOfferCallback = new OnClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Dispatches on the source id of the listener that fired; an id outside 1 to 5 matches no case
     * and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.raltetro.easyvpn.vip.VIPActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // A click while no activity is set is dropped instead of calling through null.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onMonthlyPremiumClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.raltetro.easyvpn.vip.VIPActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Fired by sixMonthlyLayout; like every case, it checks the activity it read
                    // once before calling.
                    activity.onSixMonthlyPremiumClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.raltetro.easyvpn.vip.VIPActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Fired by yearlyLayout.
                    activity.onYearlyPremiumClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.raltetro.easyvpn.vip.VIPActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Fired by plan3, which calls the offer variant instead of the plain monthly
                    // method.
                    activity.onMonthlyPremiumClickedWithOffer();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.raltetro.easyvpn.vip.VIPActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Fired by restorePurchaseText.
                    activity.onRestorePurchase();
                }
                break;
            }
        }
    }
    /**
     * Carries the handlers for the back button; one instance is kept in mBackImageClickListener
     * and its value is replaced on each rebuild.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VIPActivityHandlers value;
        public OnClickListenerImpl setValue(VIPActivityHandlers value) {
            this.value = value;
            // Null handlers return null, so the back button is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the handlers; this listener is installed only
            // after setValue was given non-null handlers.
            this.value.onBackImageClicked(arg0); 
        }
    }

}
