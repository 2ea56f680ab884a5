/*
 * Tests changing the wallet pay password with an SMS code. The test opens the change page from the
 * wallet, requests a code, reads that code back from the test server, enters the new PIN twice and
 * confirms. pay() then sends RM 1 through the app's Retrofit client to show which PIN the server
 * accepts. find() locates the page's fields by their text or hint, because they have no ids.
 */
package com.brataren.oneapps.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.mine.activity.WalletActivity;
import com.brataren.oneapps.utils.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.TextUtil;

public class ChangePwdFragmentTest extends AppTest {

    /** Wallet -> change pay password with the SMS code; then the new PIN pays and the old one gets 212. */
    @Test
    public void changesPayPasswordWithSmsCode() {
        server();
        UserEntity to = signedIn("60142400002");
        // The last signedIn is the current user and the payer; to only receives the test payments.
        signedIn("60142400001");
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.tv_wallet) != null);
        main.findViewById(R.id.tv_wallet).performClick();
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        find(wallet.getWindow().getDecorView(), app.getString(R.string.title_change_pwd)).performClick();

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        // The page shows the current user's phone with a leading +.
        assertTrue(texts(page).contains("+60142400001"));
        page.findViewById(R.id.tv_code).performClick();
        // Once the code button is disabled, the request has gone out and lastSmsCode can return
        // the code the server sent.
        waitFor(() -> !page.findViewById(R.id.tv_code).isEnabled());
        ((EditText) page.findViewById(R.id.edt_code)).setText(server().lastSmsCode("60142400001"));
        ((EditText) find(root, app.getString(R.string.pwdhint))).setText("654321");
        ((EditText) find(root, app.getString(R.string.pwd_again_hint))).setText("654321");
        find(root, app.getString(R.string.sure)).performClick();
        // The page finishes on success, so the toast is read only after it has closed.
        waitFor(page::isFinishing);
        assertEquals(app.getString(R.string.changesuccess), ShadowToast.getTextOfLatestToast());

        // The old PIN is now refused with code 212, while the new one is accepted and pay()
        // returns 100.
        assertEquals(212, pay(to, PIN));
        assertEquals(100, pay(to, "654321"));
        // The account starts at 100; only the accepted payment of 1 was taken, leaving 99.
        assertEquals(99.0, server().balanceOf("60142400001"), 0.001);
    }

    /** Pays RM 1 to the user with the pin; the answer's code. */
    private static int pay(UserEntity to, String pin) {
        Map<String, String> map = new HashMap<>();
        map.put("receiveUserId", "" + to.getId());
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(pin)));
        map.put("amount", "1");
        // exceptionTransformer turns a refused answer into a ResponseThrowable, and blockingFirst
        // rethrows it wrapped in a RuntimeException, so the server's code is read from the cause.
        try {
            RetrofitClient.getInstance().create(ApiService.class).confirmTransfer(map)
                    .compose(RxUtils.exceptionTransformer()).blockingFirst();
            // Success has no code of its own here, so 100 is returned for it and compared like any
            // server code.
            return 100;
        } catch (RuntimeException e) {
            return ((ResponseThrowable) e.getCause()).code;
        }
    }

    /** The view under root whose text or hint is the given one (these views carry no id). */
    private static View find(View root, String text) {
        // A TextView matches when its text, or its hint where one is set, equals the given string;
        // EditTexts are TextViews, so empty inputs match by hint.
        return find(root, v -> v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                || ((TextView) v).getHint() != null && text.contentEquals(((TextView) v).getHint())));
    }
}
