package com.brataren.oneapps.service.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brataren.oneapps.AppTest;
import com.brataren.oneapps.R;
import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.ui.main.activity.MainActivity;
import com.brataren.oneapps.ui.mine.Fragment.TransferDetailFragment;
import com.brataren.oneapps.ui.mine.activity.MessageActivity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.entity.MessageEntity;
import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.TextUtil;

public class MyReceiverTest extends AppTest {

    /** A push as the JPush SDK delivers it: its action, the app's package as category, the extra. */
    private static void push(String action, String extra) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).addCategory(app.getPackageName());
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(intent);
        // Idling runs the delivered broadcast and anything it posts to the main thread, so the
        // caller can assert right after with no wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void transferNotificationShowsBalanceAndOpensTransferDetail() {
        // Must come before signedIn, which builds the client before it calls server(), because
        // RetrofitClient reads "oneapps.server" only when a client is first built.
        server();
        UserEntity to = signedIn("601510002");
        // Registered last, so its saved info belongs to the current user; the first user only
        // receives the transfer.
        signedIn("601510001");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView wallet = main.findViewById(R.id.tv_wallet);
        // The starting balance of 100.0 minus the 12.5 sent below leaves the 87.5 checked after
        // the push.
        waitFor(() -> wallet.getText().toString().contains("100.0"));

        // This is the logged-in client, so the transfer and the message list go out with the
        // sender's token.
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        Map<String, String> map = new HashMap<>();
        map.put("receiveUserId", to.getId() + "");
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(PIN)));
        map.put("amount", "12.5");
        api.confirmTransfer(map).blockingFirst();
        MessageEntity message = api.messageList(1, 10).blockingFirst().getResult().get(0);

        // The received message is checked right after the looper drains, with no waitFor: the
        // wallet text must already read 87.5 and the title icon must be icon_message1.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", new Gson().toJson(message));
        assertTrue(wallet.getText().toString().contains("87.5"));
        ImageView icon = main.findViewById(R.id.tpl_title).findViewById(R.id.mViewBacktrack);
        assertEquals(R.mipmap.icon_message1, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Opening the same message must start a ContainerActivity for TransferDetailFragment.
        // Built from that intent, the screen shows the amount and the receiver's phone number.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", new Gson().toJson(message));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransferDetailFragment.class.getCanonicalName(), next.getStringExtra(ContainerActivity.FRAGMENT));
        ContainerActivity detail = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
        waitFor(() -> texts(detail).contains("12.5 RM"));
        assertTrue(texts(detail).contains("601510002"));
        controller.destroy();
    }

    @Test
    public void unparsedOpenGoesToMessagesAndCustomMessageIsRebroadcast() {
        // An extra that does not parse as a message still opens something: MessageActivity.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "not a message");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());

        List<Intent> local = new ArrayList<>();
        // Registered before the push so the rebroadcast is caught; the original extra must arrive
        // unchanged under "extras".
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                local.add(intent);
            }
        }, new IntentFilter("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION"));
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"source\":93}");
        assertEquals("{\"source\":93}", local.get(0).getStringExtra("extras"));
    }
}
