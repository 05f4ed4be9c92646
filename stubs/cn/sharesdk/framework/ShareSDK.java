// Stand-in for ShareSDK (cn.sharesdk), not served on Maven Central: the members this app calls.
package cn.sharesdk.framework;

public class ShareSDK {

    /** The stand-in platforms all behave alike, so the name only says which one the app wanted. */
    public static Platform getPlatform(String name) {
        return new Platform();
    }
}
