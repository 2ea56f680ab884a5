package me.goldze.mvvmhabit.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.brataren.oneapps.R;

/**
 * Stand-in for the app's MVVMHabit fork: the dialog built by BaseDialogManager.Builder (layout
 * mvvm_dialog_base, or the builder's content view).
 */
public class YunBaseDialog extends Dialog {

    private EditText pwd;

    YunBaseDialog(BaseDialogManager.Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        if (builder.contentView != null) {
            setContentView(builder.contentView);
            return;
        }
        setContentView(R.layout.mvvm_dialog_base);
        ((TextView) findViewById(R.id.mvvm_dialog_title)).setText(builder.title);
        TextView message = findViewById(R.id.mvvm_dialog_message);
        if (TextUtils.isEmpty(builder.message)) {
            message.setVisibility(View.GONE);
        } else {
            message.setText(builder.message);
            if (builder.messageTextColor != 0) {
                message.setTextColor(builder.messageTextColor);
            }
        }
        pwd = findViewById(R.id.mvvm_dialog_pwd);
        if (builder.havePwd) {
            pwd.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            pwd.setVisibility(View.GONE);
            pwd = null;
        }
        TextView left = findViewById(R.id.mvvm_dialog_left);
        if (TextUtils.isEmpty(builder.leftText)) {
            left.setVisibility(View.GONE);
            findViewById(R.id.mvvm_dialog_divider).setVisibility(View.GONE);
        } else {
            left.setText(builder.leftText);
            if (builder.leftTextColor != 0) {
                left.setTextColor(builder.leftTextColor);
            }
            left.setOnClickListener(clicks(builder.listener, DialogInterface.BUTTON_NEGATIVE));
        }
        TextView right = findViewById(R.id.mvvm_dialog_right);
        right.setText(builder.rightText);
        right.setOnClickListener(clicks(builder.listener, DialogInterface.BUTTON_POSITIVE));
    }

    /** The typed pay password ("" without a password field); still readable after dismiss(). */
    public String getPwd() {
        return pwd == null ? "" : pwd.getText().toString();
    }

    private View.OnClickListener clicks(final DialogInterface.OnClickListener listener, final int which) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(YunBaseDialog.this, which);
                } else {
                    dismiss();
                }
            }
        };
    }
}
