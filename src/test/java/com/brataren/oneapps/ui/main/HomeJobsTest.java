/*
 * Robolectric tests for the Home grid and the Daily and Recharge tabs of MainActivity, and for the
 * bill, reload, assessment-tax and QR top-up flows they open. Each test calls server() and signs
 * in a phone. Most then build MainActivity and reach screens by tapping rows found by their text
 * with tap. Each following screen is a ContainerActivity: next checks that its intent names the
 * expected fragment, and open builds it. Money checks compare server().balanceOf with the 100.0 a
 * new account holds. Two flows open the same confirm intent twice to check that a second payment
 * of one order shows the outtime toast and leaves the balance unchanged.
 */
package com.brataren.oneapps.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.BaseActivity;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.entity.CompanyEntity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.main.activity.MPSPActivity;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.main.fragment.ConfirmMonthlyFeeFragment;
import com.brataren.oneapps.ui.main.fragment.ConfirmOrderFragment;
import com.brataren.oneapps.ui.main.fragment.ConfirmReChargeFragment;
import com.brataren.oneapps.ui.main.fragment.MonthlyFeeDetailFragment;
import com.brataren.oneapps.ui.main.fragment.MonthlyFeeFragment;
import com.brataren.oneapps.ui.main.fragment.OrderDetailFragment;
import com.brataren.oneapps.ui.main.fragment.ReChargeDetailFragment;
import com.brataren.oneapps.ui.main.fragment.ReChargeProductFragment;
import com.brataren.oneapps.ui.mine.Fragment.DepositFragment;
import com.brataren.oneapps.ui.mine.Fragment.PayMentRecordFragment;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.zxinglibrary.android.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;

import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.TextUtil;

/** The Home, Daily and Recharge tabs and the bills, reloads, tax and scan they lead to. */
public class HomeJobsTest extends AppTest {

