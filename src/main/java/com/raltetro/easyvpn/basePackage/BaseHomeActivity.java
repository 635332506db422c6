/*
 * Shows the base_home layout when the activity is created and does no other setup.
 */
package com.raltetro.easyvpn.basePackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.raltetro.easyvpn.R;

public class BaseHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_home);
    }
}
