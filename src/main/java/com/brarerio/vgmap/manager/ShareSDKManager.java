/*
 * Fills a caller-supplied Platform.ShareParams for sharing one organisation's detail page,
 * choosing the fields by the target platform name. The constructor stores its inputs and runs
 * shareplatform right away, so sp is already populated once the object exists. Every branch uses
 * the organisation's name and logo url together with a link built from its rbiid.
 */
package com.brarerio.vgmap.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.brarerio.vgmap.bean.OrgDetailBean;

public class ShareSDKManager {
    //分享
    Platform.ShareParams sp; Context context; Platform platform;
    /**
     * Must be non-null, since rbiid, rbioname and rbilogosurl are read from it during
     * construction.
     */
    OrgDetailBean.InfoBean bean;
    String shareName;

    public ShareSDKManager(Context context, OrgDetailBean.InfoBean bean, String shareName, Platform platform, Platform.ShareParams sp) {
        this.context = context;
        this.bean = bean;
        this.shareName = shareName;
        this.platform = platform;
        this.sp = sp;
        new Platform.ShareParams();
        shareplatform();
    }


    private void shareplatform() {
        // The detail link ends with the organisation's rbiid as the query value.
        String shareUrl = "http://www.orgmap.example/jsp/webh5/app_mapOrgDetails.jsp?".
                concat("rbiid=").concat(String.valueOf(bean.rbiid));

        // shareName is compared with each SDK's NAME constant through TextUtils.equals, which
        // accepts null; a null or unmatched name reaches the last branch.
        if (TextUtils.equals(SinaWeibo.NAME, shareName)) {
            // For Weibo the link goes into the text itself, since no url field is set in this
            // branch.
            sp.setText(shareUrl);
            sp.setImageUrl(bean.rbilogosurl);
            sp.setTitle(bean.rbioname);
        } else if (TextUtils.equals(QZone.NAME, shareName)) {
            sp.setText(bean.rbioname);
            sp.setTitle(bean.rbioname);
            sp.setTitleUrl("www.sharelink.example"); // 标题的超链接
            sp.setImageUrl(bean.rbilogosurl);
            // QZone and QQ fill identical fields, with the detail link as both title link and site
            // url.
            sp.setTitleUrl(shareUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setSiteUrl(shareUrl);
        } else if (TextUtils.equals(QQ.NAME, shareName)) {
            sp.setText(bean.rbioname);
            sp.setTitle(bean.rbioname);
            sp.setTitleUrl("www.sharelink.example"); // 标题的超链接
            sp.setImageUrl(bean.rbilogosurl);
            sp.setTitleUrl(shareUrl);
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setSiteUrl(shareUrl);
        } else if (TextUtils.equals(Wechat.NAME, shareName)) {
            // WeChat and the fallback branch take the link through setUrl as a webpage share.
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(bean.rbioname);
            sp.setUrl(shareUrl);
            sp.setImageUrl(bean.rbilogosurl);
        } else {
            sp.setShareType(Platform.SHARE_WEBPAGE);
            sp.setTitle(bean.rbioname);
            sp.setUrl(shareUrl);
            sp.setImageUrl(bean.rbilogosurl);
        }
    }
}
