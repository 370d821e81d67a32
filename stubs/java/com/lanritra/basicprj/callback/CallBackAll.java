// Stand-in for the aggregator host's callback: how a plug-in reports results to the game.
package com.lanritra.basicprj.callback;

import com.lanritra.basicprj.bean.CsdkLoginBean;

public interface CallBackAll {
    void authSuccess();
    void authFail(int code, String msg);
    void loginSuccess(CsdkLoginBean loginBean);
    void loginFaild(int code, String msg);
    void logoutSuccess();
    void logoutFaild(int code, String msg);
    void paySuccess(String orderId);
    void payFail(int code, String msg);
}
