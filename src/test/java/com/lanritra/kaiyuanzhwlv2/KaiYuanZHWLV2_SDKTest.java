/*
 * Checks under Robolectric how the plug-in turns host calls into channel library calls and turns
 * the answers back into CallBackAll and ActionCallBack results. Every callback and action result
 * is recorded as one text line in calls, through HostExample's proxy, so each test compares an
 * exact ordered list. KyzhLib keeps its state in static fields that outlive a test, so setUp
 * resets paid, and signIn redoes init and login before clearing the record. Log lines written
 * under the plug-in's TAG are read back through ShadowLog.
 */
package com.lanritra.kaiyuanzhwlv2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.init.KyzhSdk;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KaiYuanZHWLV2_SDKTest {
    /**
     * Its assets come from the system resources rather than the app, so the app's
     * config.properties is not among them. The test expects init to fail authentication with this
     * activity.
     */
    public static class NoConfigActivity extends Activity {
        @Override public AssetManager getAssets() { return Resources.getSystem().getAssets(); }
    }

    /**
     * Holds callbacks in the order they arrive. The proxy adds one line per CallBackAll call, and
     * action adds "action code msg".
     */
    private final List<String> calls = new ArrayList<>();
    private final CallBackAll callBack = HostExample.callBack(calls::add);
    private final ActionCallBack action = (code, msg) -> calls.add("action " + code + " " + msg);
    /**
     * JUnit makes a new test object for each test, so sdk and calls start fresh every time, while
     * KyzhLib's static state does not.
     */
    private final KaiYuanZHWLV2_SDK sdk = new KaiYuanZHWLV2_SDK();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // paid is static and one test sets it to true, so without this reset a later pay test
        // would find it already paid.
        KyzhLib.paid = false;
    }

    /**
     * Brings the plug-in to a signed-in state with a new token. Clearing calls afterwards leaves
     * only the lines of the step under test.
     */
    private void signIn() {
        sdk.csdkInit(activity, callBack);
        sdk.csdkLogin(activity, action);
        calls.clear();
    }

    private boolean logged(String msg) {
        // A log counts only if its whole message is equal, and only if it was written under
        // sdk.TAG.
        return ShadowLog.getLogsForTag(sdk.TAG).stream().anyMatch(log -> log.msg.equals(msg));
    }

    @Test
    public void appStartInitsChannel() {
        // Robolectric creates the application class named in the manifest. The test expects that
        // class to be CsdkApplication and its start to have already passed itself to KyzhSdk.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CsdkApplication);
        assertSame(RuntimeEnvironment.getApplication(), KyzhSdk.application);
        Application other = new Application();
        // Calling csdkAppOnCreate directly with another Application must replace
        // KyzhSdk.application, so the plug-in hands on whatever application it is given.
        sdk.csdkAppOnCreate(other);
        assertSame(other, KyzhSdk.application);
    }

    @Test
    public void initFailsWithoutKeysAndLoginFails() {
        sdk.csdkInit(Robolectric.buildActivity(NoConfigActivity.class).setup().get(), callBack);
        // Init failed, so the channel is not ready and login fails even with a normal activity.
        sdk.csdkLogin(activity, action);
        // InitListener.error carries no message, so "auth fail" and code 2 come from the plug-in
        // itself, while "not initialised" comes from startLogin.
        assertEquals(List.of("authFail 2 auth fail", "loginFaild 2 not initialised"), calls);
    }

    @Test
    public void initAuthenticatesAndLoginGivesTokenAndUidAsOpenId() {
        sdk.csdkInit(activity, callBack);
        sdk.csdkLogin(activity, action);
        // The token and the uid are separate random UUIDs with no spaces. Splitting on spaces
        // therefore gives the callback name, then the token, then the openId.
        String[] login = calls.get(1).split(" ");
        assertEquals(List.of("authSuccess", "loginSuccess " + login[1] + " " + login[2]), calls);
        // Two UUIDs differ, so this shows that openId is filled from the uid and not from the
        // token a second time.
        assertNotEquals(login[1], login[2]);
        assertTrue(logged("csdk登陆成功 uid=" + login[2]));
    }

    @Test
    public void switchAccountLogsOut() {
        signIn();
        sdk.csdkSwitchAccount(activity, action);
        // The second switch finds no token, so the channel answers "not logged in", which is
        // reported as logoutFaild with code 2.
        sdk.csdkSwitchAccount(activity, action);
        assertEquals(List.of("logoutSuccess", "logoutFaild 2 not logged in"), calls);
    }

    @Test
    public void logoutSucceedsOnlyWhenSignedIn() {
        signIn();
        sdk.csdkLogout(activity, action);
        sdk.csdkLogout(activity, action);
        assertEquals(List.of("logoutSuccess", "logoutFaild 2 not logged in"), calls);
    }

    @Test
    public void accountChangedInChannelLogsOut() {
        signIn();
        // changeAccount clears the token and calls the listener set through
        // setChangeAmountListener. Seeing logoutSuccess here shows the plug-in registered that
        // listener during init or login.
        KyzhLib.changeAccount();
        assertEquals(List.of("logoutSuccess"), calls);
    }

    @Test
    public void roleReportPushesFieldsAndLogs() {
        signIn();
        sdk.csdkUpRoleMsg(activity, new RoleInfoBean("Hero", "r1", 12, "s1", "Server 1"), action);
        // The level reaches the channel as the text "12" and the fourth field as "0". The list
        // order is name, id, level, that field, server id, server name.
        assertEquals(Arrays.asList("Hero", "r1", "12", "0", "s1", "Server 1"), KyzhLib.role);
        assertTrue(logged("roleInfoBean.getRole_id()=r1"));
        // A successful role report sends nothing back to the host.
        assertTrue(calls.isEmpty());
    }

    @Test
    public void payFailsUnpaidAndSucceedsPaidWithOrderId() {
        signIn();
        PayOrderInfoBean order = new PayOrderInfoBean("s1", 600, "r1", "x");
        // With paid false the channel answers "not paid". The second attempt succeeds and reports
        // the host's order id, "o2", taken from the DeepCreateResponse.
        sdk.csdkPay(activity, order, new DeepCreateResponse("o1"), action);
        KyzhLib.paid = true;
        sdk.csdkPay(activity, order, new DeepCreateResponse("o2"), action);
        assertEquals(List.of("payFail 2 not paid", "paySuccess o2"), calls);
        assertTrue(logged("orderId=o2") && logged("amount=600"));
    }

    @Test
    public void exitContinuesAtOnce() {
        // No sign-in is needed, and the answer comes at once on the action callback with code 5.
        sdk.csdkExit(activity, action);
        assertEquals(List.of("action 5 CONTINUE"), calls);
    }

    @Test
    public void hostCallsAreAccepted() throws Exception {
        sdk.csdkOnStart(activity);
        sdk.csdkOnResume(activity);
        sdk.csdkOnPause(activity);
        sdk.csdkOnStop(activity);
        sdk.csdkOnDestroy(activity);
        sdk.csdkShowFloatView(activity);
        sdk.csdkExitFinish(activity);
        sdk.payResultFromWechat(0);
        assertNull(sdk.getWXAppId());
        assertNull(sdk.getWXAppKey());
        JSONObject params = new JSONObject().put("k", "v");
        assertSame(params, sdk.setChannelParams(params));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void versionsAgree() {
        // Both version constants must read "1.0" and so agree with each other.
        assertEquals("1.0", VersionConstants.SDK_VERSION);
        assertEquals("1.0", FixVersionConstants.SDK_VERSION);
    }
}
