/*
 * Robolectric checks of the home grid, the drawer, logout, the registration pages and the device
 * helpers. JUnit builds a fresh instance for each test, so every test gets its own HomeActivity
 * with the grid and drawer looked up in field initializers. Tests click views and read the shadow
 * activity's next started intent.
 */
package com.welsavio;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welsavio.activities.AboutIperActivity;
import com.welsavio.activities.AdmissionNoticesActivity;
import com.welsavio.activities.CareerNoticeActivity;
import com.welsavio.activities.DownloadsActivity;
import com.welsavio.activities.HomeActivity;
import com.welsavio.activities.ImageCategoriesActivity;
import com.welsavio.activities.MapActivity;
import com.welsavio.activities.NewsActivity;
import com.welsavio.activities.NotificationsActivity;
import com.welsavio.activities.RegisterActivity;
import com.welsavio.activities.SocialActivity;
import com.welsavio.activities.TimeTableActivity;
import com.welsavio.activities.UpcomingEventsActivity;
import com.welsavio.classes.AppPreferences;
import com.welsavio.classes.AppUtils;
import com.welsavio.classes.MenuStrings;
import com.welsavio.fragments.FragmentGuestRegister;
import com.welsavio.fragments.FragmentStudentParentRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1-4 and 17: start and home grid, grid navigation, drawer, registration pages, helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Index i must match grid position i, so reordering the titles in HomeActivity needs the same
     * reordering here; there are eleven entries because Logout is not in the grid.
     */
    private final Class<?>[] screens = {AboutIperActivity.class, NewsActivity.class,
            ImageCategoriesActivity.class, SocialActivity.class, MapActivity.class,
            NotificationsActivity.class, CareerNoticeActivity.class, TimeTableActivity.class,
            UpcomingEventsActivity.class, DownloadsActivity.class, AdmissionNoticesActivity.class};

    /**
     * setup() runs the lifecycle through to visible, so the grid's rows are already children when
     * the field lookups below run.
     */
    private final Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final RecyclerView grid = home.findViewById(R.id.recyclerViewHome);
    private final ListView drawer = home.findViewById(R.id.listViewDrawer);

    @Test
    public void homeGridShowsElevenEntriesWithIconsInTheDefaultFont() {
        // The configured default font path must equal MenuStrings.fontPath, and each grid label's
        // typeface must be the very instance that Calligraphy's TypefaceUtils caches for that
        // path.
        assertEquals(MenuStrings.fontPath, CalligraphyConfig.get().getFontPath());
        // getChildCount counts only the attached rows, so all eleven must fit on screen for this
        // to pass.
        assertEquals(11, grid.getChildCount());
        for (int i = 0; i < 11; i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.textViewHomeItemName);
            ImageView icon = grid.getChildAt(i).findViewById(R.id.imageViewHomeItemIcon);
            assertTrue(icon.getDrawable() instanceof BitmapDrawable);
            assertSame(TypefaceUtils.load(home.getAssets(), MenuStrings.fontPath), name.getTypeface());
        }
        assertEquals(MenuStrings.aboutInstitute, text(grid, 0, R.id.textViewHomeItemName));
        assertEquals(MenuStrings.admissionNotices, text(grid, 10, R.id.textViewHomeItemName));
    }

    @Test
    public void eachGridEntryOpensItsScreenSlidingUp() {
        ShadowActivity shadow = shadowOf(home);
        for (int i = 0; i < 11; i++) {
            // Each click starts one activity, and getNextStartedActivity consumes it, so each
            // iteration reads its own click's intent.
            grid.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            // Every entry must request slide_up for the new screen and stay for this one.
            assertEquals(R.anim.slide_up, shadow.getPendingTransitionEnterAnimationResourceId());
            assertEquals(R.anim.stay, shadow.getPendingTransitionExitAnimationResourceId());
        }
    }

    @Test
    public void drawerListsEveryTitleAndOpensTheGridsScreen() {
        // Twelve rows: the eleven grid titles plus Logout at position 11.
        assertEquals(12, drawer.getAdapter().getCount());
        assertEquals(MenuStrings.timeTable, drawerTitle(7));
        assertEquals(MenuStrings.logout, drawerTitle(11));
        // performItemClick with a null view still fires the listener; position 7 takes the
        // grid-row path and must start TimeTableActivity.
        drawer.performItemClick(null, 7, 0);
        assertEquals(TimeTableActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheRegistrationPages() {
        AppUtils.saveLoginSession(home, "42", "a@college.example", "9800000000", "Asha");
        assertTrue(AppPreferences.isLoggedIn(home));
        drawer.performItemClick(null, 11, 0);
        assertFalse(AppPreferences.isLoggedIn(home));
        assertEquals("", AppPreferences.getUserId(home));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logout must also finish the home screen, not only start the registration screen.
        assertTrue(home.isFinishing());
    }

    @Test
    public void registrationPagesAreTheGuestAndStudentParentForms() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ViewPager pager = register.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The guest form must be the first fragment added; after the move to page 1, the
        // student/parent form need only be among the fragments.
        assertTrue(register.getSupportFragmentManager().getFragments().get(0) instanceof FragmentGuestRegister);
        pager.setCurrentItem(1);
        assertTrue(register.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentStudentParentRegister));
    }

    @Test
    public void deviceHelpers() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("1.0", AppUtils.getAppVersion(context));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        assertEquals("abc123", AppUtils.getAndroidId(context));
        // A missing asset gives the empty string rather than an exception.
        assertEquals("", AppUtils.readAsset("no_such_file.json", context));
        assertTrue(AppUtils.isNetworkAvailable(context));
        // Marking the default network inactive must turn isNetworkAvailable false, so the helper
        // must read the connectivity state rather than assume it.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        assertFalse(AppUtils.isNetworkAvailable(context));
    }

    /**
     * Reads a grid row's text by view id; it works only for rows currently attached as children.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private String drawerTitle(int row) {
        // Builds the drawer row from the adapter instead of reading a child, so rows outside the
        // visible part of the list can be read too.
        return ((TextView) drawer.getAdapter().getView(row, null, drawer).findViewById(R.id.title)).getText().toString();
    }
}
