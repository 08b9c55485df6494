package com.welsavio.activities;

import com.welsavio.classes.ApiUrls;

/**
 * Lists the downloads as the notices screen lists the notices.
 */
public class DownloadsActivity extends NotificationsActivity {

    @Override
    protected String url() {
        return ApiUrls.downloadsUrl;
    }
}
