/*
 * Drives the settings screen end to end. It opens settings from MainActivity's fourth bottom tab
 * into a ContainerActivity and flips the notification switch. The change is confirmed through the
 * app's own ApiService. It then picks Malay in the language dialog and checks the saved choice and
 * the labels of the relaunched MainActivity.
 */
package com.brataren.oneapps.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class SettingFragmentTest extends AppTest {

    /** Mine -> settings: the switch turns notifications off; Malay is saved and restarts MainActivity in Malay. */
    @Test
    public void switchesNotificationsAndLanguage() {
        server();
        signedIn("60142500001");
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.tv_setting) != null);
        main.findViewById(R.id.tv_setting).performClick();
        // In Robolectric the click only records the intent, so the test builds the
        // ContainerActivity from it itself.
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        page.findViewById(R.id.switchView).performClick();
        // Polls getUser until the server reports notify 2 rather than reading once, since the save
        // may finish after the click returns.
        waitFor(() -> api.getUser().blockingFirst().getResult().getNotify() == 2);

        page.findViewById(R.id.tv_language).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bm).performClick();
        Intent restart = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // 2 matches BaseViewModel.getLanguage's code for a locale that is neither zh nor en.
        assertEquals(2, SPUtil.getInstance(page).getSelectLanguage());
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // The check runs on the rebuilt activity, whose views are freshly inflated; on failure the
        // message lists every text found.
        assertTrue(texts(again).toString(), texts(again).containsAll(Arrays.asList("Utama", "Saya")));
    }
}
