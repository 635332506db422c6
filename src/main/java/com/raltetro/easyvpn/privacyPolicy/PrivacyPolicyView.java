/*
 * Callbacks through which the presenter hands the screen either the fetched policy or an error
 * model, which may be null.
 */
package com.raltetro.easyvpn.privacyPolicy;

import com.raltetro.easyvpn.utils.ErrorModel;

public interface PrivacyPolicyView {

    void onPrivacyPolicySuccess(PrivacyPolicyModel privacyPolicyModel);

    void onPrivacyPolicyFailure(ErrorModel errorModel);
}
