// Stand-in for ShareSDK (cn.sharesdk), not served on Maven Central: the members this app calls.
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
