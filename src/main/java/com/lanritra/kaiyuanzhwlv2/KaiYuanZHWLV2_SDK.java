/*
 * Adapts the Kyzh SDK to the CsdkViewInf interface, turning each call into a KyzhLib request and
 * each KyzhLib listener result into a CallBackAll notification. csdkInit reads the app id and both
 * keys from assets and starts KyzhLib. It also stores the CallBackAll that later login, logout,
 * switch-account and pay results are delivered to, so it has to run before those calls. Role
 * updates and payments also write their arguments to the debug log. Most lifecycle, float-view and
 * WeChat hooks are empty, and the WeChat id and key getters return null.
 */
package com.lanritra.kaiyuanzhwlv2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;
import com.lanritra.basicprj.inf.CsdkViewInf;
import com.lanritra.basicprj.utils.FileUtil;
import com.lanritra.basicprj.utils.LogUtil;
import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.init.KyzhSdk;
import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

import org.json.JSONObject;

public class KaiYuanZHWLV2_SDK implements CsdkViewInf {

    /**
     * Log tag passed to every LogUtil.d call in this class.
     */
    String TAG = "KaiYuanZHWLV2_SDK";

    /**
     * Set only by csdkInit; the login, logout, switch-account and pay listeners report through
     * this field, so those calls need csdkInit to have run first.
     */
    private CallBackAll callBackAll;

    @Override
    public void csdkInit(Activity activity, CallBackAll callBackAll) {
        // The three values come from the assets config through FileUtil under the keys APP_ID,
        // LOGIN_KEY and PAY_KEY, and go to KyzhLib.init unchanged.
        String APP_ID = FileUtil.getStrConfigFassets(activity, "APP_ID");
        String LOGIN_KEY = FileUtil.getStrConfigFassets(activity, "LOGIN_KEY");
        String PAY_KEY = FileUtil.getStrConfigFassets(activity, "PAY_KEY");
        // Kept for the later login, logout and pay listeners; the two listeners registered below
        // use the parameter directly, which is the same object.
        this.callBackAll = callBackAll;
        KyzhLib.init(activity, APP_ID, LOGIN_KEY, PAY_KEY, true,true,new InitListener() {
            // Init success maps to authSuccess, and failure maps to authFail with code 2 and the
            // text "auth fail".
            @Override
            public void success() {
                callBackAll.authSuccess();
            }

            @Override
            public void error() {
                callBackAll.authFail(2, "auth fail");
            }
        });
        // Registers a LogoutListener through setChangeAmountListener, and its results go to
        // logoutSuccess and logoutFaild with the same mapping csdkLogout uses.
        KyzhLib.setChangeAmountListener(new LogoutListener() {
            @Override
            public void success() {
                callBackAll.logoutSuccess();
            }

            @Override
            public void error(String error) {
                callBackAll.logoutFaild(2, error);
            }
        });
    }

    @Override
    public void csdkLogin(Activity activity, ActionCallBack actionCallBack) {
        // The result comes back through the AccountListener and is forwarded to callBackAll rather
        // than to the ActionCallBack argument.
        KyzhLib.startLogin(new AccountListener() {
            @Override
            public void success(String token, String uid
            ) {
                // Logs only whether the token is empty, not the token itself, while the uid is
                // logged in full.
                LogUtil.d(TAG, "csdk登陆成功 token empty=" + TextUtils.isEmpty(token));
                LogUtil.d(TAG, "csdk登陆成功 uid=" + uid);
                // A success with an empty token sends nothing to callBackAll, so in that case the
                // caller receives neither loginSuccess nor loginFaild.
                if (!TextUtils.isEmpty(token)) {
                    CsdkLoginBean loginBean = new CsdkLoginBean();
                    loginBean.setToken(token);
                    // The Kyzh uid becomes the login bean's openId, stored alongside the token.
                    loginBean.setOpenId(uid);
                    callBackAll.loginSuccess(loginBean);
                }

            }

            @Override
            public void error(String error) {
                LogUtil.d(TAG, "success: " + error);
                // Login errors pass the SDK's message through with code 2.
                callBackAll.loginFaild(2, error);
            }
        });
    }

    @Override
    public void csdkSwitchAccount(Activity activity, ActionCallBack actionCallBack) {
        // Switching account only logs out through KyzhLib, so the result is reported as a logout
        // and no new login is started here.
        KyzhLib.logOut(new LogoutListener() {
            @Override
            public void success() {
                callBackAll.logoutSuccess();
            }

            @Override
            public void error(String error) {
                callBackAll.logoutFaild(2, error);
            }
        });
    }

    @Override
    public void csdkLogout(Activity activity, ActionCallBack actionCallBack) {
        // Uses the same logout call and the same result mapping as csdkSwitchAccount.
        KyzhLib.logOut(new LogoutListener() {
            @Override
            public void success() {
                callBackAll.logoutSuccess();

            }

            @Override
            public void error(String error) {
                callBackAll.logoutFaild(2, error);
            }
        });
    }

