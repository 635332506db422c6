package com.raltetro.easyvpn.serverList;

import com.google.gson.annotations.SerializedName;

/**
 * One VPN server of the list: its login, its type ("free" or "premium") and where it stands.
 */
public class ServerModel {
    private String id;
    /**
     * The JSON key is "user_name". The other fields match their keys by name.
     */
    @SerializedName("user_name")
    private String userName;
    private String password;
    private String type;
    private String name;
    private String state;
    /**
     * A file name such as "de.png". The part before the first dot is used as a drawable name.
     */
    private String flag;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public String getFlag() {
        return flag;
    }
}
