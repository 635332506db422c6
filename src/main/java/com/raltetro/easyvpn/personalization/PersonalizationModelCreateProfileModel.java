/*
 * Plain holder for a profile's name, server and purpose text; each field starts as an empty
 * string, so a getter returns "" rather than null until its setter is given something else.
 */
package com.raltetro.easyvpn.personalization;

public class PersonalizationModelCreateProfileModel {
    private String profile_name="";
    private String server="";
    private String purpose="";

    public String getProfile_name() {
        return profile_name;
    }

    public void setProfile_name(String profile_name) {
        this.profile_name = profile_name;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }
}
