package com.raltetro.easyvpn.serverList;

import com.raltetro.easyvpn.utils.ErrorModel;

/**
 * Callbacks from ServerListPresenter, invoked on the main thread.
 */
public interface ServerListView {

    void onServerListSuccess(ServerListModel serverListModel);

    /**
     * errorModel is null for network and other non-HTTP failures.
     */
    void onServerListFailure(ErrorModel errorModel);
}
