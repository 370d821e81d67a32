// Stand-in for the aggregator host's per-call callback.
package com.lanritra.basicprj.callback;

public interface ActionCallBack {
    void onActionResult(int code, String msg);
}
