// Stand-in for ShareSDK (cn.sharesdk), not served on Maven Central: the members this app calls.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
