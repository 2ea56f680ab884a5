/*
 * Robolectric tests for signing in: SMS-code login, registration from the login screen, picking an
 * area code, logging out from the Mine tab, and the login/register tab screen. Each test calls
 * server() first and builds screens with Robolectric.buildActivity. It follows each screen change
 * by taking the intent the screen started, with next, and building the activity that intent names.
 * Verification codes are read back from the server with lastSmsCode and then delivered through
 * sms(), which broadcasts an SMS_RECEIVED intent so the screen fills in the code itself. The
 * signed-in user kept by UserInfoUtils and the push alias outlive a single screen, so the first
 * two tests clear them before relying on them.
 */
package com.brataren.oneapps.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.provider.Telephony;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.entity.AreaCodeEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.acitivity.LoginRegisterActivity;
import com.brataren.oneapps.ui.auth.acitivity.NewLoginActivity;
import com.brataren.oneapps.ui.auth.area.PickContactActivity;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.auth.fragment.AreaCodeFragment;
import com.brataren.oneapps.ui.auth.fragment.LoginFragment;
import com.brataren.oneapps.ui.auth.vm.AreaCodeItemViewModel;
import com.brataren.oneapps.ui.auth.vm.AreaCodeViewModel;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.main.fragment.MineFragment;
import com.brataren.oneapps.ui.mine.Fragment.WebViewFragment;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.SPUtil;
import com.brataren.oneapps.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.TextUtil;

/** Sign-in: login by SMS code, register, area code, logout, the login/register tabs and the push alias; phones start with 6011. */
public class SignInTest extends AppTest {

    /**
     * Starts signed out on the Main screen; tapping the name line there is what opens the login
     * screen.
     */
    @Test
    public void logsInWithTheCodeFromAnSms() {
        server();
        String phone = "112000001";
        // The user made here supplies the nickname and balance that Home and Mine must show at the
        // end, and clearing the local user right after leaves the app signed out.
        UserEntity user = signedIn("60" + phone);
        UserInfoUtils.getInstance().clearUser();
        // With the alias cleared, the alias checked after login can only have been set by the
        // login itself.
        JPushInterface.deleteAlias(null, 0);
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        start.findViewById(R.id.tv_name).performClick();
        Activity login = Robolectric.buildActivity(NewLoginActivity.class, next(start)).setup().get();

        // Asking for a code with no phone entered shows the phone hint as the toast.
        click(login, R.id.tv_code);
        assertEquals(string(R.string.phonehint), ShadowToast.getTextOfLatestToast());
        field(login, R.string.phonehint).setText(phone);
        click(login, R.id.tv_code);
        // Both waits are needed: the server must have recorded a code before it can be read, and
        // the code button must have turned disabled.
        waitFor(() -> server().lastSmsCode("60" + phone) != null);
        waitFor(() -> !login.findViewById(R.id.tv_code).isEnabled());
        // Committing before the code arrives shows the code hint as the toast.
        click(login, R.id.bt_commit);
        assertEquals(string(R.string.codehint), ShadowToast.getTextOfLatestToast());

        String code = server().lastSmsCode("60" + phone);
        // The code is never typed: the SMS text around it also holds the digit 5, so the screen
        // has to pick out the code itself and put it in edt_code.
        sms("Your verification code is " + code + ", valid for 5 minutes.");
        waitFor(() -> code.equals(((TextView) login.findViewById(R.id.edt_code)).getText().toString()));
        click(login, R.id.bt_commit);

        // A successful login starts MainActivity, finishes the login screen, stores the full phone
        // with its 60 prefix and sets the push alias to the device IMEI.
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("60" + phone, UserInfoUtils.getInstance().getUserInfo().getPhone());
        assertEquals(TextUtil.getImei(login), JPushInterface.getAlias(login));

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The nickname must show on Home; the fourth child of the bottom tab bar then moves the
        // pager to item 3, the Mine page.
        waitFor(() -> texts(home).contains(user.getNickName()));
        ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        waitFor(() -> ((ViewPager) home.findViewById(R.id.frameLayout)).getCurrentItem() == 3);
        View mine = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        // Joining the texts with | lets a substring match inside one text, so a balance of 100.0
        // must appear as 100.0, two spaces and RM.
        waitFor(() -> texts(mine).contains(user.getNickName())
                && String.join("|", texts(mine)).contains(user.getBalance() + "  RM"));
    }

