/*
 * Connects the rate_activity layout to typed view fields and holds a RateHandlers and a
 * RateActivityDialog variable. inflate or bind checks the root's tag, then the constructor maps
 * nine slots and calls invalidateAll for the first pass. Neither setter marks a dirty bit or
 * requests a rebind, and executeBindings only clears the flags. The variables are therefore kept
 * for callers to read back through the getters but put no values or listeners on the views.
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

import com.github.ornolfr.ratingview.RatingView;
import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.rate.RateActivityDialog;
import com.raltetro.easyvpn.rate.RateHandlers;

public class RateActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root (mainLayout) takes slot 0 and is not listed; these eight ids fill slots 1 to 8,
        // which is why the constructor asks mapBindings for 9 slots.
        sViewsWithIds.put(R.id.dialog_layout, 1);
        sViewsWithIds.put(R.id.thumps_up, 2);
        sViewsWithIds.put(R.id.rate_us, 3);
        sViewsWithIds.put(R.id.appreciate_text, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.animation_image, 6);
        sViewsWithIds.put(R.id.good_text, 7);
        sViewsWithIds.put(R.id.no_thanks, 8);
    }
    // views
    @NonNull
    public final ImageView animationImage;
    @NonNull
    public final TextView appreciateText;
    @NonNull
    public final RelativeLayout dialogLayout;
    @NonNull
    public final TextView goodText;
    /**
     * The root view itself, read from slot 0; its tag is cleared in the constructor.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final TextView noThanks;
    @NonNull
    public final TextView rateUs;
    @NonNull
    public final RatingView ratingBar;
    @NonNull
    public final ImageView thumpsUp;
    // variables
    @Nullable
    private RateHandlers mHandlers;
    @Nullable
    private RateActivityDialog mRateActivity;

    /**
     * Snapshots and clears the flags under the lock; no view is updated because nothing in the
     * layout reads either variable.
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
     * Every bit is set initially, so the binding reports pending work until the first
     * executeBindings, even after invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RateActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.animationImage = (ImageView) bindings[6];
        this.appreciateText = (TextView) bindings[4];
        this.dialogLayout = (RelativeLayout) bindings[1];
        this.goodText = (TextView) bindings[7];
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.noThanks = (TextView) bindings[8];
        this.rateUs = (TextView) bindings[3];
        this.ratingBar = (RatingView) bindings[5];
        this.thumpsUp = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 rather than adding to them.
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
        // A matching id with an object of the wrong type throws ClassCastException at the cast;
        // null is accepted and clears the variable.
        boolean variableSet = true;
        // Any other id is rejected with false.
        if (BR.handlers == variableId) {
            setHandlers((RateHandlers) variable);
        }
        else if (BR.rate_activity == variableId) {
            setRateActivity((RateActivityDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handlers. No listener is attached to any view, and no rebind is requested.
     */
    public void setHandlers(@Nullable RateHandlers Handlers) {
        this.mHandlers = Handlers;
    }

    @Nullable
    public RateHandlers getHandlers() {
        return mHandlers;
    }

    /**
     * Only stores the reference, like setHandlers.
     */
    public void setRateActivity(@Nullable RateActivityDialog RateActivity) {
        this.mRateActivity = RateActivity;
    }

    @Nullable
    public RateActivityDialog getRateActivity() {
        return mRateActivity;
    }

    /**
     * No observed fields were registered (the constructor passes 0), so every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static RateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RateActivityBinding>inflate(inflater, R.layout.rate_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RateActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RateActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then passes the root through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.rate_activity, null, false), bindingComponent);
    }
    @NonNull
    public static RateActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RateActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/rate_activity_0" is accepted; any other tag, or none, throws
        // with the found tag in the message.
        if (!"layout/rate_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RateActivityBinding(bindingComponent, view);
    }
}
