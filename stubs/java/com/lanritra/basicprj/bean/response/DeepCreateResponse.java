// Stand-in for the aggregator host's created order.
package com.lanritra.basicprj.bean.response;

public class DeepCreateResponse {
    private final String orderid;

    public DeepCreateResponse(String orderid) { this.orderid = orderid; }

    public String getOrderid() { return orderid; }
}
