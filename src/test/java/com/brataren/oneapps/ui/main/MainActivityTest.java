/*
 * Robolectric tests of the main screen, run against the test server that server() starts: the
 * bottom tab bar and switching to its last tab, a tap on a guarded view while nobody is signed in,
 * and the message icon that an unread message switches on in every tab. Each test calls server()
 * before building MainActivity. It then checks views, the next started intent or icon counts,
 * using waitFor wherever the screen fills in from a server answer.
 */
package com.brataren.oneapps.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.acitivity.NewLoginActivity;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.TextUtil;

public class MainActivityTest extends AppTest {
    @Test
    public void showsFourTabsAndSwitchesToMine() {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.pager_bottom_tab);
        assertEquals(4, tabs.getChildCount());
        // The first tab's content comes from the server, so this text is awaited before the tab
        // switch to keep the two from overlapping.
        waitFor(() -> texts(activity).contains("MAXIS"));

        // Child 3 is the fourth and last tab; the pager's current item follows the tab's child
        // index, so it must read 3 afterwards.
        tabs.getChildAt(3).performClick();
        ViewPager pager = activity.findViewById(R.id.frameLayout);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(texts(activity).contains(activity.getString(R.string.tab_mine)));
    }

    @Test
    public void protectedTapWhileLoggedOutOpensLogin() {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View name = activity.findViewById(R.id.tv_name);
        name.performClick();
        // Idling the main looper runs anything the click posted, so a login start queued there is
        // recorded before getNextStartedActivity reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra would read as the default 0, so this fails unless the login screen was
        // started with type 1.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void unreadMessagesSwitchEveryTabsMessageIcon() {
        server();
        UserEntity receiver = signedIn("60100000001");
        // The later signedIn becomes the current user, so the transfer below is sent from this
        // account to receiver.
        signedIn("60100000002");
        Map<String, String> transfer = new HashMap<>();
        transfer.put("receiveUserId", String.valueOf(receiver.getId()));
        transfer.put("amount", "5");
        // The pay PIN travels as the lower-case MD5 of PIN, AES-encrypted by CXAESUtil; every
        // transfer in these tests builds it the same way.
        transfer.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(PIN)));
        // blockingFirst finishes the transfer before any screen exists, so the resulting message
        // is already waiting when MainActivity loads.
        RetrofitClient.getInstance().create(ApiService.class).confirmTransfer(transfer).blockingFirst();
        // Saving receiver makes the recipient the current user, so the new MainActivity asks for
        // the recipient's unread messages.
        UserInfoUtils.getInstance().saveUserInfo(receiver);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Four matches means one unread icon on each of the four tabs.
        waitFor(() -> countIcons(activity.getWindow().getDecorView(), R.mipmap.icon_message1) == 4);
    }
}
