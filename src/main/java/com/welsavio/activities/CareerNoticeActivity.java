package com.welsavio.activities;

import com.welsavio.classes.ApiUrls;

/**
 * Lists the career centre's notices as the notices screen lists the notices.
 */
public class CareerNoticeActivity extends NotificationsActivity {

    @Override
    protected String url() {
        return ApiUrls.careerCenterUrl;
    }
}
