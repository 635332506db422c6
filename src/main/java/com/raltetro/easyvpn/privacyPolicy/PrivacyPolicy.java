/*
 * Screen that loads the privacy policy from the server and shows it as formatted text. onCreate
 * binds the layout, attaches the back handler, then asks a presenter for the policy under the
 * action key. The presenter calls onPrivacyPolicySuccess on the main thread, which renders the
 * text and hides the progress bar. The failure callback changes nothing, so the progress bar stays
 * shown.
 */
package com.raltetro.easyvpn.privacyPolicy;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.PrivacyPolicyBinding;
import com.raltetro.easyvpn.utils.ErrorModel;

public class PrivacyPolicy extends AppCompatActivity implements PrivacyPolicyView {

    private static final String STRING_ACTION = "privacy";

    Context mContext;
    AppCompatActivity mActivity;
    PrivacyPolicyBinding privacyPolicyBinding;
    private PrivacyPolicyPresenter privacyPolicyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because the handler setup and the success callback both
        // write through it.
        privacyPolicyBinding = DataBindingUtil.setContentView(this, R.layout.privacy_policy);
        defineContext();
        setClickhandler();
        privacyPolicyPresenter = new PrivacyPolicyPresenter(this,this);
        privacyPolicyPresenter.getPrivacyPolicy(STRING_ACTION);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    private void setClickhandler() {
        PrivacyPolicyHandlers handlers = new PrivacyPolicyHandlers(mContext);
        privacyPolicyBinding.setHandlers(handlers);
    }

    public static void newInstance(Context mContext)
    {
        Intent mIntent = new Intent(mContext, PrivacyPolicy.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onPrivacyPolicySuccess(PrivacyPolicyModel privacyPolicyModel) {

        // Only the first data entry's description is shown, parsed from HTML.
        privacyPolicyBinding.mainText.setText(Html.fromHtml(privacyPolicyModel.getData().get(0).getDescription()));
        privacyPolicyBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPrivacyPolicyFailure(ErrorModel errorModel) {

    }
}
