/*
 * Holds the data list that ServerListActivity hands to its adapter.
 */
package com.raltetro.easyvpn.serverList;

import java.util.List;

/**
 * The server-list call's answer.
 */
public class ServerListModel {
    private List<ServerModel> data;

    public List<ServerModel> getData() {
        return data;
    }
}
