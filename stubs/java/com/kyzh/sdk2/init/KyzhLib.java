// Stand-in for the channel SDK: a sign-in and billing service kept in memory, with no UI.
package com.kyzh.sdk2.init;

import android.app.Activity;
import android.text.TextUtils;

import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class KyzhLib {
    /** The billing stand-in answers unpaid; only tests set this. */
    public static boolean paid;
    /** The last role report accepted. */
    public static List<String> role;
    private static boolean ready;
    private static String token;
    private static LogoutListener changeListener;

    public static void init(Activity activity, String appId, String loginKey, String payKey, boolean flag1, boolean flag2, InitListener listener) {
        ready = KyzhSdk.application != null && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(loginKey) && !TextUtils.isEmpty(payKey);
        if (ready) listener.success(); else listener.error();
    }

    public static void startLogin(AccountListener listener) {
        if (!ready) { listener.error("not initialised"); return; }
        token = UUID.randomUUID().toString();
        listener.success(token, UUID.randomUUID().toString());
    }

    public static void logOut(LogoutListener listener) {
        if (token == null) { listener.error("not logged in"); return; }
        token = null;
        listener.success();
    }

    public static void setChangeAmountListener(LogoutListener listener) { changeListener = listener; }

    /** The player switches account in the channel's own window. */
    public static void changeAccount() {
        token = null;
        if (changeListener != null) changeListener.success();
    }

    public static void pushRoleInfo(String roleName, String roleId, String roleLevel, String other, String serverId, String serverName, GuestLoginListener listener) {
        if (token == null || TextUtils.isEmpty(roleId)) { listener.error("not logged in or no role id"); return; }
        role = Arrays.asList(roleName, roleId, roleLevel, other, serverId, serverName);
        listener.success();
    }

    public static void startPay(Activity activity, String orderId, String serverId, String amount, String roleId, String extra, PayListener listener) {
        if (token == null) listener.error("not logged in");
        else if (!paid) listener.error("not paid");
        else listener.success(orderId);
    }
}
