/*
 * Fixed drawer menu titles and the asset path of the default font that ApplicationClass passes to
 * Calligraphy. Every field is public static and not final, so any code can reassign them at
 * runtime.
 */
package com.welsavio.classes;

public class MenuStrings {

    //drawer menu

    public static String aboutInstitute = "About Institute";
    public static String news = "News";
    public static String photos = "Photos";
    public static String socialMedia = "Social Media";
    public static String map = "Map";
    public static String notice = "Notice";
    public static String careerCenter = "Career Center";
    public static String timeTable = "Time Table";
    public static String upcomingEvents = "Upcoming Events";
    public static String download = "Download";
    public static String admissionNotices = "Admission Notices";
    /**
     * Like the other titles, a plain display string with no behaviour attached here.
     */
    public static String logout = "Logout";

    //Fontstyle
    public static String fontPath = "fonts/Roboto-Regular.ttf";


}
