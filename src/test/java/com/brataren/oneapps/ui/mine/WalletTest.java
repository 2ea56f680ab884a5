/*
 * Exercises the wallet's money flows against the server from server(). It covers payment records,
 * the identity gate on withdraw and transfer, the withdraw form's validation and password checks,
 * and a transfer by phone number between two signed-in users. Each screen is reached by building
 * the next activity from the intent the previous one recorded, through the helpers at the end.
 * Balances are asserted on the server, and the numbers imply each wallet starts at 100.0, the
 * figure the tests wait to see.
 */
package com.brataren.oneapps.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.area.PickContactActivity;
import com.brataren.oneapps.ui.mine.Fragment.AuthenticationFragment;
import com.brataren.oneapps.ui.mine.Fragment.PayMentRecordFragment;
import com.brataren.oneapps.ui.mine.Fragment.SearchUserFragment;
import com.brataren.oneapps.ui.mine.Fragment.TransferDetailFragment;
import com.brataren.oneapps.ui.mine.Fragment.TransferFragment;
import com.brataren.oneapps.ui.mine.Fragment.WithDrawDetailFragment;
import com.brataren.oneapps.ui.mine.Fragment.WithDrawFragment;
import com.brataren.oneapps.ui.mine.activity.WalletActivity;
import com.brataren.oneapps.utils.RetrofitClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Wallet, withdraw and transfer: from WalletActivity's buttons, money checked on the stand-in. */
public class WalletTest extends AppTest {

    @Test
    public void moneyActionsNeedAVerifiedIdentity() throws Exception {
        server();
        signedIn("60132000001");
        ActivityController<WalletActivity> wallet = Robolectric.buildActivity(WalletActivity.class).setup();
        // Nothing is tapped until the balance has loaded.
        waitFor(() -> texts(wallet.get()).contains("100.0"));
        tap(wallet.get(), "Payment records");
        assertContainer(shadowOf(wallet.get()).getNextStartedActivity(), PayMentRecordFragment.class);

        tap(wallet.get(), "Withdraw");
        // Without a verified identity, Withdraw shows a dialog instead of starting a screen; the
        // dialog's right button leads to the authentication page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Account not verified"));
        dialog.findViewById(R.id.mvvm_dialog_right).performClick();
        assertContainer(shadowOf(wallet.get()).getNextStartedActivity(), AuthenticationFragment.class);

        verified();
        // verified() changes only the server's state; pausing and resuming is what lets the
        // activity pick up the new status here.
        wallet.pause().resume();
        // The tap is retried until a screen is started, because the refreshed status may arrive
        // after resume returns; peek leaves the intent queued for the next line.
        waitFor(() -> {
            tap(wallet.get(), "Transfer");
            return shadowOf(wallet.get()).peekNextStartedActivity() != null;
        });
        assertContainer(shadowOf(wallet.get()).getNextStartedActivity(), SearchUserFragment.class);
    }

