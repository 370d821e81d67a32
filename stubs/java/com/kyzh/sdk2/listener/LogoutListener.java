// Stand-in for a listener of the channel SDK.
package com.kyzh.sdk2.listener;

public interface LogoutListener {
    void success();
    void error(String error);
}
