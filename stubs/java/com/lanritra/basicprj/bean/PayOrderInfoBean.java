// Stand-in for the aggregator host's pay order.
package com.lanritra.basicprj.bean;

public class PayOrderInfoBean {
    private final String serverNum, playerCode, extra;
    private final int amount;

    public PayOrderInfoBean(String serverNum, int amount, String playerCode, String extra) {
        this.serverNum = serverNum;
        this.amount = amount;
        this.playerCode = playerCode;
        this.extra = extra;
    }

    public String getServerNum() { return serverNum; }
    public int getAmount() { return amount; }
    public String getPlayerCode() { return playerCode; }
    public String getExtra() { return extra; }
}
