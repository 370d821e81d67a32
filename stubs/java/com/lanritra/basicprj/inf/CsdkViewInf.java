// Stand-in for the aggregator host's plug-in interface: the methods a channel plug-in implements.
package com.lanritra.basicprj.inf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;

import org.json.JSONObject;

public interface CsdkViewInf {
    void csdkInit(Activity activity, CallBackAll callBackAll);
    void csdkLogin(Activity activity, ActionCallBack actionCallBack);
    void csdkSwitchAccount(Activity activity, ActionCallBack actionCallBack);
    void csdkLogout(Activity activity, ActionCallBack actionCallBack);
    void csdkUpRoleMsg(Activity activity, RoleInfoBean roleInfoBean, ActionCallBack actionCallBack);
    void csdkPay(Activity activity, PayOrderInfoBean payOrderInfoBean, DeepCreateResponse deepCreateResponse, ActionCallBack actionCallBack);
    void csdkExit(Activity activity, ActionCallBack actionCallBack);
    void csdkExitFinish(Activity activity);
    void csdkShowFloatView(Activity activity);
    void csdkCloseFloatView(Activity activity);
    void csdkOnStart(Activity activity);
    void csdkOnResume(Activity activity);
    void csdkOnRestart(Activity activity);
    void csdkOnStop(Activity activity);
    void csdkOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void csdkOnRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
    void csdkOnNewIntent(Activity activity, Intent intent);
    void csdkOnPause(Activity activity);
    void csdkOnConfigurationChanged(Activity activity, Configuration configuration);
    void csdkOnDestroy(Activity activity);
    void csdkOnBackPressed(Activity activity);
    void csdkAppOnCreate(Application application);
    void csdkOnAppAttachBaseContext(Application application, Context context);
    void csdkOnAppConfigurationChanged(Application application, Configuration configuration);
    String getWXAppId();
    String getWXAppKey();
    void authWechatRestlt(String result, String msg, int code);
    void loginWechatRestlt(String wxcode, String result, int code);
    void payResultFromWechat(int errcode);
    void wechatShareResult(int code);
    JSONObject setChannelParams(JSONObject jsonObject);
}
