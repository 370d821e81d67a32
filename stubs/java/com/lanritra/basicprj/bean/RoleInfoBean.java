// Stand-in for the aggregator host's role report.
package com.lanritra.basicprj.bean;

public class RoleInfoBean {
    private final String role_name, role_id, server_id, server_name;
    private final int role_level;

    public RoleInfoBean(String role_name, String role_id, int role_level, String server_id, String server_name) {
        this.role_name = role_name;
        this.role_id = role_id;
        this.role_level = role_level;
        this.server_id = server_id;
        this.server_name = server_name;
    }

    public String getRole_name() { return role_name; }
    public String getRole_id() { return role_id; }
    public int getRole_level() { return role_level; }
    public String getServer_id() { return server_id; }
    public String getServer_name() { return server_name; }
}
