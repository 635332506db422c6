/*
 * Plain bean for one saved profile, filled by PersonalizationActivityCreateProfile and read by
 * PersonalizationActivity and its adapter. Every string field starts as an empty string, but the
 * setters store whatever they receive, including null.
 */
package com.raltetro.easyvpn.personalization.personalization_list;

public class PersonalizationDbModel {

    /**
     * Values from the create form: profile name, the select-server view's displayed label, and
     * purpose text.
     */
    private String Server_profile_name = "",Server_name = "",Server_Purpose = "";
    /**
     * Server details copied from the ServerListActivity result: flag value, full name, id,
     * encrypted password as received, state and type.
     */
    private String Server_flag = "",Server_full_name = "",server_id="", server_encrypted_password = "",
            Server_state = "", Server_full_type = "";
    /**
     * Row identifier, 0 until setId is called.
     */
    private long id;
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_encrypted_password() {
        return server_encrypted_password;
    }

    public void setServer_encrypted_password(String server_encrypted_password) {
        this.server_encrypted_password = server_encrypted_password;
    }

    public String getServer_state() {
        return Server_state;
    }

    public void setServer_state(String server_state) {
        Server_state = server_state;
    }



    public String getServer_flag() {
        return Server_flag;
    }

    public void setServer_flag(String server_flag) {
        Server_flag = server_flag;
    }

    public String getServer_full_name() {
        return Server_full_name;
    }

    public void setServer_full_name(String server_full_name) {
        Server_full_name = server_full_name;
    }

    public String getServer_full_type() {
        return Server_full_type;
    }

    public void setServer_full_type(String server_full_type) {
        Server_full_type = server_full_type;
    }

    public String getServer_profile_name() {
        return Server_profile_name;
    }

    public void setServer_profile_name(String server_profile_name) {
        Server_profile_name = server_profile_name;
    }

    public String getServer_name() {
        return Server_name;
    }

    public void setServer_name(String server_name) {
        Server_name = server_name;
    }

    public String getServer_Purpose() {
        return Server_Purpose;
    }

    public void setServer_Purpose(String server_Purpose) {
        Server_Purpose = server_Purpose;
    }
}