    /** On a Malay phone with notifications off and a forced update published. */
    @Test
    @Config(qualifiers = "ms")
    public void homeTabShowsGridHeaderAndPrompts() {
        // Publishes version 1.0.2 with flag 1 for this test; the finally block puts back 1.0.1
        // with 0.
        server().offerVersion("1.0.2", 1);
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Turning notifications off is what brings up the tonotifi dialog below.
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                    .setNotificationsEnabled(false);
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The signed-out grid has 3 columns and 5 companies, and the header shows the login
            // prompts.
            waitFor(() -> texts(main).contains("DIGI"));
            RecyclerView grid = main.findViewById(R.id.recyclerview);
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            assertEquals(5, grid.getAdapter().getItemCount());
            assertEquals(main.getString(R.string.logintitle), text(main, R.id.tv_name));
            assertEquals(main.getString(R.string.logintodo), text(main, R.id.tv_wallet));
            // Under the ms qualifier the app reports language 2 to the server.
            assertEquals(2, server().lastLanguage());

            // The update dialog cannot be cancelled and hides its left button, so the right one,
            // which opens the download link as a view intent, is the only way out.
            Dialog update = waitForDialog(main.getString(R.string.needupdate));
            assertFalse(shadowOf(update).isCancelable());
            assertEquals(View.GONE, update.findViewById(R.id.mvvm_dialog_left).getVisibility());
            update.findViewById(R.id.mvvm_dialog_right).performClick();
            Intent download = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(server().baseUrl() + "files/oneapps-1.0.1.apk", download.getDataString());

            // The notification dialog's right button opens this app's details page in Settings.
            waitForDialog(main.getString(R.string.tonotifi)).findViewById(R.id.mvvm_dialog_right).performClick();
            Intent settings = shadowOf(main).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:com.brataren.oneapps", settings.getDataString());

            // A sign-in made after start only shows after a pull refresh: the name becomes
            // User0001, the avatar its first letter, and the wallet line the qianbaoyu label,
            // three spaces, 100.0, two spaces and RM.
            signedIn("60120800001");
            TwinklingRefreshLayout refresh = main.findViewById(R.id.twinklingRefreshLayout);
            refresh.startRefresh();
            waitFor(() -> !refresh.isRefreshing() && "User0001".equals(text(main, R.id.tv_name)));
            assertEquals("U", text(main, R.id.iv_avater));
            assertEquals(main.getString(R.string.qianbaoyu) + "   100.0  RM", text(main, R.id.tv_wallet));
        } finally {
            server().offerVersion("1.0.1", 0);
        }
    }

    /** The Daily (8/0, 2/0, 0/0) and Recharge (1/2, 1/1) lists, each tap routed by its list. */
    @Test
    public void dailyAndRechargeListsRouteTaps() {
        server();
        signedIn("60120900001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity main = controller.get();
        ViewGroup bottom = main.findViewById(R.id.pager_bottom_tab);
        // Child 1 of the bottom tab bar is Daily, whose pages live in viewpager; child 2 is
        // Recharge, in viewpager1.
        bottom.getChildAt(1).performClick();
        View daily = main.findViewById(R.id.viewpager);
        waitFor(() -> texts(daily).contains("MPSP"));
        // The pull refresh must finish before the tap, so the tap lands on the reloaded list.
        TwinklingRefreshLayout refresh = daily.findViewById(R.id.twinklingRefreshLayout);
        refresh.startRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // MPSP opens MPSPActivity directly, with the company as the entity extra, while the other
        // rows open ContainerActivity with the company inside the bundle.
        tap(daily, "MPSP");
        Intent mpsp = shadowOf(main).getNextStartedActivity();
        assertEquals(MPSPActivity.class.getName(), mpsp.getComponent().getClassName());
        assertEquals("MPSP", ((CompanyEntity) mpsp.getParcelableExtra("entity")).getCompanyCode());
        // On the Other tab, TNB opens the monthly-fee form with type 0; from the Recharge tab's
        // yuefei page, CELCOM opens the same form with type 1.
        selectTab(main.findViewById(R.id.tabs), main.getString(R.string.other));
        waitFor(() -> texts(daily).contains("ASTRO"));
        tap(daily, "TNB");
        assertEquals(0, next(main, MonthlyFeeFragment.class).getBundleExtra(ContainerActivity.BUNDLE).getInt("type"));

        bottom.getChildAt(2).performClick();
        View reload = main.findViewById(R.id.viewpager1);
        waitFor(() -> texts(reload).contains("DIGI"));
        tap(reload, "DIGI");
        assertEquals("DIGI", company(next(main, ReChargeProductFragment.class)).getCompanyCode());
        selectTab(main.findViewById(R.id.tabss), main.getString(R.string.yuefei));
        waitFor(() -> texts(reload).contains("CELCOM"));
        tap(reload, "CELCOM");
        assertEquals(1, next(main, MonthlyFeeFragment.class).getBundleExtra(ContainerActivity.BUNDLE).getInt("type"));

        // Restored after the process was killed: the list pages come back on the pages last shown and load again.
        Bundle state = new Bundle();
        // Saving state and then destroying stands for the process being killed; setup(state)
        // builds a new activity from that bundle.
        controller.saveInstanceState(state).pause().stop().destroy();
        Activity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        // No tab is tapped before this check: the Recharge tab and its yuefei page come back as
        // last shown, and Daily comes back on its Other page.
        waitFor(() -> texts(again.findViewById(R.id.viewpager1)).contains("CELCOM"));
        ((ViewGroup) again.findViewById(R.id.pager_bottom_tab)).getChildAt(1).performClick();
        waitFor(() -> texts(again.findViewById(R.id.viewpager)).contains("ASTRO"));
    }

    /** Maxis takes monthly bills and sells reloads; the user picks one in a dialog. */
    @Test
    public void bothServicesCompanyLetsTheUserChoose() {
        server();
        signedIn("60121000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main).contains("MAXIS"));

        tap(main.findViewById(R.id.recyclerview), "MAXIS");
        // Tapping MAXIS opens a list dialog with yuefei first and recharge second.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = choice.getListView();
        assertEquals(main.getString(R.string.yuefei), items.getAdapter().getItem(0));
        assertEquals(main.getString(R.string.recharge), items.getAdapter().getItem(1));
        // Position 0 opens the monthly form with type 1 and the company in the bundle; the null
        // view does not matter to the check.
        items.performItemClick(null, 0, 0);
        Intent monthly = next(main, MonthlyFeeFragment.class);
        assertEquals(1, monthly.getBundleExtra(ContainerActivity.BUNDLE).getInt("type"));
        assertEquals("MAXIS", company(monthly).getCompanyCode());

        // The dialog is built again on each tap; position 1 opens the reload products.
        tap(main.findViewById(R.id.recyclerview), "MAXIS");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("MAXIS", company(next(main, ReChargeProductFragment.class)).getCompanyCode());
    }

    /** A water bill from the Home grid; paying the same order again times out (told in Malay). */
    @Test
    @Config(qualifiers = "ms")
    public void waterBillIsPaidAndASecondPaymentTimesOut() {
        server();
        signedIn("60121100001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main).contains("SYABAS"));
        // The SYABAS cell leads to the monthly-fee form showing the water-bill title.
        tap(main.findViewById(R.id.recyclerview), "SYABAS");
        Activity form = open(next(main, MonthlyFeeFragment.class));
        assertTrue(texts(form).contains(form.getString(R.string.shuifei)));
        type(form, R.id.edt_account, "88001234");
        EditText amount = form.findViewById(R.id.edt_amount);
        // An amount of 6000 is refused with a toast whose text is the amount field's own hint;
        // 45.5 is accepted and the form finishes.
        amount.setText("6000");
        form.findViewById(R.id.bt_next).performClick();
        assertEquals(amount.getHint().toString(), ShadowToast.getTextOfLatestToast());
        amount.setText("45.5");
        form.findViewById(R.id.bt_next).performClick();
        waitFor(form::isFinishing);

        // Two screens built from one confirm intent stand on the same order, so the second can
        // only pay after the first already has.
        Intent confirmIntent = next(form, ConfirmMonthlyFeeFragment.class);
        Activity confirm = open(confirmIntent);
        Activity again = open(confirmIntent);
        // Amounts show as RM, two spaces, then the number.
        assertTrue(texts(confirm).containsAll(Arrays.asList("Syabas Water", "88001234", "RM  45.5")));
        pay(confirm.findViewById(R.id.bt_commit), PIN);
        waitFor(confirm::isFinishing);
        Activity detail = open(next(confirm, MonthlyFeeDetailFragment.class));
        assertTrue(texts(detail).containsAll(Arrays.asList("88001234", "RM  45.5", detail.getString(R.string.successjiaoyi))));
        // 100.0 less 45.5 leaves 54.5.
        assertEquals(54.5, server().balanceOf("60121100001"), 0.001);

        // The second payment of that order ends with the outtime toast and takes nothing.
        pay(again.findViewById(R.id.bt_commit), PIN);
        waitFor(again::isFinishing);
        assertEquals(again.getString(R.string.outtime), ShadowToast.getTextOfLatestToast());
        assertEquals(54.5, server().balanceOf("60121100001"), 0.001);
    }

    /** A Digi reload from the Home grid, its PIN copied and dialled. */
    @Test
    public void reloadIsBoughtAndItsPinCopiedAndDialled() {
        server();
        signedIn("60121200001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main).contains("DIGI"));
        tap(main.findViewById(R.id.recyclerview), "DIGI");
        Activity products = open(next(main, ReChargeProductFragment.class));
        // Waiting for the RM50 row makes sure the list has loaded before the RM10 row is tapped.
        waitFor(() -> texts(products).contains("Digi RM50 reload"));
        tap(products.getWindow().getDecorView(), "Digi RM10 reload");
        Activity confirm = open(next(products, ConfirmReChargeFragment.class));
        waitFor(() -> texts(confirm).contains("RM  10.0"));
        assertTrue(texts(confirm).contains("Digi"));
        pay(confirm.findViewById(R.id.bt_commit), PIN);
        waitFor(confirm::isFinishing);
        // 100.0 less the 10.0 reload leaves 90.0.
        assertEquals(90.0, server().balanceOf("60121200001"), 0.001);

        Activity detail = open(next(confirm, ReChargeDetailFragment.class));
        String pin = null;
        // The reload PIN is the text of exactly 16 digits; if several matched, the last one would
        // be kept.
        for (String text : texts(detail)) {
            if (text.matches("\\d{16}")) {
                pin = text;
            }
        }
        assertNotNull(pin);
        // The dial hint wraps the PIN in *128* and #, while copy puts the bare PIN on the
        // clipboard and call dials tel: with the bare PIN.
        assertTrue(texts(detail).contains("Dial *128*" + pin + "# to reload"));
        detail.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(pin, clipboard.getText().toString());
        assertEquals(detail.getString(R.string.copysuccess), ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.bt_call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + pin, dial.getDataString());
    }

    /** A reload opened from the payment records (by id, "call" false) still dials its PIN. */
    @Test
    public void reloadOpenedFromTheRecordsDialsItsPin() {
        server();
        signedIn("60121200002");
        // The order is bought through the API, not the screens. initiateStock for product 1 gives
        // the order id. confirmStockOrder then pays it with the pay password as CXAESUtil.encrypt
        // of the lowercase MD5 of PIN and returns the PIN the detail must dial.
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("productId", "1");
        map.put("id", "" + api.initiateStock(map).blockingFirst().getResult().getOrderId());
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(PIN)));
        String pin = api.confirmStockOrder(map).blockingFirst().getResult().getPinNo();
        Activity records = open(new Intent(RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, PayMentRecordFragment.class.getCanonicalName()));
        // The records list holds only this one order, so its first child is the row to tap.
        RecyclerView list = first(records.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();

        Activity detail = open(next(records, ReChargeDetailFragment.class));
        // The call button is not visible at once, so the test waits for it before clicking.
        waitFor(() -> detail.findViewById(R.id.bt_call).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.bt_call).performClick();
        assertEquals("tel:" + pin, shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /** Half-year assessment tax for account A100001, partly paid; a second screen's payment times out (in Malay). */
    @Test
    @Config(qualifiers = "ms")
    public void assessmentTaxIsLookedUpAndPaid() {
        server();
        signedIn("60121300001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main).contains("MPSP"));
        tap(main.findViewById(R.id.recyclerview), "MPSP");
        Activity mpsp = Robolectric.buildActivity(MPSPActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Committing with no account shows userhint as the toast; the account then goes into the
        // first EditText inside linearlayout.
        mpsp.findViewById(R.id.bt_commit).performClick();
        assertEquals(mpsp.getString(R.string.userhint), ShadowToast.getTextOfLatestToast());
        first(mpsp.findViewById(R.id.linearlayout), EditText.class).setText("A100001");
        mpsp.findViewById(R.id.bt_commit).performClick();
        // peekNextStartedActivity leaves the intent queued so next can take and check it.
        waitFor(() -> shadowOf(mpsp).peekNextStartedActivity() != null);

        Intent confirmIntent = next(mpsp, ConfirmOrderFragment.class);
        Activity confirm = open(confirmIntent);
        Activity again = open(confirmIntent);
        // The confirm screen shows the owner and the amounts 170.0 and 290.0, and the amount-due
        // dialog states 290.0.
        assertTrue(texts(confirm).containsAll(Arrays.asList("Tan Ah Kow", "RM  170.0", "RM  290.0")));
        // Both screens reach their password dialog before either pays, so the late screen still
        // holds the open order. Each amountEntered call must finish before the next because it
        // relies on the latest dialog.
        Dialog late = amountEntered(again, "60");
        Dialog password = amountEntered(confirm, "60");
        ((EditText) password.findViewById(R.id.mvvm_dialog_pwd)).setText(PIN);
        // Paying 60 of the 290.0 due leaves 40.0 of 100.0 and finishes both the confirm screen and
        // the MPSP screen.
        password.findViewById(R.id.mvvm_dialog_right).performClick();
        waitFor(confirm::isFinishing);
        assertTrue(mpsp.isFinishing());
        assertEquals(40.0, server().balanceOf("60121300001"), 0.001);
        ((EditText) late.findViewById(R.id.mvvm_dialog_pwd)).setText(PIN);
        // The late payment of the same order ends with the outtime toast and takes nothing.
        late.findViewById(R.id.mvvm_dialog_right).performClick();
        waitFor(again::isFinishing);
        assertEquals(again.getString(R.string.outtime), ShadowToast.getTextOfLatestToast());
        assertEquals(40.0, server().balanceOf("60121300001"), 0.001);

        // The detail shows the 60.0 paid, with the account and owner.
        Activity detail = open(next(confirm, OrderDetailFragment.class));
        waitFor(() -> texts(detail).contains("RM  60.0"));
        assertTrue(texts(detail).containsAll(Arrays.asList("A100001", "Tan Ah Kow")));
    }

    /** A voucher QR scanned from the Home tab's title bar tops the wallet up once. */
    @Test
    public void scannedVoucherTopsUpTheWallet() throws Exception {
        server();
        signedIn("60121400001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> texts(main).contains("MPSP"));
        // The scan button is iv_right in the first fragment, the Home page.
        View scan = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.iv_right);
        // The first tap, made without camera and storage permissions, only asks for them; after
        // granting, the second tap starts CaptureActivity for a result with REQUEST_SCAN.
        scan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(main).getLastRequestedPermission());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        scan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(BaseActivity.REQUEST_SCAN, request.requestCode);

        // The capture screen gets its image through the oneapps.scanImage property, which finally
        // clears so later tests do not inherit it.
        System.setProperty("oneapps.scanImage", qrImage("TOPUP-0200"));
        try {
            // The same code is scanned twice. The screen started by the first result is waited for
            // so it is queued before the second result, which must end with the already-used
            // toast.
            for (int time = 0; time < 2; time++) {
                Activity capture = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
                assertTrue(capture.isFinishing());
                assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
                shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
                if (time == 0) {
                    waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
                }
            }
        } finally {
            System.clearProperty("oneapps.scanImage");
        }
        waitFor(() -> "This QR code has already been used".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Only one top-up counts: 100.0 becomes 300.0, and the screen started is the deposit list
        // showing the kiosk.
        assertEquals(300.0, server().balanceOf("60121400001"), 0.001);
        Activity deposit = open(next(main, DepositFragment.class));
        waitFor(() -> texts(deposit).contains("Kiosk Bukit Mertajam"));
    }

    // ---- helpers

    private static CompanyEntity company(Intent container) {
        // Reads the company from the bundle extra, where ContainerActivity intents carry it.
        return container.getBundleExtra(ContainerActivity.BUNDLE).getParcelable("entity");
    }

    /** The next started activity, a ContainerActivity for this fragment. */
    private static Intent next(Activity from, Class<?> fragment) {
        // Idles the main looper once so a start posted by the click is recorded; if nothing was
        // started, the helper fails at once instead of waiting.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertContainer(intent, fragment);
        return intent;
    }

    private static Activity open(Intent intent) {
        // Builds the ContainerActivity an intent names; calling it twice with one intent gives two
        // separate screens, as the payment tests need.
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** Taps pay on the assessment, enters the amount and returns the pay-password dialog that follows. */
    private static Dialog amountEntered(Activity confirm, String amount) {
        // The amount dialog is found by its full text, yingjiaofei, a full-width colon and the
        // 290.0 due, so this helper suits only this assessment.
        confirm.findViewById(R.id.bt_commit).performClick();
        Dialog input = waitForDialog(confirm.getString(R.string.yingjiaofei) + "： RM  290.0");
        ((EditText) input.findViewById(R.id.tv_content)).setText(amount);
        input.findViewById(R.id.but_right).performClick();
        // Waits until a newer dialog with the password field is the latest, so the dialog returned
        // is the password one, not the amount one.
        waitFor(() -> ShadowDialog.getLatestDialog() != input
                && ShadowDialog.getLatestDialog().findViewById(R.id.mvvm_dialog_pwd) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the tab of a TabLayout with this title. */
    private static void selectTab(View tabs, String title) {
        // The view found holds the title text; its parent is the tab view that takes the click.
        ArrayList<View> out = new ArrayList<>();
        tabs.findViewsWithText(out, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) out.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A PNG of this text as a QR code, written with zxing core; returns its path. */
    private static String qrImage(String text) throws Exception {
        // zxing core draws the code as a 240 by 240 matrix, and set modules become black pixels,
        // the rest white. ImageIO writes it as PNG to a temp file deleted when the JVM exits.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("scan", ".png");
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Dialog waitForDialog(String text) {
        // Searches every dialog still showing and returns the first whose texts include this exact
        // string.
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the row or cell of the view showing this text under root. */
    private static void tap(View root, String text) {
        ArrayList<View> out = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT also matches views whose text only contains this one, and the first
        // match found is used.
        root.findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no " + text, out.isEmpty());
        View view = out.get(0);
        // Climbs to the first ancestor with a click listener, the row or grid cell; the text must
        // sit under one for the loop to end.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper lets work posted by the click run before the caller checks
        // started activities.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
