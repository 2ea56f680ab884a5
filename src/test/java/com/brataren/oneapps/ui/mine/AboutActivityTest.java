/*
 * Tests the About screen reached from the Mine tab: its name and version text and the version
 * check. The check runs twice, once when the installed build matches the server's and once when it
 * is older. The tests also cover the two agreement links, which open WebViewFragment inside
 * ContainerActivity. about() performs the shared navigation: it builds MainActivity, selects the
 * fourth tab, taps the About entry and builds AboutActivity from the intent that tap started.
 */
package com.brataren.oneapps.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.mine.Fragment.WebViewFragment;
import com.brataren.oneapps.ui.mine.activity.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AboutActivityTest extends AppTest {

    /** Mine -> About: name and version, "already the latest", the terms page. */
    @Test
    public void showsVersionChecksItAndOpensTerms() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        AboutActivity about = about();
        // The screen joins name and version with two spaces, so the expected string keeps both.
        assertEquals("OneApps  1.0.1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        withText(about.getWindow().getDecorView(), app.getString(R.string.check_version)).performClick();
        // With the installed version equal to the server's, the check answers with the "latest"
        // toast instead of an update dialog.
        waitFor(() -> app.getString(R.string.thenew).equals(ShadowToast.getTextOfLatestToast()));
        // An older installed build is offered the server's version.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.0";
        withText(about.getWindow().getDecorView(), app.getString(R.string.check_version)).performClick();
        // Both conditions are needed: a dialog must exist, and its window text must carry the
        // server's version.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1.0.1"));

        withText(about.getWindow().getDecorView(), app.getString(R.string.xieyi1)).performClick();
        Intent terms = shadowOf(about).getNextStartedActivity();
        // ContainerActivity is told which fragment to host by canonical class name in the FRAGMENT
        // extra, and its arguments arrive in the BUNDLE extra.
        assertEquals(WebViewFragment.class.getCanonicalName(), terms.getStringExtra(ContainerActivity.FRAGMENT));
        assertEquals("http://203.0.113.7:8888/softwareservice.html",
                terms.getBundleExtra(ContainerActivity.BUNDLE).getString("url"));
    }

    /** The privacy page from About: WebViewFragment shows its title and loads its url from the server. */
    @Test
    public void webPageShowsTitleAndLoadsUrl() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        AboutActivity about = about();
        withText(about.getWindow().getDecorView(), app.getString(R.string.xieyi2)).performClick();
        // The started intent is replayed into a real ContainerActivity so the fragment inflates
        // and its WebView actually loads.
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        assertTrue(texts(page).contains(app.getString(R.string.xieyi2)));
        String loaded = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        // server() is called here for its baseUrl; the privacy page's address must be built on the
        // running server's base.
        assertEquals(server().baseUrl() + "privacy.html", loaded);
        // A real HTTP GET on the loaded address shows the server answers for the page, not only
        // that the WebView was pointed at it.
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(loaded).build()).execute().code());
    }

    /**
     * Goes Mine tab to About as a user would and returns the built AboutActivity; it needs the
     * server already started by the caller.
     */
    private static AboutActivity about() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        // The Mine fragment's views exist only after its tab is shown, so the About entry is
        // looked up after waiting for it.
        waitFor(() -> main.findViewById(R.id.tv_about) != null);
        main.findViewById(R.id.tv_about).performClick();
        return Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
