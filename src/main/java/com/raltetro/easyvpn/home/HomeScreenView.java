package com.raltetro.easyvpn.home;

import com.raltetro.easyvpn.utils.ErrorModel;

/**
 * Success passes the measured download speed, such as "4.00 Mbps".
 */
public interface HomeScreenView {
    void onDownloadFileSuccess(String speed);
    void onDownloadFileFailure(ErrorModel errorModel);
}
