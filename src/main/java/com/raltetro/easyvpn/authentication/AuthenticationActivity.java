/*
 * Sets up the authentication screen by inflating its layout through data binding and giving that
 * layout a handlers object for its click events. onCreate must set the content view first and then
 * store the context, because the handlers are built from that context and setHandlers needs the
 * binding to exist.
 */
package com.raltetro.easyvpn.authentication;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.AuthenticationBinding;

public class AuthenticationActivity extends AppCompatActivity {

    private AppCompatActivity mActivity;
    private Context mContext;

    AuthenticationBinding authenticationBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authenticationBinding = DataBindingUtil.setContentView(this, R.layout.authentication);
        defineContext();
        setClickhandler();
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    /**
     * This function is used to handle the click events through data binding
     */
    private void setClickhandler() {
        AuthenticationHandlers authenticationHandlers;
        // The handlers keep this activity as their Context and later cast it back to an Activity
        // to close the screen.
        authenticationHandlers = new AuthenticationHandlers(mContext);
        authenticationBinding.setHandlers(authenticationHandlers);
    }
}
