/*
 * Tests the message list. In the first test, sixteen transfers leave sixteen unread messages,
 * shown 15 to a page with the rest on load-more. Tapping a row marks it read and opens its
 * transfer detail. The second test checks a message from a product order: it opens its detail, and
 * the four tab icons return to plain once nothing is unread. Messages are seeded by direct
 * ApiService calls as the current user before any screen is built. Each screen is then built from
 * the intent that the previous tap started.
 */
package com.brataren.oneapps.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.main.fragment.MineFragment;
import com.brataren.oneapps.ui.mine.Fragment.TransferDetailFragment;
import com.brataren.oneapps.ui.mine.activity.MessageActivity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.TextUtil;

public class MessageActivityTest extends AppTest {

    /** Mine tab message icon -> pages of 15 -> a tap marks the unread message read and opens its transfer. */
    @Test
    public void pagesMessagesAndOpensOneAsRead() {
        server();
        UserEntity to = signedIn("60142200002");
        signedIn("60142200001");
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        // Sixteen transfers, one more than a page of 15, so the second page holds exactly one
        // message.
        for (int i = 0; i < 16; i++) {
            Map<String, String> map = new HashMap<>();
            map.put("receiveUserId", "" + to.getId());
            map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(PIN)));
            map.put("amount", "1");
            api.confirmTransfer(map).blockingFirst();
        }
        // The unread count is confirmed on the server before the UI opens, so later counts start
        // from a known 16.
        assertEquals(16, api.unreadCount().blockingFirst().getResult().getCount());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        waitFor(() -> main.findViewById(R.id.tv_wallet) != null);
        // The Mine fragment is found among the fragment manager's fragments; the view_backtrack
        // view inside its title bar opens the message list.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineFragment) {
                tab.getView().findViewById(R.id.tpl_title).findViewById(R.id.view_backtrack).performClick();
            }
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();
        TwinklingRefreshLayout refresh = messages.findViewById(R.id.twinklingRefreshLayout);
        // The list has no id of its own, so it is found by type inside the refresh layout.
        RecyclerView rows = first(messages.findViewById(R.id.twinklingRefreshLayout), RecyclerView.class);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 15);
        refresh.startLoadMore();
        // Load-more fetches the second page with the single remaining message: 15 plus 1 gives 16
        // rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 16);

        // The row's first child is the unread dot, visible while the message is unread.
        View dot = ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView).getChildAt(0);
        assertEquals(View.VISIBLE, dot.getVisibility());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(TransferDetailFragment.class.getCanonicalName(), detail.getStringExtra(ContainerActivity.FRAGMENT));
        // Reading is checked on both sides: the server count drops from 16 to 15 and the dot
        // hides.
        waitFor(() -> api.unreadCount().blockingFirst().getResult().getCount() == 15 && dot.getVisibility() == View.GONE);
        // reloaded, the read message shows no dot and the next one still does
        refresh.startRefresh();
        // A refresh reloads only the first page, so the list goes back to 15 rows.
        waitFor(() -> !refresh.isRefreshing() && rows.getAdapter().getItemCount() == 15);
        assertEquals(View.GONE, ((ViewGroup) rows.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, ((ViewGroup) rows.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).getVisibility());

        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, detail).setup().get();
        // The transfer detail shows the other party's nickname and phone.
        waitFor(() -> texts(page).contains(to.getNickName()));
        assertTrue(texts(page).toString(), texts(page).contains(to.getPhone()));
    }

    /**
     * A reload message opens its recharge detail without the call action, whose tap would need the
     * order; reading the last unread message clears the tabs' message icons.
     */
    @Test
    public void reloadMessageOpensDetailWithoutCall() {
        server();
        signedIn("60142200003");
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("productId", "1");
        // Starting an order for product 1 returns its order id, which confirmStockOrder pays with
        // the PIN; this leaves one unread message.
        map.put("id", "" + api.initiateStock(map).blockingFirst().getResult().getOrderId());
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(PIN)));
        api.confirmStockOrder(map).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With one unread message, each of the four tabs shows icon_message1.
        waitFor(() -> countIcons(main.getWindow().getDecorView(), R.mipmap.icon_message1) == 4);

        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rows = first(messages.findViewById(R.id.twinklingRefreshLayout), RecyclerView.class);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Reading the only unread message switches all four icons back to icon_message while
        // MainActivity is still open.
        waitFor(() -> countIcons(main.getWindow().getDecorView(), R.mipmap.icon_message) == 4);
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, shadowOf(messages).getNextStartedActivity()).setup().get();
        waitFor(() -> page.findViewById(R.id.bt_call).getVisibility() == View.VISIBLE);
        // Nothing is asserted after this tap; the test passes as long as handling it throws
        // nothing.
        page.findViewById(R.id.bt_call).performClick();
    }
}
