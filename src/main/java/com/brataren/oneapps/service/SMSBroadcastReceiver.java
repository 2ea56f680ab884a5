package com.brataren.oneapps.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads incoming SMS (registered by the login, register and change-password screens) and hands the
 * verification code in it, the first run of 4 to 6 digits, to the listener.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {
    /**
     * Exactly 4 to 6 digits, so a longer number such as a phone number is skipped.
     */
    private static final Pattern CODE_PATTERN = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");

    private OnReceiveSMSListener mOnReceiveSMSListener;

    public SMSBroadcastReceiver() {
    }

    public void setOnReceiveSMSListener(OnReceiveSMSListener onReceiveSMSListener) {
        mOnReceiveSMSListener = onReceiveSMSListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null || mOnReceiveSMSListener == null) {
            return;
        }
        Object[] pdus = (Object[]) bundle.get("pdus");
        if (pdus == null) {
            return;
        }
        String format = bundle.getString("format");
        // A long message arrives in several parts; the body is their concatenation.
        StringBuilder body = new StringBuilder();
        for (Object pdu : pdus) {
            SmsMessage message = format != null
                    ? SmsMessage.createFromPdu((byte[]) pdu, format)
                    : SmsMessage.createFromPdu((byte[]) pdu);
            if (message != null && message.getMessageBody() != null) {
                body.append(message.getMessageBody());
            }
        }
        Matcher matcher = CODE_PATTERN.matcher(body);
        if (matcher.find()) {
            mOnReceiveSMSListener.onReceived(matcher.group());
        }
    }

    public interface OnReceiveSMSListener {
        /**
         * code: the digits of the verification code only.
         */
        void onReceived(String code);
    }
}
