/*
 * Shares a web link through the ShareSDK library to the platform picked by the item's type. The
 * title, summary, logo and link are all taken from the item.
 */
package com.brarerio.vgmap.domain.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.brarerio.vgmap.bean.umeng_share.UmengShareLinkItem;

/**
 * 分享链接：类型 1 QQ空间, 2 微信, 3 朋友圈, 4 新浪微博, 5 QQ (ShareDialog 的编号)
 */
public class UmengShareManager {

    public void share(Context context, UmengShareLinkItem item) {
        String name;
        // Types 1 to 4 pick QQ Zone, WeChat, WeChat Moments and Sina Weibo. Any other value, such
        // as 5, 0 or 9, falls to QQ.
        switch (item.getType()) {
            case 1:
                name = QZone.NAME;
                break;
            case 2:
                name = Wechat.NAME;
                break;
            case 3:
                name = WechatMoments.NAME;
                break;
            case 4:
                name = SinaWeibo.NAME;
                break;
            default:
                name = QQ.NAME;
                break;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setTitle(item.getTitle());
        sp.setText(item.getSummary());
        sp.setImageUrl(item.getLogoUrl());
        sp.setUrl(item.getShareUrl());
        // The same link is set as both url and titleUrl.
        sp.setTitleUrl(item.getShareUrl());
        // No action listener is set on the platform, so this method gets no success or failure
        // result.
        ShareSDK.getPlatform(name).share(sp);
    }
}