    @Override
    public void csdkUpRoleMsg(Activity activity, RoleInfoBean roleInfoBean, ActionCallBack actionCallBack) {
        // The role level is converted with String.valueOf, and a fixed "0" fills the fourth
        // argument between the level and the server id.
        KyzhLib.pushRoleInfo(roleInfoBean.getRole_name(), roleInfoBean.getRole_id(), String.valueOf(roleInfoBean.getRole_level()), "0", roleInfoBean.getServer_id(), roleInfoBean.getServer_name(), new GuestLoginListener() {
            @Override
            public void success() {

            }

            @Override
            public void error(String err) {

            }
        });
        // This log block runs after pushRoleInfo returns and repeats the role and server values
        // that were passed to it.
        LogUtil.d(TAG,"------------------------------------------  uprole start --------------------------------------------");
        LogUtil.d(TAG,"roleInfoBean.getRole_name()="+roleInfoBean.getRole_name());
        LogUtil.d(TAG,"roleInfoBean.getRole_id()="+roleInfoBean.getRole_id());
        LogUtil.d(TAG,"String.valueOf(roleInfoBean.getRole_level())="+roleInfoBean.getRole_level());
        LogUtil.d(TAG,"roleInfoBean.getServer_id()="+roleInfoBean.getServer_id());
        LogUtil.d(TAG,"roleInfoBean.getServer_name()="+roleInfoBean.getServer_name());
        LogUtil.d(TAG,"------------------------------------------  uprole  end ----------------------------------------------");
    }

    @Override
    public void csdkPay(Activity activity, PayOrderInfoBean payOrderInfoBean, DeepCreateResponse deepCreateResponse, ActionCallBack actionCallBack) {
        // The order id comes from the DeepCreateResponse, while serverNum, the amount as a string,
        // playerCode and extra come from the bean, in that order. Success reports the order id
        // given to the listener, and failure reports code 2 with the SDK message.
        KyzhLib.startPay(activity, deepCreateResponse.getOrderid(), payOrderInfoBean.getServerNum(), String.valueOf(payOrderInfoBean.getAmount()), payOrderInfoBean.getPlayerCode(), payOrderInfoBean.getExtra(), new PayListener() {
            @Override
            public void success(String orderId) {
                callBackAll.paySuccess(orderId);
            }

            @Override
            public void error(String error) {
                callBackAll.payFail(2, error);
            }
        });

        // Logged after startPay returns, with serverNum labelled as serverId and playerCode
        // labelled as roleId.
        LogUtil.d(TAG,"------------------------------------------  pay start --------------------------------------------");
        LogUtil.d(TAG,"orderId="+deepCreateResponse.getOrderid());
        LogUtil.d(TAG,"serverId="+payOrderInfoBean.getServerNum());
        LogUtil.d(TAG,"amount="+payOrderInfoBean.getAmount());
        LogUtil.d(TAG,"extra="+payOrderInfoBean.getExtra());
        LogUtil.d(TAG,"roleId="+payOrderInfoBean.getPlayerCode());
        LogUtil.d(TAG,"------------------------------------------  pay  end ----------------------------------------------");

    }

    /**
     * Answers the exit request at once with code 5 and "CONTINUE", without making any KyzhLib
     * call.
     */
    @Override
    public void csdkExit(Activity activity, final ActionCallBack actionCallBack) {
        //SDK退出接口
        actionCallBack.onActionResult(5, "CONTINUE");
    }

    @Override
    public void csdkExitFinish(Activity activity) {

    }

    @Override
    public void csdkShowFloatView(Activity activity) {
    }

    @Override
    public void csdkCloseFloatView(Activity activity) {
    }

    @Override
    public void csdkOnStart(Activity activity) {

    }

    @Override
    public void csdkOnResume(Activity activity) {

    }

    @Override
    public void csdkOnRestart(Activity activity) {

    }

    @Override
    public void csdkOnStop(Activity activity) {

    }

    @Override
    public void csdkOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void csdkOnRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void csdkOnNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void csdkOnPause(Activity activity) {

    }

    @Override
    public void csdkOnConfigurationChanged(Activity activity, Configuration configuration) {

    }

    @Override
    public void csdkOnDestroy(Activity activity) {
        // Goes through csdkCloseFloatView, which is empty here, so destroy has no other effect in
        // this class.
        csdkCloseFloatView(activity);
    }

    @Override
    public void csdkOnBackPressed(Activity activity) {

    }

    @Override
    public void csdkAppOnCreate(Application application) {
        // Makes the same KyzhSdk.init call as CsdkApplication.onCreate, using the application
        // passed in.
        KyzhSdk.init(application);
    }

    @Override
    public void csdkOnAppAttachBaseContext(Application application, Context context) {

    }

    @Override
    public void csdkOnAppConfigurationChanged(Application application, Configuration configuration) {

    }

    @Override
    public String getWXAppId() {
        // Returns null, as getWXAppKey does, so this class supplies no WeChat configuration.
        return null;
    }

    @Override
    public String getWXAppKey() {
        return null;
    }

    @Override
    public void authWechatRestlt(String result, String msg, int code) {

    }

    @Override
    public void loginWechatRestlt(String wxcode, String result, int code) {

    }

    @Override
    public void payResultFromWechat(int errcode) {

    }

    @Override
    public void wechatShareResult(int code) {

    }

    @Override
    public JSONObject setChannelParams(JSONObject jsonObject) {
        // Returns the given object unchanged, adding no channel parameters.
        return jsonObject;
    }
}