    @Test
    public void withdrawTakesBankDetailsAndThePayPassword() throws Exception {
        server();
        signedIn("60134000001");
        verified();
        Activity form = open(WithDrawFragment.class, "Withdraw");
        View button = form.findViewById(R.id.bt_transfer);
        type(form, R.id.edt_accountname, "Ali Test");
        type(form, R.id.edt_bank_name, "Maybank");
        type(form, R.id.edt_address, "Penang");
        type(form, R.id.edt_amount, "500");
        // With the bank account still empty the button stays disabled, and filling it enables the
        // button.
        assertFalse(button.isEnabled());
        type(form, R.id.edt_bankaccount, "1122334455");
        assertTrue(button.isEnabled());

        // A wrong password is rejected first; only the right PIN reaches the balance check, where
        // 500 exceeds the balance.
        pay(button, "654321");
        waitFor(() -> "Wrong payment password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        pay(button, PIN);
        waitFor(() -> "Insufficient balance".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // 30 fits: 100.0 minus 30 leaves the 70.0 checked on the server at the end.
        type(form, R.id.edt_amount, "30");
        pay(button, PIN);
        // On success the form finishes and starts the detail page, whose intent next() takes.
        waitFor(form::isFinishing);
        Activity detail = next(form, WithDrawDetailFragment.class);
        waitFor(() -> texts(detail).contains("30.0 RM"));
        assertTrue(texts(detail).contains("1122334455"));
        assertEquals(70.0, server().balanceOf("60134000001"), 0.001);
    }

    @Test
    public void transferFindsTheUserByPhoneAndMovesMoney() throws Exception {
        server();
        signedIn("60135000002");
        // The later sign-in is the acting user: the balances below show that 60135000001 pays and
        // 60135000002 receives.
        signedIn("60135000001");
        verified();
        Activity search = open(SearchUserFragment.class, "Transfer");

        // The area code comes back as PickContactActivity's result, which Robolectric does not
        // deliver on its own, so the test hands the picker's result to the search page with
        // receiveResult.
        search.findViewById(R.id.tv_quhao).performClick();
        Intent pick = shadowOf(search).getNextStartedActivity();
        assertEquals(PickContactActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PickContactActivity.class, pick).setup().get();
        ((View) picker.findViewById(R.id.tv_mobile).getParent()).performClick();
        shadowOf(search).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("+60", ((TextView) search.findViewById(R.id.tv_quhao)).getText().toString());

        // The phone field is the first EditText under the linear layout; the Search button is
        // looked up once and reused.
        EditText phone = first(search.findViewById(R.id.linearlayout), EditText.class);
        View searchButton = views(search, "Search").get(0);
        // Searches first for a number that no signed-in user has: the page shows and toasts "User
        // not found".
        phone.setText("139999999");
        searchButton.performClick();
        waitFor(() -> texts(search).contains("User not found"));
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        // The number without the +60 code picked above, so it matches the payee signed in first.
        phone.setText("135000002");
        searchButton.performClick();
        waitFor(() -> texts(search).contains("User0002"));
        ((View) search.findViewById(R.id.tv_avater).getParent().getParent()).performClick();

        Activity form = next(search, TransferFragment.class);
        type(form, R.id.edt_balance, "25");
        pay(form.findViewById(R.id.bt_transfer), PIN);
        waitFor(form::isFinishing);
        Activity detail = next(form, TransferDetailFragment.class);
        waitFor(() -> texts(detail).contains("25.0 RM"));
        // 25 moves the payer from 100.0 to 75.0 and the payee from 100.0 to 125.0; 0.001 is the
        // tolerance for comparing doubles.
        assertEquals(75.0, server().balanceOf("60135000001"), 0.001);
        assertEquals(125.0, server().balanceOf("60135000002"), 0.001);
    }

    /** Submits an identity check for the signed-in user and waits out the stand-in's review. */
    private static void verified() throws Exception {
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        // Uploads a one-byte file for each ID side and stores the returned URL under that side's
        // name as a form key.
        for (String side : new String[] {"idFrontUrl", "idReverseUrl"}) {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file",
                    side + ".jpg", RequestBody.create(MediaType.parse("application/octet-stream"), new byte[] {1})).build();
            // The upload is synchronous through execute(), and the path is built from the server's
            // baseUrl.
            map.put(side, api.upload(server().baseUrl() + "file/upload", body).execute().body().getResult().getUrl());
        }
        map.put("userName", "Ali Test");
        map.put("idType", "1");
        map.put("idNo", "900101075555");
        // The submission must succeed here, because blockingFirst rethrows a failure and ends the
        // test.
        api.saveAuthInfo(map).blockingFirst();
        // Waits 2.1 s so the server's review of the submission is over before the caller taps
        // Withdraw or Transfer.
        Thread.sleep(2100);
    }

    /** Opens the wallet and taps its button with this label, which must open the fragment. */
    private static Activity open(Class<?> fragment, String button) {
        // Each call builds a fresh WalletActivity and waits for its balance before tapping.
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        waitFor(() -> texts(wallet).contains("100.0"));
        tap(wallet, button);
        return next(wallet, fragment);
    }

    private static Activity next(Activity from, Class<?> fragment) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // screen is taken once, and assertContainer checks it targets the fragment.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertContainer(intent, fragment);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    private static void tap(Activity activity, String label) {
        // An empty match list makes get(0) throw IndexOutOfBoundsException, which fails the test.
        views(activity, label).get(0).performClick();
    }

    private static ArrayList<View> views(Activity activity, String text) {
        ArrayList<View> out = new ArrayList<>();
        // findViewsWithText matches case-insensitively on contained text, so a label also finds
        // longer texts that include it; content descriptions count too.
        activity.getWindow().getDecorView().findViewsWithText(out, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return out;
    }
}
