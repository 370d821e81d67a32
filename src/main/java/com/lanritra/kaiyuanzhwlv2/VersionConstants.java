package com.lanritra.kaiyuanzhwlv2;

/**
 * 版本号
 */
public class VersionConstants {

    /**
     * SDK 版本号
     */
    public static final String SDK_VERSION = "1.0";

}
