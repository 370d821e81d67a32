// Stand-in for a listener of the channel SDK.
package com.kyzh.sdk2.listener;

public interface PayListener {
    void success(String orderId);
    void error(String error);
}
