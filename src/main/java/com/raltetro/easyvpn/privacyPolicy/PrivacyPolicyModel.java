package com.raltetro.easyvpn.privacyPolicy;

import java.util.List;

/**
 * The content call's answer: a list of entries, each with its HTML description.
 */
public class PrivacyPolicyModel {
    /**
     * TermsAndConditionsActivity reads only the first entry.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
