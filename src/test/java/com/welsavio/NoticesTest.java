/*
 * Robolectric tests open the notice screens, the time-table screen and the attachment dialog
 * against the local API server. They check the listed rows, the toasts for failed requests, and
 * the downloads queued with the system DownloadManager. Download checks follow a fixed order:
 * while storage permission is not granted a tap only requests it, and once it is granted the same
 * tap opens the file dialog. The queued helper reads back the one request that a file-row tap
 * enqueues.
 */
package com.welsavio;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welsavio.activities.AdmissionNoticesActivity;
import com.welsavio.activities.CareerNoticeActivity;
import com.welsavio.activities.DownloadsActivity;
import com.welsavio.activities.NotificationsActivity;
import com.welsavio.activities.TimeTableActivity;
import com.welsavio.classes.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5-8: the notice screens, the time tables and the attachment download dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends WithStubServer {

    @Test
    public void noticesAreListedAndARowTapShowsTheWholeNotice() throws Exception {
        RecyclerView list = open(NotificationsActivity.class, R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("Semester exams rescheduled", text(list, 0, R.id.textViewHeading));
        assertEquals("2026-12-08 15:30", text(list, 1, R.id.textViewText2));
        // A row tap must show an alert dialog whose title and message are that notice's heading
        // and full text.
        list.getChildAt(0).performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Semester exams rescheduled", dialog.getTitle().toString());
        assertEquals("The semester exams start on 5 January. The revised schedule is attached.",
                dialog.getMessage().toString());
    }

    @Test
    public void admissionCareerAndDownloadsListTheirOwnNotices() throws Exception {
        // The three screens are opened in turn, and each must show the first heading from its own
        // endpoint.
        assertEquals("Admissions open for 2027", text(open(AdmissionNoticesActivity.class, R.id.recyclerView), 0, R.id.textViewHeading));
        assertEquals("Campus placement drive", text(open(CareerNoticeActivity.class, R.id.recyclerView), 0, R.id.textViewHeading));
        assertEquals("Academic calendar 2026-27", text(open(DownloadsActivity.class, R.id.recyclerView), 0, R.id.textViewHeading));
    }

    @Test
    public void failuresEndInTheirToasts() throws Exception {
        // A refused connection must give the no-internet toast.
        ApiUrls.notificationsUrl = "http://127.0.0.1:" + closedPort() + "/getNotifications";
        open(NotificationsActivity.class, R.id.recyclerView);
        assertEquals("Internet not found!", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // The path nowhere is not a key of the server's data, so the server answers 404 with a
        // failed status. The screen shows its generic error text, not the server's message.
        ApiUrls.notificationsUrl = server.url("nowhere");
        open(NotificationsActivity.class, R.id.recyclerView);
        assertEquals("Some error occurs in get data. Please try again.", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // The address carries pg=9, and page nine starts at item 80. The test expects that page to
        // be empty, so the server's failed message must reach the toast and no rows are added.
        ApiUrls.timeTablesUrl = server.url("upcomingpush-app.php?pg=9");
        RecyclerView list = open(TimeTableActivity.class, R.id.recyclerView);
        assertEquals("Nothing found on page 9", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void anAttachmentIsDownloadedOnceStorageMayBeWritten() throws Exception {
        RecyclerView list = open(NotificationsActivity.class, R.id.recyclerView);
        // Only a notice with an attachment shows the download icon: the first row does and the
        // second does not.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imageViewDownloads).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.imageViewDownloads).getVisibility());

        Activity activity = (Activity) list.getContext();
        list.getChildAt(0).findViewById(R.id.imageViewDownloads).performClick();
        // Before storage permission is granted, the tap must request it with request code 100.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Granting the permission on the application lets the next tap of the same icon open the
        // file dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.getChildAt(0).findViewById(R.id.imageViewDownloads).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows one row per attached file, so with a single file the second row stays
        // hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.linearLayoutFile1).getVisibility());
        assertEquals("Exam schedule", ((TextView) dialog.findViewById(R.id.textViewFileName1)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.linearLayoutFile2).getVisibility());
        dialog.findViewById(R.id.imageViewDownloads1).performClick();
        // The first file's icon must queue exactly one DownloadManager request for that file's
        // address.
        assertEquals("http://www.college.example/files/exam-schedule.pdf", queued(activity));

        // A completion broadcast must reach the receiver registered for the download and show a
        // toast; the wait allows two seconds.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 2000);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("File is downloaded."));

        // A second download keeps one receiver, and the screen's end releases it.
        dialog.findViewById(R.id.imageViewDownloads1).performClick();
        Intent completed = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The count is taken after the second tap, so a receiver registered on each tap would make
        // it two.
        assertEquals(1, shadowOf(activity.getApplication()).getReceiversForIntent(completed).size());
        // Destroying the activity through Instrumentation runs its onDestroy, which must
        // unregister the receiver.
        new Instrumentation().callActivityOnDestroy(activity);
        assertEquals(0, shadowOf(activity.getApplication()).getReceiversForIntent(completed).size());
    }

    @Test
    public void timeTablesAreListedAndEachFileRowQueuesItsOwnFile() throws Exception {
        RecyclerView list = open(TimeTableActivity.class, R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("B.Com time tables", text(list, 0, R.id.textViewHeading));

        Activity activity = (Activity) list.getContext();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.getChildAt(0).findViewById(R.id.imageViewDownloads).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] rows = {R.id.linearLayoutFile1, R.id.linearLayoutFile2, R.id.linearLayoutFile3,
                R.id.linearLayoutFile4, R.id.linearLayoutFile5};
        for (int i = 0; i < 5; i++) {
            // Rows show only for the files the first time table has. With three files, i = 0 to 2
            // expects VISIBLE and i = 3 and 4 expect GONE.
            assertEquals(i < 3 ? View.VISIBLE : View.GONE, dialog.findViewById(rows[i]).getVisibility());
        }
        // The third row's icon must queue the third file, which shows that each row maps to its
        // own file.
        dialog.findViewById(R.id.imageViewDownloads3).performClick();
        assertEquals("http://www.college.example/files/bcom-3.pdf", queued(activity));
    }

    /**
     * Gets the system DownloadManager, fails unless exactly one request has been queued, and
     * returns that request's address as a string.
     */
    private static String queued(Activity activity) {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        return shadowOf(shadowOf(manager).getRequest(0)).getUri().toString();
    }
}
