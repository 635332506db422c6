/*
 * Hosts the main screen. onCreate sets the layout, builds the side menu, wires the buttons and
 * creates the presenter, in that order because the click wiring needs the menu. Menu rows open
 * other screens by position. The connect button either offers to disconnect, calls the handlers'
 * server-list action, or connects with the server chosen in onActivityResult and starts the speed
 * test. The presenter reports the test through onDownloadFileSuccess and onDownloadFileFailure.
 * The server id, password and label are state shared between the result handler and the connect
 * button.
 */
package com.raltetro.easyvpn.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.about.About;
import com.raltetro.easyvpn.basePackage.BaseHomeActivity;
import com.raltetro.easyvpn.databinding.HomeActivityBinding;
import com.raltetro.easyvpn.databinding.SlidingMenuBinding;
import com.raltetro.easyvpn.databinding.SlidingMenuItemBinding;
import com.raltetro.easyvpn.feedback.FeedbackActivity;
import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationActivity;
import com.raltetro.easyvpn.rate.RateActivityDialog;
import com.raltetro.easyvpn.utils.ErrorModel;
import com.raltetro.easyvpn.vip.VIPActivity;

import standin.VpnTunnel;

/**
 * The app's hub: side menu, chosen server, connect and disconnect, and the speed test.
 */
public class HomeActivity extends BaseHomeActivity implements HomeScreenView, onDisconnectPressed {
    private HomeActivityBinding homeActivityBinding;
    private Context mContext;
    private AppCompatActivity mActivity;
    private SlidingMenu slidingMenu;
    private HomeScreenPresenter homeScreenPresenter;
    private VpnTunnel vpnTunnel = new VpnTunnel();
    /**
     * All three stay null until a server comes back through onActivityResult. While server_id is
     * null, the connect button goes to the server list instead of connecting.
     */
    private String server_id, server_password, server_label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeActivityBinding = DataBindingUtil.setContentView(this, R.layout.home_activity);
        defineContext();
        // Must run before setClickhandler, which passes slidingMenu to the handlers; in the other
        // order they would get null.
        setSlidingMenu();
        setClickhandler();
        homeScreenPresenter = new HomeScreenPresenter(mContext, this);
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, HomeActivity.class);
        mContext.startActivity(mIntent);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    /**
     * One row per entry of home_menu_items, in the order the switch below handles them.
     */
    private void setSlidingMenu() {
        SlidingMenuBinding slidingMenuBinding = SlidingMenuBinding.inflate(getLayoutInflater());
        String[] menuItems = getResources().getStringArray(R.array.home_menu_items);
        for (int i = 0; i < menuItems.length; i++) {
            // Copied into a final local so each listener keeps its own index, which
            // onMenuItemClicked matches against its switch.
            final int position = i;
            // attachToRoot true adds each row to the menu container in array order.
            SlidingMenuItemBinding item = SlidingMenuItemBinding.inflate(getLayoutInflater(), slidingMenuBinding.menuItems, true);
            item.menuItemText.setText(menuItems[i]);
            item.menuItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMenuItemClicked(position);
                }
            });
        }
        slidingMenu = new SlidingMenu(mContext);
        slidingMenu.attachToActivity(mActivity, SlidingMenu.SLIDING_CONTENT);
        slidingMenu.setMenu(slidingMenuBinding.getRoot());
    }

    private void onMenuItemClicked(int position) {
        // Closes the menu before opening anything, so it is not left open behind the new screen.
        slidingMenu.showContent();
        // A position past 4, from a longer string array, only closes the menu.
        switch (position) {
            case 0:
                PersonalizationActivity.newInstance(mContext);
                break;
            case 1:
                VIPActivity.newInstance(mContext);
                break;
            case 2:
                FeedbackActivity.newInstance(mContext);
                break;
            case 3:
                new RateActivityDialog().openDialog(mContext, true);
                break;
            case 4:
                About.newInstance(mContext);
                break;
        }
    }

    private void setClickhandler() {
        homeActivityBinding.setHandlers(new HomeActivityHandlers(mContext, slidingMenu));
        homeActivityBinding.connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live tunnel is checked first, so a connected user is offered the disconnect
                // dialog, which calls back onDisconnectClicked.
                if (vpnTunnel.isConnected()) {
                    new DisconnectDialog().openDialog(mContext, HomeActivity.this);
                } else if (server_id == null) {
                    homeActivityBinding.getHandlers().onServerListFetching(v);
                } else {
                    // The status text and the button switch to the connected state as soon as
                    // connect returns. The presenter's download then measures speed, and its
                    // result lands in onDownloadFileSuccess or onDownloadFileFailure.
                    vpnTunnel.connect(server_id, server_password);
                    homeActivityBinding.statusText.setText(getString(R.string.home_connected_to, server_label));
                    homeActivityBinding.connectButton.setText(R.string.home_disconnect);
                    homeActivityBinding.connectButton.setActivated(true);
                    homeActivityBinding.speedText.setText(R.string.home_speed_testing);
                    homeScreenPresenter.getDownloadFile();
                }
            }
        });
    }

    /**
     * 34 comes from the server list and 978 from a saved profile; both put the same extras, and a
     * profile's "result" is the label its create screen already showed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the current server unchanged.
        if ((requestCode == 34 || requestCode == 978) && resultCode == RESULT_OK) {
            server_id = data.getStringExtra("server_id");
            server_password = data.getStringExtra("server_password");
            // For a server, type "premium", name "Frankfurt" and state "Hesse" give the label
            // "PREMIUM Frankfurt - Hesse".
            server_label = requestCode == 978 ? data.getStringExtra("result") : data.getStringExtra("server_type").toUpperCase()
                    + " " + data.getStringExtra("server_name") + " - " + data.getStringExtra("server_state");
            homeActivityBinding.serverName.setText(server_label);
            // The flag file name without its extension names the drawable.
            String flag = data.getStringExtra("flag_url").split("\\.")[0];
            // For example, a flag of "de.png" looks up the drawable "de". getIdentifier returns 0
            // when no drawable has that name.
            homeActivityBinding.serverFlag.setImageResource(getResources().getIdentifier(flag, "drawable", getPackageName()));
        }
    }

    @Override
    public void onDisconnectClicked() {
        // Undoes each view change that the connect branch made and empties the speed text.
        vpnTunnel.disconnect();
        homeActivityBinding.statusText.setText(R.string.home_disconnected);
        homeActivityBinding.connectButton.setText(R.string.home_connect);
        homeActivityBinding.connectButton.setActivated(false);
        homeActivityBinding.speedText.setText("");
    }

    @Override
    public void onDownloadFileSuccess(String speed) {
        // speed arrives already formatted from the presenter and is inserted into the home_speed
        // format string.
        homeActivityBinding.speedText.setText(getString(R.string.home_speed, speed));
    }

    @Override
    public void onDownloadFileFailure(ErrorModel errorModel) {
        homeActivityBinding.speedText.setText(R.string.home_speed_failed);
    }
}
