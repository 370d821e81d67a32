/*
 * Runs the plug-in through one whole session under Robolectric, as the host would, and prints each
 * result line to standard output without asserting anything. The session goes through init, login,
 * role report, pay, account switch, a second login, logout and exit. callBack builds a CallBackAll
 * from a dynamic proxy, so every method of the interface becomes one text line.
 * KaiYuanZHWLV2_SDKTest reuses callBack to collect those same lines into a list.
 */
package com.lanritra.kaiyuanzhwlv2;

import android.app.Activity;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.function.Consumer;

/** Plays the aggregator host's part and prints what the plug-in reports; no test (see README). */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /** A CallBackAll that hands each callback on as one line: its name, then its arguments. */
    static CallBackAll callBack(Consumer<String> out) {
        // The one handler serves every method of CallBackAll, so no method needs its own body.
        // Returning null fits because every method the interface declares returns void.
        return (CallBackAll) Proxy.newProxyInstance(HostExample.class.getClassLoader(), new Class<?>[]{CallBackAll.class}, (proxy, method, args) -> {
            String line = method.getName();
            // args is null for a method without parameters, such as authSuccess, so an empty array
            // is used instead. authSuccess then gives just "authSuccess", while authFail(2, "auth
            // fail") gives "authFail 2 auth fail".
            for (Object arg : args == null ? new Object[0] : args) {
                // A CsdkLoginBean is written as its token, then its openId, so that the line
                // carries the login values rather than the object itself. A token t with openId u
                // gives "loginSuccess t u", which the test splits on spaces.
                line += " " + (arg instanceof CsdkLoginBean ? ((CsdkLoginBean) arg).getToken() + " " + ((CsdkLoginBean) arg).getOpenId() : arg);
            }
            // The finished line goes to out: System.out::println here, and the list's add method
            // in the test.
            out.accept(line);
            return null;
        });
    }

    @Test
    public void run() {
        // Sends android.util.Log output to standard output, so the plug-in's log lines appear
        // among the callback lines.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume, so the plug-in gets a live
        // activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionCallBack action = (code, msg) -> System.out.println("action " + code + " " + msg);
        KaiYuanZHWLV2_SDK sdk = new KaiYuanZHWLV2_SDK();
        // Init has to come first, because it hands over the CallBackAll that every later result is
        // reported through. The tests expect a login without a successful init to fail with "not
        // initialised".
        sdk.csdkInit(activity, callBack(System.out::println));
        sdk.csdkLogin(activity, action);
        sdk.csdkUpRoleMsg(activity, new RoleInfoBean("Hero", "r1", 12, "s1", "Server 1"), action);
        sdk.csdkPay(activity, new PayOrderInfoBean("s1", 600, "r1", "gems"), new DeepCreateResponse("order-1"), action);
        // Switching account signs the player out, so the second login below is needed before
        // logout can succeed.
        sdk.csdkSwitchAccount(activity, action);
        sdk.csdkLogin(activity, action);
        sdk.csdkLogout(activity, action);
        // Exit answers through the action callback rather than CallBackAll, and the tests expect
        // it to print "action 5 CONTINUE".
        sdk.csdkExit(activity, action);
    }
}
