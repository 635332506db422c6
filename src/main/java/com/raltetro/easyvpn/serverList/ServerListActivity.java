/*
 * Shows the servers for the caller to pick from. onCreate sets the layout and the back handler,
 * then the presenter fetches the list and answers through onServerListSuccess or
 * onServerListFailure. Only on success is an adapter built over the received list. A tap puts the
 * chosen server's fields into a result intent and finishes the activity. Callers must start it
 * with newInstanceForResult so the result reaches their onActivityResult under the given request
 * code.
 */
package com.raltetro.easyvpn.serverList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.raltetro.easyvpn.R;
import com.raltetro.easyvpn.databinding.ServerlistActivityBinding;
import com.raltetro.easyvpn.utils.DisplayToast;
import com.raltetro.easyvpn.utils.ErrorModel;
import com.raltetro.easyvpn.utils.RecyclerItemClickListener;
import com.raltetro.easyvpn.utils.SimpleDividerItemDecoration;

import java.util.List;

/**
 * Fetches the server list through the presenter; tapping a server hands its details back to the
 * caller.
 */
public class ServerListActivity extends AppCompatActivity implements ServerListView {

    Context mContext;
    AppCompatActivity mActivity;
    ServerlistActivityBinding serverlistActivityBinding;
    private ServerListPresenter serverListPresenter;
    /**
     * Null until onServerListSuccess. The adapter and the click listener share this same list, so
     * a tapped position indexes the row that was shown.
     */
    private List<ServerModel> serverList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serverlistActivityBinding = DataBindingUtil.setContentView(this, R.layout.serverlist_activity);
        defineContext();
        setClickhandler();
        // Created after the views are bound, because its callbacks write into the binding.
        serverListPresenter = new ServerListPresenter(this, this);
        serverListPresenter.getServerList();
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    private void setClickhandler() {
        ServerListHandlers handlers = new ServerListHandlers(mContext);
        serverlistActivityBinding.setHandlers(handlers);
    }

    /**
     * mContext must be an Activity; any other Context makes the cast throw ClassCastException.
     */
    public static void newInstanceForResult(Context mContext, int requestCode) {
        Intent mIntent = new Intent(mContext, ServerListActivity.class);
        ((Activity) mContext).startActivityForResult(mIntent, requestCode);
    }

    private void setAdapter() {
        serverlistActivityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        serverlistActivityBinding.recyclerView.addItemDecoration(new SimpleDividerItemDecoration(mContext));
        serverlistActivityBinding.recyclerView.setAdapter(new ServerListAdapter(serverList, mContext));
        serverlistActivityBinding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(mContext, serverlistActivityBinding.recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The result is set before finish so the caller receives RESULT_OK with these
                // extras. Long presses do nothing.
                returnIntentValue(serverList.get(position));
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    /**
     * The extra keys are the ones PersonalizationActivityCreateProfile reads in onActivityResult.
     */
    private void returnIntentValue(ServerModel serverModel) {
        // result holds the server's user_name. server_id and server_password are what HomeActivity
        // connects with.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", serverModel.getUserName());
        returnIntent.putExtra("server_type", serverModel.getType());
        returnIntent.putExtra("flag_url", serverModel.getFlag());
        returnIntent.putExtra("server_name", serverModel.getName());
        returnIntent.putExtra("server_state", serverModel.getState());
        returnIntent.putExtra("server_password", serverModel.getPassword());
        returnIntent.putExtra("server_id", serverModel.getId());
        setResult(RESULT_OK, returnIntent);
    }

    @Override
    public void onServerListSuccess(ServerListModel serverListModel) {
        serverList = serverListModel.getData();
        setAdapter();
        // Hidden only after the adapter is set, so the spinner stays up until rows exist.
        serverlistActivityBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onServerListFailure(ErrorModel errorModel) {
        // No adapter is set on failure, so the list stays empty behind the toast.
        serverlistActivityBinding.progressBar.setVisibility(View.GONE);
        DisplayToast.getInstance().showToastLong(mContext, getResources().getString(R.string.server_list_failed));
    }
}
