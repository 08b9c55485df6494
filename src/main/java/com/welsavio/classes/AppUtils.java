/*
 * Static helpers for asset reading, connectivity checks, Volley request queueing, the login
 * session and file downloads. The download flow runs downloadFiles, then showDownloadDialog, then
 * enqueueDownload: it checks the storage permission, shows up to five labelled rows, and hands the
 * tapped row's URL to DownloadManager. Each download re-registers one static completion receiver
 * on the activity, and unregisterDownloadReceiver must be called when that activity is destroyed.
 * Login state is written and cleared through AppPreferences.
 */
package com.welsavio.classes;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.welsavio.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AppUtils {

    /**
     * Delegates to readAssetFile, so the two return the same string for the same file.
     */
    public static String readAsset(String fileName, Context context) {
        return AppUtils.readAssetFile(fileName, context);
    }

    public static void downloadFiles(final Activity activity, final String fileName,
                                     final String label1, final String url1, final String label2,
                                     final String url2, final String label3, final String url3,
                                     final String label4, final String url4, final String label5,
                                     final String url5) {
        // Below API 23 the permission is granted at install, so the dialog opens at once.
        // Otherwise, when the permission is missing, only the system request (code 100) is made,
        // and this call shows no dialog.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && activity.checkSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        } else {
            showDownloadDialog(activity, fileName, label1, url1, label2, url2, label3,
                    url3, label4, url4, label5, url5);
        }
    }

    /**
     * Sets the logged-in flag first, then the four profile values, each in a separate commit.
     */
    public static void saveLoginSession(Context context, String userId, String email, String mobile,
                                        String name) {
        AppPreferences.setLoggedIn(context, true);
        AppPreferences.saveUserId(context, userId);
        AppPreferences.saveUserEmail(context, email);
        AppPreferences.saveUserMobile(context, mobile);
        AppPreferences.saveUserName(context, name);
    }

    /**
     * Resets the flag and blanks the id, email and mobile to "", the same value the getters return
     * when nothing is stored; the saved user name is left in place.
     */
    public static void clearLoginSession(Context context) {
        AppPreferences.setLoggedIn(context, false);
        AppPreferences.saveUserId(context, "");
        AppPreferences.saveUserEmail(context, "");
        AppPreferences.saveUserMobile(context, "");
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns true as soon as any listed network is CONNECTED. It returns false when there is no
     * connectivity service, no network list, or no connected entry.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
                for (int i = 0; i < info.length; i++)
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }

        }
        return false;
    }

    /**
     * Gives a 30000 ms timeout per attempt. With a retry count below zero, DefaultRetryPolicy
     * allows no retry after the first failure, so this behaves like 0 retries.
     */
    public static void addRequestToQueue(Request request, Context context) {
        //add request to queue
        request.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                -1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT

        ));
        // Volley.newRequestQueue builds and starts a new queue, with its own worker threads and
        // disk cache, on every call.
        RequestQueue requestQueue =
                Volley.newRequestQueue(context);
        request.setShouldCache(true);
        requestQueue.add(request);
    }

    public static String getAppVersion(Context context) {
        // Stays null when the package lookup throws, so callers must handle a null version.
        String version = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
        }
        return version;
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so "a", newline, "b"
     * becomes "ab". Any exception, such as a missing file, is swallowed and whatever was read so
     * far is returned, which is "" when opening failed.
     */
    public static String readAssetFile(String file, Context context) {

        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = context.getAssets().open(file);
            BufferedReader in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
        } catch (Exception e) {
        }
        return buf.toString();
    }

    /**
     * Every label must be non-null, since each one is compared with equalsIgnoreCase. A row is
     * made visible only when its label is non-empty.
     */
    public static void showDownloadDialog(final Activity activity, final String fileName,
                                          final String label1, final String url1, final String label2,
                                          final String url2, final String label3, final String url3,
                                          final String label4, final String url4, final String label5,
                                          final String url5) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_dowload_dialog);
        dialog.setTitle("Download Files");
        TextView textViewFileName1 = dialog.findViewById(R.id.textViewFileName1);
        TextView textViewFileName2 = dialog.findViewById(R.id.textViewFileName2);
        TextView textViewFileName3 = dialog.findViewById(R.id.textViewFileName3);
        TextView textViewFileName4 = dialog.findViewById(R.id.textViewFileName4);
        TextView textViewFileName5 = dialog.findViewById(R.id.textViewFileName5);
        ImageView imageViewDownloads1 = dialog.findViewById(R.id.imageViewDownloads1);
        ImageView imageViewDownloads2 = dialog.findViewById(R.id.imageViewDownloads2);
        ImageView imageViewDownloads3 = dialog.findViewById(R.id.imageViewDownloads3);
        ImageView imageViewDownloads4 = dialog.findViewById(R.id.imageViewDownloads4);
        ImageView imageViewDownloads5 = dialog.findViewById(R.id.imageViewDownloads5);
        LinearLayout linearLayoutFile1 = dialog.findViewById(R.id.linearLayoutFile1);
        LinearLayout linearLayoutFile2 = dialog.findViewById(R.id.linearLayoutFile2);
        LinearLayout linearLayoutFile3 = dialog.findViewById(R.id.linearLayoutFile3);
        LinearLayout linearLayoutFile4 = dialog.findViewById(R.id.linearLayoutFile4);
        LinearLayout linearLayoutFile5 = dialog.findViewById(R.id.linearLayoutFile5);
        textViewFileName1.setText(label1);
        textViewFileName2.setText(label2);
        textViewFileName3.setText(label3);
        textViewFileName4.setText(label4);
        textViewFileName5.setText(label5);
        if (!label1.equalsIgnoreCase("")) {
            linearLayoutFile1.setVisibility(View.VISIBLE);
        }
        if (!label2.equalsIgnoreCase("")) {
            linearLayoutFile2.setVisibility(View.VISIBLE);
        }
        if (!label3.equalsIgnoreCase("")) {
            linearLayoutFile3.setVisibility(View.VISIBLE);
        }
        if (!label4.equalsIgnoreCase("")) {
            linearLayoutFile4.setVisibility(View.VISIBLE);
        }
        if (!label5.equalsIgnoreCase("")) {
            linearLayoutFile5.setVisibility(View.VISIBLE);
        }
        // Copies the window's current attributes so that only width and height change. The dialog
        // fills the screen width and fits its content height.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        // Applied after show, once the window's attributes have been set up by the show call.
        dialog.getWindow().setAttributes(lp);

        TextView textViewClose = dialog.findViewById(R.id.textViewClose);
        textViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The three arrays share an index, so icon i always downloads urls[i]. A listener is
        // attached to all five icons, whether or not their rows are visible.
        final String[] urls = {url1, url2, url3, url4, url5};
        final String[] labels = {label1, label2, label3, label4, label5};
        ImageView[] icons = {imageViewDownloads1, imageViewDownloads2, imageViewDownloads3,
                imageViewDownloads4, imageViewDownloads5};
        for (int i = 0; i < icons.length; i++) {
            // An effectively final copy of i, so each anonymous listener captures its own row
            // number rather than the loop variable.
            final int row = i;
            icons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Downloads this row's file under fileName.
                    AppUtils.enqueueDownload(fileName, urls[row], labels[row], activity);
                }
            });
        }
    }

    /**
     * Builds a DownloadManager request for url and enqueues it. The completion receiver is
     * registered on activity before the request is enqueued. The label is not used in the request.
     */
    private static void enqueueDownload(String fileName, String url, String label, Activity activity) {
        DownloadManager downloadManager = (DownloadManager) activity.
                getSystemService(Context.DOWNLOAD_SERVICE);

        Uri uri = Uri.parse(url);// parse the url
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // set the notification visibility
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //register the broadcast receiver for when download is complete, once for this activity
        unregisterDownloadReceiver(activity);
        // Registered only after the unregister above, so the same receiver is never registered
        // twice on one activity.
        activity.registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // Allows Wi-Fi or mobile data but not roaming. The file is saved in the public Downloads
        // folder under fileName, which is also the notification title and is the same for every
        // row in one dialog.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(fileName)
                .setDescription("Downloading Notification Attachment.")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // The returned download id is not kept, so the receiver shows its toast for any
        // completed-download broadcast it gets while registered, not only this one.
        downloadManager.enqueue(request);
    }

    /**
     * Unregisters the download receiver from activity, as when its screen is destroyed; nothing is
     * done when activity has not registered it.
     */
    public static void unregisterDownloadReceiver(Activity activity) {
        try {
            activity.unregisterReceiver(downloadCompleteReceiver);
        } catch (IllegalArgumentException e) {
            // No download was started from activity.
        }
    }

    /**
     * A single static instance is shared by every activity that starts a download, so
     * unregistering always targets this same object.
     */
    static BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, "File is downloaded. " +
                    "Please check your download directory to view the same", Toast.LENGTH_SHORT).show();
        }
    };
}
