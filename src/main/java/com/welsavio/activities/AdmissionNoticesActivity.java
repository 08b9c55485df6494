package com.welsavio.activities;

import com.welsavio.classes.ApiUrls;

/**
 * Lists the admission notices as the notices screen lists the notices.
 */
public class AdmissionNoticesActivity extends NotificationsActivity {

    @Override
    protected String url() {
        return ApiUrls.admissionNoticesUrl;
    }
}
