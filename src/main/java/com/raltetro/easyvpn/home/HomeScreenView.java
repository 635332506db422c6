package com.raltetro.easyvpn.home;

import com.raltetro.easyvpn.utils.ErrorModel;

/**
 * Success passes a speed string despite the parameter name.
 */
public interface HomeScreenView {
    void onDownloadFileSuccess(String fileList);
    void onDownloadFileFailure(ErrorModel errorModel);
}
