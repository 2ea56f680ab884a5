package com.brataren.oneapps.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button of the SMS forms. startCountDown() disables it and shows the seconds left
 * (60 s), so the code cannot be asked for again meanwhile; at the end the original text returns and
 * the button is enabled again.
 */
public class CodeCountDownTextView extends TextView {
    private static final long COUNT_DOWN_MILLIS = 60 * 1000;

    private CharSequence normalText;
    private CountDownTimer timer;

    public CodeCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountDown() {
        if (timer != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick reads "60s" and the last "1s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        }.start();
    }

    private void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A screen that closes mid-count leaves no timer running.
        stopCountDown();
        super.onDetachedFromWindow();
    }
}
