// Stand-in for ShareSDK (cn.sharesdk), not served on Maven Central: the members this app calls.
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
