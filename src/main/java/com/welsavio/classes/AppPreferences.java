/*
 * Static helpers that store and read the session and device values in one private
 * SharedPreferences file named "AppPreference". The values are the user id, email, mobile number,
 * name, the logged-in flag and the FCM token. Each setter opens the file, writes one key and
 * commits it on its own, so saving several values means several separate disk writes. The getters
 * fall back to "" for strings and false for the login flag, so a fresh install reads as logged out
 * with empty values.
 */
package com.welsavio.classes;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    public static void saveUserId(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_id", value);
        // commit writes synchronously and blocks the calling thread until the disk write ends; its
        // success flag is ignored.
        editor.commit();
    }

    public static void setLoggedIn(Context context, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Every key here must match the one its getter reads, for example "isLogin" in isLoggedIn,
        // or the getter silently returns its default.
        editor.putBoolean("isLogin", value);
        editor.commit();
    }

    public static boolean isLoggedIn(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        // False when the key was never written, so no stored session counts as logged out.
        return preferences.getBoolean("isLogin", false);
    }

    public static String getUserId(Context context) {

        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        // An empty string means no user id was saved, or it was blanked by clearLoginSession.
        return preferences.getString("user_id", "");
    }

    public static void saveUserEmail(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_email", value);
        editor.commit();
    }

    public static String getFcmToken(Context context) {

        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        // Uses the same "fcmRefreshedToken" key that saveFcmToken writes; "" when no token has
        // been stored.
        return preferences.getString("fcmRefreshedToken", "");
    }

    public static void saveUserMobile(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_mobile_number", value);
        editor.commit();
    }

    public static void saveUserName(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user_name", value);
        editor.commit();
    }

    public static void saveFcmToken(Context context, String value) {
        SharedPreferences preferences = context.getSharedPreferences(
                "AppPreference", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("fcmRefreshedToken", value);
        editor.commit();
    }

}
