/*
 * Binds the feedback screen layout. The constructor collects the ScrollView root, the back
 * ImageView, the submit Button and twelve id-only views into fields, and executeBindings attaches
 * the two click listeners. The back button routes to FeedbackHandlers.onBackImageClicked through a
 * reusable OnClickListenerImpl, which is refreshed only when the handlers change or everything is
 * invalidated. The submit button routes through numbered callback 1 to
 * FeedbackActivity.onSubmitClicked. Three dirty bits drive this: 0x1 from setActivity, 0x2 from
 * setHandlers and 0x4 from invalidateAll, all read and cleared under the object's monitor.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.raltetro.easyvpn.BR;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.feedback.FeedbackActivity;
import com.raltetro.easyvpn.feedback.FeedbackHandlers;

public class FeedbackBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView backButton;
    /**
     * Created the first time handlers are present during a pass, then kept and reused for the life
     * of the binding.
     */
    private FeedbackBinding.OnClickListenerImpl backClickListener;
    @NonNull
    public final EditText commentsEt;
    @NonNull
    public final RelativeLayout editTextLayout;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final RelativeLayout feedbackHeader;
    @NonNull
    public final RelativeLayout listLayout;
    @Nullable
    private FeedbackActivity mActivity;
    private long mDirtyFlags = -1L;
    @Nullable
    private FeedbackHandlers mHandlers;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final Button submitButton;
    /**
     * Numbered callback with source id 1; it reads mActivity at click time, so it is attached once
     * and never rebuilt.
     */
    private final View.OnClickListener submitClickListener;
    @NonNull
    public final EditText subjectEt;
    @NonNull
    public final RelativeLayout subjectLayout;
    @NonNull
    public final TextView subjectText;
    @NonNull
    public final TextView titleHeader;
    @NonNull
    public final TextView troubleText;
    @NonNull
    public final RelativeLayout writeCommentLayout;
    @NonNull
    public final TextView yourCommentsText;

    static {
        sIncludes = null;
        // Slots 3 through 14 come from resource ids, and slots 0 to 2 come from binding tags; the
        // highest slot, 14, is why mapBindings is asked for 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_header, 3);
        sViewsWithIds.put(R.id.title_header, 4);
        sViewsWithIds.put(R.id.list_layout, 5);
        sViewsWithIds.put(R.id.trouble_text, 6);
        sViewsWithIds.put(R.id.edit_text_layout, 7);
        sViewsWithIds.put(R.id.email_et, 8);
        sViewsWithIds.put(R.id.subject_layout, 9);
        sViewsWithIds.put(R.id.subject_text, 10);
        sViewsWithIds.put(R.id.subject_et, 11);
        sViewsWithIds.put(R.id.write_comment_layout, 12);
        sViewsWithIds.put(R.id.your_comments_text, 13);
        sViewsWithIds.put(R.id.comments_et, 14);
    }

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.commentsEt = (EditText) bindings[14];
        this.editTextLayout = (RelativeLayout) bindings[7];
        this.emailEt = (EditText) bindings[8];
        this.feedbackHeader = (RelativeLayout) bindings[3];
        this.listLayout = (RelativeLayout) bindings[5];
        this.scrollView = (ScrollView) bindings[0];
        // Tags on the three tagged views are cleared once mapping has located them.
        this.scrollView.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.subjectEt = (EditText) bindings[11];
        this.subjectLayout = (RelativeLayout) bindings[9];
        this.subjectText = (TextView) bindings[10];
        this.titleHeader = (TextView) bindings[4];
        this.troubleText = (TextView) bindings[6];
        this.writeCommentLayout = (RelativeLayout) bindings[12];
        this.yourCommentsText = (TextView) bindings[13];
        setRootTag(root);
        this.submitClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/feedback_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        return new FeedbackBinding(bindingComponent, view);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.feedback, null, false), bindingComponent);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.feedback, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside both masks tested in executeBindings, so a full invalidate
            // reattaches both the back and the submit listeners.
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
        // Unknown ids fall through to false so the caller can tell the variable does not belong to
        // this layout.
        if (BR.activity == variableId) {
            setActivity((FeedbackActivity) variable);
        } else if (BR.handlers == variableId) {
            setHandlers((FeedbackHandlers) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable FeedbackActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x1 on its own, so changing only the activity
            // produces a pass that alters no view; the submit callback picks up the new activity
            // when it is clicked.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public FeedbackActivity getActivity() {
        return this.mActivity;
    }

    public void setHandlers(@Nullable FeedbackHandlers handlers) {
        this.mHandlers = handlers;
        synchronized (this) {
            // Bit 0x2 matches the 0x6 mask, so the next pass refreshes the back button listener.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Nullable
    public FeedbackHandlers getHandlers() {
        return this.mHandlers;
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
        // Stays null when there are no handlers, so the later setOnClickListener call removes any
        // existing back listener.
        View.OnClickListener backListener = null;
        FeedbackHandlers feedbackHandlers = this.mHandlers;
        // The back listener is reused and only rebound when the handlers change.
        if ((dirtyFlags & 0x6L) != 0L && feedbackHandlers != null) {
            OnClickListenerImpl impl;
            if (this.backClickListener == null) {
                impl = new OnClickListenerImpl();
                this.backClickListener = impl;
            } else {
                impl = this.backClickListener;
            }
            // setValue returns the impl itself here because feedbackHandlers is known to be
            // non-null.
            backListener = impl.setValue(feedbackHandlers);
        }
        // For example, flags start at 4, and setHandlers(h) makes them 6; 6 & 6 attaches the back
        // listener, and 6 & 4 attaches the submit listener. A later setHandlers(null) gives 2, so
        // the back listener is cleared and the submit listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0L)
            this.backButton.setOnClickListener(backListener);
        if ((dirtyFlags & 0x4L) != 0L)
            this.submitButton.setOnClickListener(this.submitClickListener);
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // sourceId is not checked because this binding creates only one numbered callback, id 1,
        // for the submit button.
        FeedbackActivity activity = this.mActivity;
        if (activity != null)
            activity.onSubmitClicked();
    }

    /**
     * Holds the current handlers and forwards back-button clicks to them; one instance is reused
     * by changing its value rather than creating a new listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private FeedbackHandlers value;

        public FeedbackBinding.OnClickListenerImpl setValue(FeedbackHandlers value) {
            this.value = value;
            // Returning null for null handlers lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return (value == null) ? null : this;
        }

        public void onClick(View view) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with non-null handlers.
            this.value.onBackImageClicked(view);
        }
    }
}
