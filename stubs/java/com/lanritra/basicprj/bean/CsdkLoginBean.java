// Stand-in for the aggregator host's login result.
package com.lanritra.basicprj.bean;

public class CsdkLoginBean {
    private String token;
    private String openId;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
}
