/*
 * Handles broadcasts from the push service. onReceive logs the extras, tries to parse the extra
 * JSON into a MessageEntity, posts a balance update on RxBus when that works, and then branches on
 * the intent action. Custom messages are re-sent as a local broadcast through
 * processCustomMessage. A tapped notification opens a detail screen through goDetail and
 * startContainerActivity, or the message list when no entity was parsed. onReceive stores the
 * Context in a field that startContainerActivity reads, and unreadCount and readOne issue
 * ApiService requests whose results go to RxBus or a toast.
 */
package com.brataren.oneapps.service.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.entity.CompanyType;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.main.fragment.MonthlyFeeDetailFragment;
import com.brataren.oneapps.ui.main.fragment.OrderDetailFragment;
import com.brataren.oneapps.ui.main.fragment.ReChargeDetailFragment;
import com.brataren.oneapps.ui.mine.Fragment.DepositFragment;
import com.brataren.oneapps.ui.mine.Fragment.TransferDetailFragment;
import com.brataren.oneapps.ui.mine.Fragment.WithDrawDetailFragment;
import com.brataren.oneapps.ui.mine.activity.MessageActivity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.entity.MessageEntity;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";
    private Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown below lands in the outer catch and ends handling quietly. That
        // includes the one printBundle raises when the intent has no extras and bundle is null.
        try {
            // Kept for startContainerActivity, which goDetail reaches later in this same pass, so
            // it must be set before that call.
            this.context = context;
            Bundle bundle = intent.getExtras();
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            MessageEntity m = null;
            try {
                // Parsed for every action, not only for opened notifications. A missing extra
                // gives null, for which Gson returns null, so m stays null.
                String json = bundle.getString("cn.jpush.android.EXTRA");
                Gson gson = new Gson();

                // A malformed extra throws into the catch below, which also leaves m null, so any
                // later branch that reads m takes its null path.
                m = gson.fromJson(json, new TypeToken<MessageEntity>() {
                }.getType());
                // Each parsed message, whatever the action, posts a new MessageEntity built from
                // 1, the parsed balance and true, so RxBus subscribers can refresh. A message
                // delivered under two actions posts twice.
                if (m != null) {
                    //发送通知
                    RxBus.getDefault().post(new MessageEntity(1, m.getBalance(), true));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Actions are compared with the constant first, so a null action falls through every
            // branch to the unhandled log instead of throwing.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Custom messages are only forwarded; nothing else in this receiver reacts to
                // them.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Only logged; getInt returns 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // m is non-null only when the extra parsed, so a tap with usable JSON opens its
                // detail page and any other tap opens the message list.
                if (m != null) {
                    goDetail(m);
                } else {
                    //打开消息列表
                    Intent i = new Intent(context, MessageActivity.class);
                    // NEW_TASK is needed because a receiver's Context is not an Activity.
                    // CLEAR_TOP closes activities above an existing MessageActivity in its task.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    //发送通知
                    RxBus.getDefault().post(new MessageEntity(1));
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the flag is missing, so an intent without it logs a
                // disconnected state.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any other action, including a null one, is only logged.
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    /**
     * Fetches the unread count and posts the resulting MessageEntity on RxBus so listeners can
     * update. Subscription, errors and completion are ignored.
     */
    public void unreadCount() {
        // The request starts only at subscribe below. Thread switching is applied first and error
        // conversion second, before the subscriber sees any value.
        RetrofitClient.getInstance().create(ApiService.class).unreadCount()
                //线程切换，完成请求后在主线程更改UI
                .compose(RxUtils.schedulersTransformer())
                //网络错误的异常转换
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<MessageEntity>() {
                               @Override
                               public void accept(MessageEntity result) throws Exception {
                                   //发送通知
                                   RxBus.getDefault().post(result);
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {

                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {

                               }
                           }
                );
    }

    /**
     * Chooses the detail screen from the message's source and passes the order id to it. A source
     * not matched below opens nothing.
     */
    private void goDetail(MessageEntity m) {
        Bundle bundle = new Bundle();
        // Every target reads the order id under this same key, whatever screen is chosen.
        bundle.putLong("ispayrecord", m.getOrderId());
        // Example: source 93 with orderId 42 opens TransferDetailFragment with ispayrecord 42.
        // Source 3 opens the monthly-fee page only when the business type equals BUSINESS_YUEFEI.
        switch (m.getSource()) {
            case 91:
                //充值
                startContainerActivity(DepositFragment.class.getCanonicalName(), bundle);
                break;
            case 1:
                //账单
                startContainerActivity(OrderDetailFragment.class.getCanonicalName(), bundle);
                break;
            case 3:
                //充值月结费
                if (m.getBusinessType() == CompanyType.BUSINESS_YUEFEI) {
                    startContainerActivity(MonthlyFeeDetailFragment.class.getCanonicalName(), bundle);
                } else {
                    // Only this branch adds call=false, so ReChargeDetailFragment sees it while
                    // the other screens get only ispayrecord.
                    bundle.putBoolean("call", false);
                    startContainerActivity(ReChargeDetailFragment.class.getCanonicalName(), bundle);
                }
                break;
            case 94:
                //提现
                startContainerActivity(WithDrawDetailFragment.class.getCanonicalName(), bundle);
                break;
            case 93:
                //转账
                startContainerActivity(TransferDetailFragment.class.getCanonicalName(), bundle);
                break;
        }
    }

    /**
     * Marks one message read on the server. Success is ignored, and a failure shows its message as
     * a short toast.
     */
    public void readOne(long id) {
        Map<String, String> map = new HashMap<>();
        // The id is sent as its decimal text, e.g. 42 becomes "42", because the body map holds
        // only strings.
        map.put("id", id + "");
        RetrofitClient.getInstance().create(ApiService.class).readOne(map)
                //线程切换，完成请求后在主线程更改UI
                .compose(RxUtils.schedulersTransformer())
                //网络错误的异常转换
                .compose(RxUtils.exceptionTransformer())
                .subscribe(
                        new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse response) throws Exception {

                            }
                        }, new Consumer<ResponseThrowable>() {
                            //异常处理
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                // Shows the error text to the user, then prints the stack trace.
                                ToastUtils.showShort(throwable.message);
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        }
                );
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // The target fragment is passed by canonical class name under FRAGMENT, and the bundle
        // is attached only when non-null.
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        // Same flags as the message-list launch: NEW_TASK for the receiver's non-Activity Context,
        // and CLEAR_TOP to close activities above an existing ContainerActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        // context is the field set in onReceive, so this method depends on a broadcast having
        // arrived first.
        context.startActivity(intent);
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Builds one line per key, each starting with a newline, and reads a few keys with typed
        // getters so their values print as int or boolean.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra adds nothing to the output and only logs that there is
                // none.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each JSON field becomes its own line; an extra of {"a":1} yields a line
                    // ending in value: [a - 1]. A parse error logs once and adds nothing for this
                    // key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Other keys print through bundle.get and string concatenation, so a null value
                // shows as null.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    // 以本地广播转发自定义消息
    private void processCustomMessage(Context context, Bundle bundle) {
        // message is added even when it is null.
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        // Receivers listening for this action inside the app get the message;
        // LocalBroadcastManager never delivers outside the app's process.
        Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        msgIntent.putExtra("message", message);
        // extras is attached only when it parses as a JSON object with at least one key. "{}" or
        // malformed JSON leaves it out, while the broadcast still goes out.
        if (!ExampleUtil.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (extraJson.length() > 0) {
                    msgIntent.putExtra("extras", extras);
                }
            } catch (JSONException e) {

            }

        }
        // Sent in every case, after the extras check.
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }
}
