/*
 * Shows a translucent full-screen disconnect confirmation whose buttons bind to onCancelClick and
 * ondisconnectClick. openDialog has to run first; each call builds a new Dialog and replaces the
 * stored listener.
 */
package com.raltetro.easyvpn.home;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.DisconnectPopupBinding;

public class DisconnectDialog {

    DisconnectPopupBinding disconnectPopupBinding;
    Dialog dialog;
    Context mContext;
    onDisconnectPressed onDisconnectPressed;

    public void openDialog(Context mContext, onDisconnectPressed onDisconnectPressed) {

        this.onDisconnectPressed = onDisconnectPressed;
        this.mContext = mContext;
        dialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar);
        disconnectPopupBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.disconnect_popup, null, false);
        dialog.setContentView(disconnectPopupBinding.getRoot());

        disconnectPopupBinding.setActivity(this);
        dialog.show();
        // Tapping outside the dialog or pressing back also dismisses it, without notifying the
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    public void onCancelClick() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void ondisconnectClick() {
        // The listener runs before the dialog is dismissed.
        onDisconnectPressed.onDisconnectClicked();
        onCancelClick();
    }
}
