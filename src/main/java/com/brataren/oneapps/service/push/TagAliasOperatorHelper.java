package com.brataren.oneapps.service.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Sends the push alias operations to JPush. Callers raise {@link #sequence} before each request
 * and pass it along, so every request carries its own number.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "JIGUANG-TagAliasHelper";

    public static int sequence = 1;

    /**
     * Action codes of {@link TagAliasBean#action}.
     */
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static volatile TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs the alias action in the bean: 2 sets bean.alias, 3 deletes the alias. Anything else is
     * only logged.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            Logger.w(TAG, "only alias actions are supported");
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                Logger.w(TAG, "unsupported alias action: " + tagAliasBean.action);
                break;
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
