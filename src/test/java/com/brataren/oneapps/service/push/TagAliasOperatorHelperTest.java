package com.brataren.oneapps.service.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.brataren.oneapps.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import me.goldze.mvvmhabit.utils.TextUtil;

public class TagAliasOperatorHelperTest extends AppTest {

    /** The bean as LoginFViewModel.initPush (2) and MineViewModel.deletePush (3) build and send it. */
    private static void aliasAction(Context app, int action) {
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        bean.action = action;
        TagAliasOperatorHelper.sequence++;
        bean.alias = TextUtil.getImei(app);
        bean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(app, TagAliasOperatorHelper.sequence, bean);
    }

    @Test
    public void setsTheDeviceAliasAndDeletesIt() {
        Context app = RuntimeEnvironment.getApplication();
        aliasAction(app, 2);
        assertEquals(TextUtil.getImei(app), JPushInterface.getAlias(app));
        aliasAction(app, 3);
        assertNull(JPushInterface.getAlias(app));
    }
}
