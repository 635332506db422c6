/*
 * Callback that DisconnectDialog invokes when its disconnect button is pressed, before the dialog
 * closes.
 */
package com.raltetro.easyvpn.home;

public interface onDisconnectPressed {
    public void onDisconnectClicked();
}