    /**
     * The create-account link replaces the login screen with a ContainerActivity hosting
     * LoginFragment, which shows the register form.
     */
    @Test
    public void registersFromTheCreateAccountLink() {
        server();
        String phone = "113000001";
        JPushInterface.deleteAlias(null, 0);
        Activity login = loginScreen();
        click(login, R.id.textview);
        Intent intent = next(login);
        assertEquals(LoginFragment.class.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
        assertTrue(login.isFinishing());
        Activity form = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        assertTrue(texts(form).contains(string(R.string.register)));
        ((ViewGroup) form.findViewById(R.id.ll_xieyi)).getChildAt(1).performClick();
        // The second child of the agreement row opens the registration page in WebViewFragment.
        Intent agreement = next(form);
        assertEquals(WebViewFragment.class.getCanonicalName(), agreement.getStringExtra(ContainerActivity.FRAGMENT));
        assertTrue(agreement.getBundleExtra(ContainerActivity.BUNDLE).getString("url").endsWith("/registration.html"));

        field(form, R.string.phonehint).setText(phone);
        click(form, R.id.tv_code);
        waitFor(() -> server().lastSmsCode("60" + phone) != null);
        String code = server().lastSmsCode("60" + phone);
        // A bare Code prefix is still enough for the screen to fill in the code.
        sms("Code " + code);
        waitFor(() -> code.equals(((TextView) form.findViewById(R.id.edt_code)).getText().toString()));
        field(form, R.string.nicknamehint).setText("Aina");
        // The password checks run on each commit: five digits give pwdtype, a mismatched repeat
        // gives pwdbuyi, and only PIN typed twice goes through.
        field(form, R.string.pwdhint).setText("12345");
        field(form, R.string.pwd_again_hint).setText("12345");
        click(form, R.id.bt_commit);
        assertEquals(string(R.string.pwdtype), ShadowToast.getTextOfLatestToast());
        field(form, R.string.pwdhint).setText(PIN);
        field(form, R.string.pwd_again_hint).setText("654321");
        click(form, R.id.bt_commit);
        assertEquals(string(R.string.pwdbuyi), ShadowToast.getTextOfLatestToast());
        field(form, R.string.pwd_again_hint).setText(PIN);
        click(form, R.id.bt_commit);

        // The new account is signed in locally with its nickname and starts with 100.0 on the
        // server.
        assertEquals(MainActivity.class.getName(), next(form).getComponent().getClassName());
        assertEquals("Aina", UserInfoUtils.getInstance().getUserInfo().getNickName());
        assertEquals(100.0, server().balanceOf("60" + phone), 0.001);
        assertEquals(TextUtil.getImei(form), JPushInterface.getAlias(form));
    }

    @Test
    public void picksTheAreaCodeFromTheCountryList() {
        server();
        Activity login = loginScreen();
        // The area-code view starts the picker for a result, so the request is taken with
        // getNextStartedActivityForResult and answered back through receiveResult.
        click(login, R.id.v_quhao);
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        Activity pick = Robolectric.buildActivity(PickContactActivity.class, request.intent).setup().get();
        List<String> shown = texts(pick);
        // The list must show both the common-countries header and the full country list; on
        // failure the message prints every text found.
        assertTrue(shown.toString(), shown.contains(string(R.string.changyong)) && shown.contains("Australia"));

        // Tapping the Singapore row returns result code 111 with +65 in the quhao extra, which the
        // login screen then shows in tv_quhao.
        row(pick, string(R.string.xinijiapo)).performClick();
        assertEquals(111, shadowOf(pick).getResultCode());
        Intent data = shadowOf(pick).getResultIntent();
        assertEquals("+65", data.getStringExtra("quhao"));
        shadowOf(login).receiveResult(request.intent, 111, data);
        waitFor(() -> "+65".equals(((TextView) login.findViewById(R.id.tv_quhao)).getText().toString()));

        // Chinese names when Chinese is the chosen language, filed under the first letter of their pinyin
        SPUtil.getInstance(pick).saveLanguage(3);
        // A 4000dp tall screen gives the RecyclerView room to lay out rows down to the X section,
        // since only laid-out rows have texts to collect.
        RuntimeEnvironment.setQualifiers("+h4000dp");
        try {
            List<String> zh = texts(Robolectric.buildActivity(PickContactActivity.class).setup().get());
            // Each section is its letter, then a name and a code per row, then the next letter, so
            // eight texts cover three rows, from A through to the B header.
            assertEquals(Arrays.asList("A", "阿联酋", "+971", "埃及", "+20", "澳大利亚", "+61", "B"),
                    zh.subList(zh.indexOf("A"), zh.indexOf("A") + 8));
            assertEquals(Arrays.asList("X", "西班牙", "+34", "新加坡", "+65", "新西兰", "+64", "Y"),
                    zh.subList(zh.indexOf("X"), zh.indexOf("X") + 8));
        } finally {
            // Restores language 0 even when an assertion above fails.
            SPUtil.getInstance(pick).saveLanguage(0);
        }

        // the other area-code screen lists its rows with item_area_code
        Intent area = new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, AreaCodeFragment.class.getCanonicalName());
        // The fragment is the only one in the container, and ViewModelProviders.of on it returns
        // the AreaCodeViewModel kept for that fragment, so adding to its observableList must make
        // the row appear.
        FragmentActivity host = Robolectric.buildActivity(ContainerActivity.class, area).setup().get();
        AreaCodeViewModel vm = ViewModelProviders.of(host.getSupportFragmentManager().getFragments().get(0))
                .get(AreaCodeViewModel.class);
        AreaCodeItemViewModel item = new AreaCodeItemViewModel(vm);
        item.entity = new AreaCodeEntity();
        item.entity.setName("Malaysia +60");
        vm.observableList.add(item);
        waitFor(() -> texts(host).contains("Malaysia +60"));
    }

