/*
 * Robolectric tests open the news and upcoming-events screens against the local API server that
 * WithStubServer starts before each test and stops after it. Where a case needs a different
 * answer, the test uses a second server of its own or an unused port instead. Each test points an
 * ApiUrls field if it needs to, opens a screen, waits for rows or a toast, and then checks the
 * rows, the started intent or the layout shown.
 */
package com.welsavio;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welsavio.activities.NewsActivity;
import com.welsavio.activities.UpcomingEventsActivity;
import com.welsavio.activities.WebViewActivity;
import com.welsavio.classes.ApiUrls;
import com.welsavio.stubs.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 9-10: the news feed and the upcoming events.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest extends WithStubServer {

    @Test
    public void newsIsListedAndARowOpensItsOwnAddress() throws Exception {
        // open waits up to ten seconds for the first rows or a toast, so two rows means the first
        // page has arrived.
        RecyclerView list = open(NewsActivity.class, R.id.recyclerViewNews);
        assertEquals(2, list.getChildCount());
        assertEquals("Guest lecture on data science", text(list, 1, R.id.textViewNewsHeading));
        // Clicking the second row must start the web page screen with that item's own address and
        // heading as the url and title extras, not the first row's.
        list.getChildAt(1).performClick();
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://www.college.example/news/guest-lecture-data-science/", intent.getStringExtra("url"));
        assertEquals("Guest lecture on data science", intent.getStringExtra("title"));
    }

    @Test
    public void aSuccessfulAnswerWithNoNewsShowsTheNoNewsLayout() throws Exception {
        JsonObject data = StubApiServer.loadData();
        // The value has no items key, so the server sends it back as written rather than as a
        // paged list. A success status with an empty news array is what must bring up the empty
        // layout instead of a failed-status toast.
        data.add("noNews", new JsonParser().parse("{\"status\":\"success\",\"message\":\"\",\"news\":[]}"));
        StubApiServer noNews = new StubApiServer(data);
        // The screen appends its page number, giving the path noNews with a pg query; the server
        // ignores that query for plain values.
        ApiUrls.newsPushUrl = noNews.url("noNews?pg=");
        Activity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        View noNewsFound = news.findViewById(R.id.linearLayoutNoNewsFound);
        AppHost.runUntil(() -> noNewsFound.getVisibility() == View.VISIBLE, 10000);
        noNews.stop();
        assertEquals(View.VISIBLE, noNewsFound.getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.recyclerViewNews).getVisibility());
    }

    @Test
    public void newsFailuresEndInTheirToasts() throws Exception {
        // The fragment appends its page, 1, to the address.
        ApiUrls.newsPushUrl = server.url("newspush-app.php?pg=2&from=");
        // The query becomes pg=2&from=1, and the server's pattern takes the first pg, so page two
        // is asked for. The test expects the failed status's message for that empty page in the
        // toast.
        open(NewsActivity.class, R.id.recyclerViewNews);
        assertEquals("Nothing found on page 2", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // Nothing listens on the port closedPort just freed, so the connection fails. The screen
        // must then show its no-internet toast and hide the progress layout.
        ApiUrls.newsPushUrl = "http://127.0.0.1:" + closedPort() + "/newspush-app.php?pg=";
        RecyclerView list = open(NewsActivity.class, R.id.recyclerViewNews);
        assertEquals("Internet not found!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.getRootView().findViewById(R.id.linearLayoutProgressBar).getVisibility());
    }

    @Test
    public void upcomingEventsOfPageOneAreListed() throws Exception {
        RecyclerView list = open(UpcomingEventsActivity.class, R.id.recyclerView);
        assertEquals(2, list.getChildCount());
        // Rows are checked by position: the first row's heading, then the second row's date text.
        assertEquals("Cultural festival", text(list, 0, R.id.textViewNewsHeading));
        assertEquals("2027-02-06", text(list, 1, R.id.textViewNewsDateTime));
    }
}
