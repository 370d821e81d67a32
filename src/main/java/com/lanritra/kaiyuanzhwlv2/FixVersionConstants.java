/*
 * Holds a fixed SDK version string as a public constant.
 */
package com.lanritra.kaiyuanzhwlv2;

public class FixVersionConstants {

    public static final String SDK_VERSION = "1.0";

}