    /**
     * Logging out needs the confirm dialog; afterwards the local user and alias are gone and the
     * login screen opens with type 1, as loginScreen builds it.
     */
    @Test
    public void logsOutFromTheMineTab() {
        server();
        signedIn("60116000001");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        waitFor(() -> ((ViewPager) home.findViewById(R.id.frameLayout)).getCurrentItem() == 3);
        // A code of 100 from getUser means the server still accepts the saved token before logout.
        assertEquals(100, getUserCode());

        click(home, R.id.tv_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(string(R.string.logouttishi)));
        withText(dialog.getWindow().getDecorView(), string(R.string.sure)).performClick();

        assertNull(UserInfoUtils.getInstance().getUserInfo());
        assertNull(JPushInterface.getAlias(home));
        Intent next = next(home);
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // the logout call carried the saved token: the server no longer knows it
        waitFor(() -> getUserCode() == 1);
    }

    @Test
    public void loginRegisterActivityTabsAndBack() {
        server();
        // The tab screen starts on Register at position 0, with Login at position 1; selecting a
        // tab moves the pager to match.
        ActivityController<LoginRegisterActivity> controller = Robolectric.buildActivity(LoginRegisterActivity.class).setup();
        Activity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(string(R.string.register), tabs.getTabAt(0).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        tabs.getTabAt(1).select();
        waitFor(() -> pager.getCurrentItem() == 1);
        assertEquals(string(R.string.login), tabs.getTabAt(1).getText().toString());

        // The back view finishes the activity; the controller then drives it through pause, stop
        // and destroy.
        click(activity, R.id.view_backtrack);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
    }

    // ---- helpers

    private static Activity loginScreen() {
        // Type 1 is the same extra the logout test finds on the login intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewLoginActivity.class).putExtra("type", 1);
        return Robolectric.buildActivity(NewLoginActivity.class, intent).setup().get();
    }

    /** The code getUser answers with the saved token. */
    private static int getUserCode() {
        // Builds the API from the shared RetrofitClient and blocks on the first answer; the tests
        // read 100 before logout and 1 after.
        return RetrofitClient.getInstance().create(ApiService.class).getUser().blockingFirst().getCode();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Calls waitFor with a condition that is already true, so click does not wait on any
        // particular state.
        waitFor(() -> true);
    }

    /** The next activity started, past the SMS permission requests. */
    private static Intent next(Activity activity) {
        // A one-element array holds the result because the lambda cannot assign a local.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Each getNextStartedActivity call takes the intent off the queue, so intents with no
            // component are dropped and the loop moves on to the next one.
            next[0] = shadowOf(activity).getNextStartedActivity();
            return next[0] != null && next[0].getComponent() != null;
        });
        return next[0];
    }

    /** The text field that shows this hint. */
    private static EditText field(Activity activity, int hint) {
        // Only views on screen count, and the hint must equal the string exactly.
        return (EditText) find(activity.getWindow().getDecorView(), v -> v.isShown() && v instanceof EditText
                && ((EditText) v).getHint() != null && ((EditText) v).getHint().toString().equals(string(hint)));
    }

    /** The list row that shows this text. */
    private static View row(Activity activity, String text) {
        View v = withText(activity.getWindow().getDecorView(), text);
        // Climbs from the text to the direct child of a RecyclerView, which is the row itself; the
        // text must sit inside a RecyclerView for the loop to stop.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Delivers an SMS as the phone does: SMS_RECEIVED with a GSM 7-bit SMS-DELIVER pdu. */
    private static void sms(String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        int[] head = {0x00, 0x04, 0x04, 0x81, 0x21, 0x43, 0x00, 0x00, 0x62, 0x21, 0x71, 0x22, 0x31, 0x00, 0x00};
        for (int b : head) {
            pdu.write(b);
        }
        // The length byte counts characters, not bytes: Code 123456 writes 11, and its 77 bits
        // pack into 10 bytes.
        pdu.write(body.length());
        int bits = 0;
        int acc = 0;
        // Packs 7 bits per character, lowest first, keeping only the low 7 bits of each char. C
        // (0x43) fills 7 bits; o (0x6f) shifted by 7 makes 0x37c3 over 14 bits, so 0xc3 is written
        // and 0x37 stays with 6 bits.
        for (char c : body.toCharArray()) {
            acc |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xff);
                acc >>>= 8;
                bits -= 8;
            }
        }
        // Writes the last partial byte, e.g. the 5 bits left after 11 characters.
        if (bits > 0) {
            pdu.write(acc & 0xff);
        }
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The pdus array and the 3gpp format are the extras the platform's SMS_RECEIVED broadcast
        // carries for decoding the message.
        intent.putExtra("pdus", new byte[][]{pdu.toByteArray()});
        intent.putExtra("format", "3gpp");
        // Sent as an ordered broadcast, as the platform sends SMS_RECEIVED.
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(intent, null);
    }
}
