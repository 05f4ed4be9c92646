// Stand-in for ShareSDK (cn.sharesdk), not served on Maven Central: the members this app calls.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
