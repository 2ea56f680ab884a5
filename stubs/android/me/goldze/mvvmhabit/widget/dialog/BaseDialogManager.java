package me.goldze.mvvmhabit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stand-in for the app's MVVMHabit fork: hands out builders for YunBaseDialog (a prompt with one or
 * two buttons, optionally with a 6-digit pay-password field, or a caller's own content view).
 */
public class BaseDialogManager {

    private static final BaseDialogManager instance = new BaseDialogManager();

    public static BaseDialogManager getInstance() {
        return instance;
    }

    public Builder getBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        final Context context;
        boolean havePwd;
        boolean cancelable = true;
        String title;
        String message;
        int messageTextColor;
        String leftText;
        int leftTextColor;
        String rightText;
        DialogInterface.OnClickListener listener;
        View contentView;

        Builder(Context context) {
            this.context = context;
        }

        /** Shows the pay-password field (read back with YunBaseDialog.getPwd()). */
        public Builder isHavePwd(boolean havePwd) {
            this.havePwd = havePwd;
            return this;
        }

        public Builder setCancleable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContentTitle(String title) {
            this.title = title;
            return this;
        }

        /** Empty: no message line. */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageTextColor(int color) {
            this.messageTextColor = color;
            return this;
        }

        /** Without left text the dialog has the right button only. */
        public Builder setLeftButtonText(String text) {
            this.leftText = text;
            return this;
        }

        public Builder setLeftTextColor(int color) {
            this.leftTextColor = color;
            return this;
        }

        public Builder setRightButtonText(String text) {
            this.rightText = text;
            return this;
        }

        /**
         * Gets BUTTON_NEGATIVE for the left button and BUTTON_POSITIVE for the right one; it must
         * dismiss the dialog itself. Without a listener a button just dismisses.
         */
        public Builder setOnClickListener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** Shows this view instead of the title/message/buttons; the caller wires its own buttons. */
        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public YunBaseDialog create() {
            return new YunBaseDialog(this);
        }
    }
}
