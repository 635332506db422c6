/*
 * Screen that shows the app's version name and hands its clicks to an AboutHandlers bound into the
 * layout. onCreate inflates the layout, sets the context fields, attaches the handlers, then fills
 * in the text; other screens open it through newInstance.
 */
package com.raltetro.easyvpn.about;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.AboutBinding;
import com.raltetro.easyvpn.utils.Utils;

public class About extends AppCompatActivity {
    private AppCompatActivity mActivity;
    private Context mContext;
    AboutBinding aboutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutBinding = DataBindingUtil.setContentView(this, R.layout.about);

        // Must run before setClickhandler, which passes mContext to AboutHandlers; otherwise the
        // handlers would hold null.
        defineContext();
        setClickhandler();
        setTexttoViews();

    }

    private void setTexttoViews() {
        aboutBinding.versionName.setText(getVersionName());
    }

    private String getVersionName() {
        String versionName = Utils.getInstance().getversionName(mContext);

        // A null version name from Utils becomes an empty string, so the version field shows blank
        // text.
        if(versionName == null)
            versionName = "";
        return versionName;
    }


    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, About.class);
        mContext.startActivity(mIntent);
    }

    private void setClickhandler() {
        AboutHandlers handlers = new AboutHandlers(mContext);
        aboutBinding.setHandlers(handlers);

    }

}
