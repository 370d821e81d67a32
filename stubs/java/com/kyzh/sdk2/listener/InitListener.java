// Stand-in for a listener of the channel SDK.
package com.kyzh.sdk2.listener;

public interface InitListener {
    void success();
    void error();
}
