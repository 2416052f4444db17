/*
 * Drives the app under Robolectric the way a user would. home() launches it from the launcher
 * intent, section(i) taps home button i and starts the tab activity it asked for, and checkPage
 * opens one tab's page and exercises its WebView. Robolectric never launches started activities
 * itself, so each helper pops the recorded intent and passes it to start.
 */
package com.obvofen.ipl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.PostingWebView.class)
public class AppTest {

    /** Records what a page posts, which Robolectric's ShadowWebView doesn't. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * postUrl sets this instead of loading anything, so a page's first request can be read
         * back after onCreate; it stays null if the page never posted.
         */
        String postedUrl;
        byte[] postedBody;

        @Implementation
        protected void postUrl(String url, byte[] body) {
            postedUrl = url;
            postedBody = body;
        }
    }

    /**
     * Position i in every array here belongs to the same section, so index 2 means the Live score
     * button, livescoretab, the score icon and the livescore page.
     */
    static final int[] BUTTONS = {R.id.intentButton, R.id.intentButton1, R.id.intentButton2, R.id.intentButton3, R.id.intentButton4};
    static final String[] WORDS = {"Prediction", "IPL teams", "Live score", "IPL schedule", "Watch live"};
    static final Class<?>[] SECTIONS = {polltab.class, teamstab.class, livescoretab.class, scheduletab.class, watchlivetab.class};
    // for each tab, in WORDS' order: its icon and the page it shows
    static final int[] ICONS = {R.drawable.poll, R.drawable.ipl, R.drawable.score, R.drawable.schedule, R.drawable.live};
    static final Class<?>[] PAGES = {poll.class, teams.class, livescore.class, schedule.class, watchlive.class};

    static Activity start(Intent intent) throws Exception {
        // The intent needs an explicit component, since the class named there is loaded by
        // reflection and asSubclass throws unless it is an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the lifecycle through resume, so onCreate has already posted and shown its
        // dialog when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app as the launcher does. */
    static Activity home() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps the home screen's button number i and returns the section that it opens. */
    static TabActivity section(int i) throws Exception {
        Activity home = home();
        home.findViewById(BUTTONS[i]).performClick();
        // Each call builds a new home, so its next started intent is the one this click made.
        return (TabActivity) start(shadowOf(home).getNextStartedActivity());
    }

    static void assertOpensHome(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call checks the next
        // start, not this one.
        assertEquals(IplpredictionActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startShowsHomeScreenOfFiveButtons() throws Exception {
        Activity home = home();
        assertTrue(home instanceof IplpredictionActivity);
        for (int i = 0; i < 5; i++) {
            assertEquals(WORDS[i], ((Button) home.findViewById(BUTTONS[i])).getText().toString());
        }
    }

    @Test
    public void eachButtonOpensItsSectionWithFiveTabsOwnFirst() throws Exception {
        for (int i = 0; i < 5; i++) {
            TabActivity section = section(i);
            assertEquals(SECTIONS[i], section.getClass());
            TabHost tabs = section.getTabHost();
            // Section i must start on its own tab at index 0 (for i = 3 the tag is IPL schedule)
            // and still hold all five tabs, each found by tag with the same label, icon and page.
            assertEquals(0, tabs.getCurrentTab());
            assertEquals(WORDS[i], tabs.getCurrentTabTag());
            for (int t = 0; t < 5; t++) {
                TabHost.TabSpec spec = shadowOf(tabs).getSpecByTag(WORDS[t]);
                assertEquals(WORDS[t], shadowOf(spec).getIndicatorLabel());
                assertEquals(ICONS[t], shadowOf(shadowOf(spec).getIndicatorIcon()).getCreatedFromResId());
                assertEquals(PAGES[t].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
            }
        }
    }

    @Test
    public void sectionMenuGoesHomeOrExits() throws Exception {
        for (int i = 0; i < 5; i++) {
            TabActivity section = section(i);
            Menu menu = shadowOf(section).getOptionsMenu();
            assertEquals("Home", menu.findItem(R.id.home).getTitle().toString());
            assertEquals("Exit", menu.findItem(R.id.cancel).getTitle().toString());
            // Home starts the home activity but leaves the section running, and only Exit finishes
            // it, so the order of these two actions matters.
            menu.performIdentifierAction(R.id.home, 0);
            assertOpensHome(section);
            assertFalse(section.isFinishing());
            menu.performIdentifierAction(R.id.cancel, 0);
            assertTrue(section.isFinishing());
        }
    }

    /** Opens the page of tab WORDS[i] in its own section and runs it as a user would. */
    static void checkPage(int i, String page, String title) throws Exception {
        // This is set before the page starts because onCreate reads ANDROID_ID once, and the body
        // assertion expects exactly this value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        // The page is started from the content intent of the section's own tab, so for example i =
        // 2 opens livescore.
        Activity p = start(shadowOf(shadowOf(section(i).getTabHost()).getSpecByTag(WORDS[i])).getContentAsIntent());
        WebView web = p.findViewById(R.id.webview);
        PostingWebView shadow = Shadow.extract(web);
        assertEquals("http://www.cricketsite.example/" + page, shadow.postedUrl);
        assertEquals("user_id=device-7", new String(shadow.postedBody));

        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, shadowOf(progress).getTitle().toString());
        assertTrue(progress.isShowing());
        WebViewClient client = shadow.getWebViewClient();
        client.onPageFinished(web, shadow.postedUrl);
        assertFalse(progress.isShowing());
        // A second finish must not throw, since later pages finish too.
        client.onPageFinished(web, shadow.postedUrl);

        // Links load in the same WebView and show up as the shadow's last loaded URL, not as a new
        // post.
        assertTrue(client.shouldOverrideUrlLoading(web, "http://www.cricketsite.example/next.php"));
        assertEquals("http://www.cricketsite.example/next.php", shadow.getLastLoadedUrl());

        // This relies on the page layout putting the Home button first in the WebView's parent.
        Button homeControl = (Button) ((ViewGroup) web.getParent()).getChildAt(0);
        assertEquals("Home", homeControl.getText().toString());
        homeControl.performClick();
        assertOpensHome(p);

        // left while still loading: the dialog goes with the page
        ActivityController<? extends Activity> left = Robolectric.buildActivity(p.getClass(), p.getIntent()).setup();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        left.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    /**
     * Each page test passes its tab index, the path after the site root that the page posts to,
     * and its dialog title.
     */
    @Test
    public void predictionPage() throws Exception {
        checkPage(0, "template/ipl/prediction.php", "Loading Prediction");
    }

    @Test
    public void teamsPage() throws Exception {
        checkPage(1, "modules/ipl/teams4android.php", "Loading Teams");
    }

    @Test
    public void liveScorePage() throws Exception {
        checkPage(2, "modules/ipl/livescore4android.php", "Loading Live Score");
    }

    @Test
    public void schedulePage() throws Exception {
        checkPage(3, "modules/ipl/scheduleandroid.php", "Loading Schedule");
    }

    @Test
    public void watchLivePage() throws Exception {
        checkPage(4, "modules/ipl/watchlive4android.php", "Loading Live Match");
    }
}
