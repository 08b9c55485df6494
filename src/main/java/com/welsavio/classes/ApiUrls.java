/*
 * Static endpoint addresses for the app's web API and its push pages. Most fields are built by
 * appending an endpoint name to baseUrl when the class is initialized. The two push addresses use
 * a separate host and end in an empty pg query parameter.
 */
package com.welsavio.classes;

public class ApiUrls {

    /**
     * The derived fields copy this value once, when the class loads, so reassigning baseUrl
     * afterwards does not change them.
     */
    public static String baseUrl = "https://portal.college.example/webapp/public/api/";

    public static String loginUrl = baseUrl + "login";

    public static String notificationsUrl = baseUrl + "getNotifications";

    public static String aboutUsUrl = baseUrl + "getAboutUsContent";

    public static String timeTablesUrl = baseUrl + "getTimeTables";

    public static String downloadsUrl = baseUrl + "getDownloads";

    public static String admissionNoticesUrl = baseUrl + "getAdmissionNotices";

    public static String checkUserRegisteredUrl = baseUrl + "checkIsUserRegisteredAndSendSMS";

    public static String insertOrUpdateGuestUserUrl = baseUrl + "insertOrUpdateGuestUser";

    public static String careerCenterUrl = baseUrl + "getCareerCenter";

    /**
     * Ends with pg=, so this is usable only once a page value is appended.
     */
    public static String newsPushUrl = "https://www.college.example/newspush-app.php?pg=";

    public static String upcomingPushUrl = "https://www.college.example/upcomingpush-app.php?pg=";


}
