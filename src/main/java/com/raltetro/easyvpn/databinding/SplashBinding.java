/*
 * Binds the splash layout to a view tree. The static factories inflate a view or accept one, check
 * its layout tag and construct the binding, which maps the root and the main image into fields.
 * Dirty flags start set and are reset by invalidateAll, so hasPendingBindings reports true until
 * executeBindings clears them. The splash variable is only stored: executeBindings updates no
 * views, and setSplash marks nothing dirty.
 */
package com.raltetro.easyvpn.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.Splash;

public class SplashBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_text, 1);
    }
    // views
    @NonNull
    public final android.widget.ImageView mainText;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private Splash mSplash;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // Copies and clears the flags under the lock, so a bit set during the pass is kept for the
        // next one; nothing else is read, so the pass only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them: the constructor's all-ones
                // start value becomes 0x2, which is still non-zero, so a bind stays pending until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
            // Any other id returns false, so the caller can try another binding.
            if (BR.splash == variableId) {
                setSplash((Splash) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setSplash(@Nullable Splash Splash) {
        this.mSplash = Splash;
    }
    @Nullable
    public Splash getSplash() {
        return mSplash;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the parent and the attach flag on to the library, while the overloads without a
        // parent inflate with a null parent and attach nothing.
        return android.databinding.DataBindingUtil.<SplashBinding>inflate(inflater, R.layout.splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.splash, null, false), bindingComponent);
    }
    @NonNull
    public static SplashBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SplashBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, such as a root inflated from
        // another layout, with a RuntimeException that carries the tag found.
        if (!"layout/splash_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SplashBinding(bindingComponent, view);
    }
    public SplashBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mainText = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once it is mapped; setRootTag then ties the root to this binding,
        // and invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
