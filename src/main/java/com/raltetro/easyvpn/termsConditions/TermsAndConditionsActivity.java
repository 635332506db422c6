/*
 * Shows the terms screen. onCreate sets the layout and the back handler, then asks the privacy
 * policy presenter for the "terms" action and waits. On success, the first entry's description is
 * parsed as HTML into the main text and the spinner is hidden.
 */
package com.raltetro.easyvpn.termsConditions;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.TermsAndConditionsBinding;
import com.raltetro.easyvpn.privacyPolicy.PrivacyPolicyModel;
import com.raltetro.easyvpn.privacyPolicy.PrivacyPolicyPresenter;
import com.raltetro.easyvpn.privacyPolicy.PrivacyPolicyView;
import com.raltetro.easyvpn.utils.ErrorModel;

/**
 * Activity that fetches the "terms" text through the privacy policy presenter and shows it as HTML
 * once it arrives.
 */
public class TermsAndConditionsActivity extends AppCompatActivity implements PrivacyPolicyView {

    /**
     * Sent as the action query of the content call.
     */
    private static final String STRING_ACTION = "terms";

    Context mContext;
    AppCompatActivity mActivity;
    TermsAndConditionsBinding termsAndConditionsBinding;
    private PrivacyPolicyPresenter privacyPolicyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        termsAndConditionsBinding = DataBindingUtil.setContentView(this, R.layout.terms_and_conditions);
        defineContext();
        setClickhandler();
        privacyPolicyPresenter = new PrivacyPolicyPresenter(this, this);
        // Must come after setContentView, because the success callback writes into the binding.
        privacyPolicyPresenter.getPrivacyPolicy(STRING_ACTION);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    private void setClickhandler() {
        TermsAndConditionsHandlers handlers = new TermsAndConditionsHandlers(mContext);
        termsAndConditionsBinding.setHandlers(handlers);
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, TermsAndConditionsActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onPrivacyPolicySuccess(PrivacyPolicyModel privacyPolicyModel) {
        // Only the first entry is read, so the data list must hold at least one.
        termsAndConditionsBinding.mainText.setText(Html.fromHtml(privacyPolicyModel.getData().get(0).getDescription()));
        termsAndConditionsBinding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Failures leave the progress bar spinning and the text empty.
     */
    @Override
    public void onPrivacyPolicyFailure(ErrorModel errorModel) {

    }
}
