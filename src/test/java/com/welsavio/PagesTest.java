/*
 * Robolectric tests check the screens that show server text or web pages. These are the about
 * screen's content, the social pager's two web views and their no-page layout, and the address and
 * title loaded by the web page, map and photo screens. The class does not extend WithStubServer,
 * so the one test that needs the API server starts and stops it itself. The other tests only read
 * each WebView's last loaded address through its shadow.
 */
package com.welsavio;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welsavio.activities.AboutIperActivity;
import com.welsavio.activities.ImageCategoriesActivity;
import com.welsavio.activities.MapActivity;
import com.welsavio.activities.SocialActivity;
import com.welsavio.activities.WebViewActivity;
import com.welsavio.fragments.FragmentFacebookPage;
import com.welsavio.fragments.FragmentTwitterFeed;
import com.welsavio.stubs.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 11-14: about, social media, the web page, map and photos.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void aboutShowsTheServersContent() throws Exception {
        // Only this test reads the API, so it starts a server of its own.
        StubApiServer server = AppHost.startServer();
        Activity about = Robolectric.buildActivity(AboutIperActivity.class).setup().get();
        TextView content = about.findViewById(R.id.textViewContent);
        // Waits up to ten seconds for the content text to fill in before stopping the server.
        AppHost.runUntil(() -> content.length() > 0, 10000);
        server.stop();
        assertTrue(content.getText().toString().startsWith("About the institute"));
    }

    @Test
    public void socialPagesLoadAndTheTwitterRowOpensItsPage() {
        SocialActivity social = Robolectric.buildActivity(SocialActivity.class).setup().get();
        ViewPager pager = social.findViewById(R.id.viewPager);
        assertPageLoads(social, FragmentFacebookPage.class, "https://www.facebook.com/examplecollege/");
        // Moves the pager to its second page before checking that page's fragment.
        pager.setCurrentItem(1);
        assertPageLoads(social, FragmentTwitterFeed.class, "https://twitter.com/examplecollege/");

        // The row in the activity must open the web page screen with the feed address and a fixed
        // title as extras.
        social.findViewById(R.id.linearLayoutTwitter).performClick();
        Intent intent = shadowOf(social).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://twitter.com/examplecollege/", intent.getStringExtra("url"));
        assertEquals("Twitter", intent.getStringExtra("title"));
    }

    private static void assertPageLoads(SocialActivity social, Class<? extends Fragment> page, String url) {
        // Searches the fragment manager's fragments for one of the given class. If none matches,
        // the loop ends and an AssertionError names the missing page.
        for (Fragment fragment : social.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                WebView webView = fragment.getView().findViewById(R.id.webView);
                View noPage = fragment.getView().findViewById(R.id.linearLayoutNoPageFound);
                assertEquals(url, shadowOf(webView).getLastLoadedUrl());
                assertEquals(View.VISIBLE, noPage.getVisibility());
                // The no-page layout stays visible until the web view client reports the page
                // finished. Calling onPageFinished directly acts as the end of the load, which
                // must hide the layout.
                shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
                assertEquals(View.GONE, noPage.getVisibility());
                return;
            }
        }
        throw new AssertionError(page.getSimpleName() + " not in the pager");
    }

    @Test
    public void webPagesLoadTheirAddressUnderTheirTitle() {
        // WebViewActivity takes its address and title from the url and title extras, while the map
        // and photo screens load fixed addresses under fixed titles.
        Intent intent = new Intent().putExtra("url", "http://www.college.example/news/a/").putExtra("title", "A");
        assertLoads(Robolectric.buildActivity(WebViewActivity.class, intent).setup().get(), "http://www.college.example/news/a/", "A");
        assertLoads(Robolectric.buildActivity(MapActivity.class).setup().get(), "http://www.college.example/campus-map/", "Map");
        assertLoads(Robolectric.buildActivity(ImageCategoriesActivity.class).setup().get(), "http://www.college.example/photo-gallery/", "Photos");
    }

    /**
     * Checks the last address the activity's WebView was asked to load, and the activity's title.
     */
    private static void assertLoads(Activity activity, String url, String title) {
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        assertEquals(url, webView.getLastLoadedUrl());
        assertEquals(title, activity.getTitle().toString());
    }
}
