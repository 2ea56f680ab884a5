package com.brataren.oneapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import com.brataren.oneapps.app.ContainerActivity;
import com.brataren.oneapps.service.ApiService;
import com.brataren.oneapps.ui.auth.entity.UserEntity;
import com.brataren.oneapps.utils.RetrofitClient;
import com.brataren.oneapps.utils.UserInfoUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.CXAESUtil;
import me.goldze.mvvmhabit.utils.TextUtil;
import stubserver.StubServer;

/**
 * Base of the app's tests: the app under Robolectric against the backend stand-in, started once on
 * a free loopback port and named by the "oneapps.server" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static StubServer server;

    protected static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("oneapps.server", server.baseUrl());
        }
        return server;
    }

    /** The pay password of the users that {@link #signedIn} registers. */
    protected static final String PIN = "123456";

    /** Registers a user with the app's own ApiService and saves it as the app does after login. */
    protected static UserEntity signedIn(String phoneNo) {
        ApiService api = RetrofitClient.getInstanceUnLogin().createUnLogin(ApiService.class);
        api.sendRegistedVeirfiCode(phoneNo, 1).blockingFirst();
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", phoneNo);
        map.put("verifiCode", server().lastSmsCode(phoneNo));
        map.put("nickName", "User" + phoneNo.substring(phoneNo.length() - 4));
        map.put("payPassword", CXAESUtil.encrypt(TextUtil.md5Lower(PIN)));
        map.put("confirmPayPassword", map.get("payPassword"));
        UserEntity user = api.registed(map).blockingFirst().getResult();
        user.setPhone(phoneNo);
        UserInfoUtils.getInstance().saveUserInfo(user);
        return user;
    }

    /** Runs the main looper until the condition holds; the network runs on its own threads. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** How many ImageViews under a view show the drawable of that resource. */
    protected static int countIcons(View view, int resId) {
        int count = 0;
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable != null && shadowOf(drawable).getCreatedFromResId() == resId) {
                count++;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += countIcons(((ViewGroup) view).getChildAt(i), resId);
            }
        }
        return count;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The first view under a view, itself included, that matches, in layout order. */
    protected static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view under root whose text is the given one (many rows and buttons carry no id). */
    protected static View withText(View root, String text) {
        return find(root, v -> v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view of this type under a view, itself included. */
    protected static <T extends View> T first(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the pay button and enters the pay password in the dialog it opens. */
    protected static void pay(View button, String pin) {
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mvvm_dialog_pwd)).setText(pin);
        dialog.findViewById(R.id.mvvm_dialog_right).performClick();
    }

    /** The intent starts a ContainerActivity showing this fragment. */
    protected static void assertContainer(Intent intent, Class<?> fragment) {
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(fragment.getCanonicalName(), intent.getStringExtra(ContainerActivity.FRAGMENT));
    }
}
