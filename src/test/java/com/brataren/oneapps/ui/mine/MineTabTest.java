/*
 * Checks the Mine tab for a signed-in user. Its header must show the nickname, the balance and a
 * letter avatar, and each of four entries must start its screen: payment records and settings as
 * fragments in ContainerActivity, wallet and About as activities. The tab's view is taken from the
 * MineFragment in the fragment manager after the fourth tab is selected.
 */
package com.brataren.oneapps.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.main.fragment.MineFragment;
import com.brataren.oneapps.ui.mine.Fragment.PayMentRecordFragment;
import com.brataren.oneapps.ui.mine.Fragment.SettingFragment;
import com.brataren.oneapps.ui.mine.activity.AboutActivity;
import com.brataren.oneapps.ui.mine.activity.WalletActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Mine tab's header and its entries. */
public class MineTabTest extends AppTest {
    @Test
    public void headerShowsUserAndEntriesOpenTheirScreens() {
        server();
        signedIn("60131000001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.pager_bottom_tab)).getChildAt(3).performClick();
        View mine = null;
        // The view exists only once the fourth tab has been selected, which is why this lookup
        // follows the click.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment.getView();
            }
        }
        TextView name = mine.findViewById(R.id.tv_name);
        TextView money = mine.findViewById(R.id.tv_wallet_money);
        // Name and balance come from the server; a freshly signed-in account shows 100.0.
        waitFor(() -> "User0001".equals(name.getText().toString()) && money.getText().toString().contains("100.0"));
        // The avatar is a TextView holding the nickname's first letter: "User0001" gives "U".
        assertEquals("U", ((TextView) mine.findViewById(R.id.iv_avater)).getText().toString());

        // Each click queues one intent and getNextStartedActivity takes them in order, so every
        // check directly follows its own click.
        mine.findViewById(R.id.tv_payment).performClick();
        assertContainer(shadowOf(activity).getNextStartedActivity(), PayMentRecordFragment.class);
        mine.findViewById(R.id.tv_wallet).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.tv_setting).performClick();
        assertContainer(shadowOf(activity).getNextStartedActivity(), SettingFragment.class);
        mine.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
