/*
 * Tests the payment record list hosted by ContainerActivity. Sixteen transfers fill a first page
 * of 15 and a second of one. An expired token makes load-more fail with a log-in toast until the
 * token is restored. A refresh returns the list to one page, and a row opens
 * TransferDetailFragment. A second test tops up by QR code and opens DepositFragment from the
 * single record. records() builds the list screen directly, and next() checks the fragment a tap's
 * intent names before building a ContainerActivity from it.
 */
package com.brataren.oneapps.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.mine.Fragment.DepositFragment;
import com.brataren.oneapps.ui.mine.Fragment.PayMentRecordFragment;
import com.brataren.oneapps.ui.mine.Fragment.TransferDetailFragment;
import com.brataren.oneapps.utils.RetrofitClient;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.ShareDataManager;
import me.goldze.mvvmhabit.utils.TextUtil;

/** Payment records (pages of 15, refresh, load more, a tap opens the detail) and the top-up record. */
public class PaymentRecordTest extends AppTest {

    @Test
    public void recordsComeInPagesOf15AndOpenTheirDetail() {
        server();
        UserEntity receiver = signedIn("60133000002");
        // The later signedIn is the current user, so the sixteen transfers go from it to receiver
        // and appear in its records.
        signedIn("60133000001");
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        for (int i = 0; i < 16; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("receiveUserId", "" + receiver.getId());
            map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(PIN)));
            map.put("amount", "1");
            api.confirmTransfer(map).blockingFirst();
        }
        Activity records = records();
        TwinklingRefreshLayout refresh = records.findViewById(R.id.twinklingRefreshLayout);
        RecyclerView list = first(refresh, RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        // The real token is kept aside so it can be restored after the failed request.
        String token = ShareDataManager.getInstance().getPara("token");
        ShareDataManager.getInstance().save("token", "expired");
        refresh.startLoadMore();
        // The server refuses the expired token, and the screen answers with this toast instead of
        // a second page.
        waitFor(() -> "Please log in".equals(ShadowToast.getTextOfLatestToast()));
        ShareDataManager.getInstance().save("token", token);
        refresh.startLoadMore();
        // After the token is restored, the retry still brings the list to 16, so the failed load
        // did not move past the second page.
        waitFor(() -> list.getAdapter().getItemCount() == 16);
        refresh.startRefresh();
        // A refresh reloads only the first page, 15 rows, and the layout must have left its
        // refreshing state.
        waitFor(() -> list.getAdapter().getItemCount() == 15 && !refresh.isRefreshing());

        list.getChildAt(0).performClick();
        Activity detail = next(records, TransferDetailFragment.class);
        // A transfer of 1 is shown as "1.0 RM", with the receiver's nickname beside it.
        waitFor(() -> texts(detail).contains("1.0 RM"));
        assertTrue(texts(detail).contains("User0002"));
    }

    @Test
    public void topUpRecordShowsTheRecharge() {
        server();
        signedIn("60133000003");
        Map<String, String> map = new HashMap<>();
        map.put("qrCode", "TOPUP-0013");
        // Scanning this code tops the account up by 13, leaving one record in the list.
        RetrofitClient.getInstance().create(ApiService.class).scanQrcodeRecharge(map).blockingFirst();
        Activity records = records();
        RecyclerView list = first(records.findViewById(R.id.twinklingRefreshLayout), RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        list.getChildAt(0).performClick();
        Activity deposit = next(records, DepositFragment.class);
        waitFor(() -> texts(deposit).contains("Kiosk George Town"));
        // The deposit page writes the amount after "RM" with two spaces.
        assertTrue(texts(deposit).contains("RM  13.0"));
        assertTrue(texts(deposit).contains("Top-up successful"));
        // The 100 starting balance plus the 13 top-up gives 113.
        assertEquals(113.0, server().balanceOf("60133000003"), 0.001);
    }

    /** The record screen as the Mine tab and the wallet open it. */
    private static Activity records() {
        // Only the FRAGMENT extra is set; the record screen needs no BUNDLE arguments.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ContainerActivity.class)
                .putExtra(ContainerActivity.FRAGMENT, PayMentRecordFragment.class.getCanonicalName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /**
     * Takes the next intent started from the given activity, asserts it names the given fragment,
     * and returns a ContainerActivity built from it.
     */
    private static Activity next(Activity from, Class<?> fragment) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertContainer(intent, fragment);
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }
}
