// Stand-in for ShareSDK (cn.sharesdk), not served on Maven Central: the members this app calls.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
