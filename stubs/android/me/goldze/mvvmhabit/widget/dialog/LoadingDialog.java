package me.goldze.mvvmhabit.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.brataren.oneapps.R;

/**
 * Stand-in for the app's MVVMHabit fork: the one loading dialog of the app (layout
 * mvvm_dialog_loading). showDialog opens it over an activity, dismissDialog closes it; both may be
 * called from any thread.
 */
public class LoadingDialog extends Dialog {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static LoadingDialog current;

    private LoadingDialog(Context context, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mvvm_dialog_loading);
        TextView text = findViewById(R.id.mvvm_loading_text);
        if (TextUtils.isEmpty(title)) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(title);
        }
    }

    /** context: an Activity. Replaces a loading dialog that is still open. */
    public static void showDialog(final Context context, final String title) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismissCurrent();
                current = new LoadingDialog(context, title);
                current.show();
            }
        });
    }

    public static void dismissDialog() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dismissCurrent();
            }
        });
    }

    private static void dismissCurrent() {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = null;
    }

    private static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }
}
