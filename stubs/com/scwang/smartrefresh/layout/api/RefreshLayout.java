// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout), not served on Maven Central: the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout handed to the refresh and load-more listeners. The app's listeners call nothing on
 * it; they use their own SmartRefreshLayout field.
 */
public interface RefreshLayout {
}
