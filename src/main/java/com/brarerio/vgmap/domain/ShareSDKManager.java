/*
 * Fills a Platform.ShareParams object for one share platform, either as an image share or as a web
 * page link about an organisation. Each constructor stores its inputs in fields and then runs one
 * of two private builders, chosen by shareType. The builders write into the shareParams field and
 * read orgInfo, platformName, bitmap and includeUid. After construction the caller's ShareParams
 * holds the settings; nothing is sent from this class.
 */
package com.brarerio.vgmap.domain;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.brarerio.vgmap.bean.OrgDetailBean;
import com.brarerio.vgmap.data.UserRepository;

/**
 * 满足不同平台的分享参数
 */
public class ShareSDKManager {

    /**
     * Compared with shareType through TextUtils.equals, so any other value, including null,
     * selects the link share.
     */
    public static final String IMAGE="00";//分享类型是图片
    public static final String HTML="01";//分享类型是链接

    OrgDetailBean.InfoBean orgInfo;
    String  platformName;
    Platform platform;
    Platform.ShareParams shareParams;
    Bitmap bitmap;//分享图片的bitmap
    Context context;
    /**
     * Only the second constructor sets this; with the first one it stays false, so the uid is
     * never added to the link.
     */
    boolean  includeUid;

    //shareType 分享类型是图片类型：00   链接: 01
    public ShareSDKManager(Context context, OrgDetailBean.InfoBean orgInfo, String platformName, Platform platform, Platform.ShareParams shareParams, String shareType, String imagePath, Bitmap bitmap) {
        this.context=context;
        this.orgInfo=orgInfo;
        this.platformName=platformName;
        this.platform = platform;
        this.shareParams = shareParams;
        this.bitmap=bitmap;
        shareParams= new Platform.ShareParams();
        if (TextUtils.equals(IMAGE,shareType)){
            shareimggae(imagePath);
        }else {
            shareplatform();
        }

    }
    /**
     * Same as the other constructor, plus includeUid, which lets a logged-in organisation user add
     * their uid to the link.
     */
    public ShareSDKManager(Context context, OrgDetailBean.InfoBean orgInfo, String platformName, Platform platform, Platform.ShareParams shareParams, String shareType, String imagePath, Bitmap bitmap, boolean includeUid) {
        this.context=context;
        this.orgInfo=orgInfo;
        this.platformName=platformName;
        this.platform = platform;
        this.shareParams = shareParams;
        this.bitmap=bitmap;
        this.includeUid=includeUid;
        shareParams= new Platform.ShareParams();
        if (TextUtils.equals(IMAGE,shareType)){
            shareimggae(imagePath);
        }else {
            shareplatform();
        }

    }


    /**
     * 链接类型
     */
    private void shareplatform(){
        UserRepository userRepository=UserRepository.getInstance();
        String introduction;
        String  shareurl;
        // TextUtils.isEmpty covers both null and "", so either one falls back to the fixed
        // placeholder text.
        if (!TextUtils.isEmpty(orgInfo.rbiintroduction)){
            introduction=orgInfo.rbiintroduction;
        }else {
            introduction="暂无简介";
        }

        // Logged-in users get rbiid, then an optional uid, then the organisation name; logged-out
        // users get rbiid only. For example, with rbiid 42 while logged out, the result is the
        // page address followed by rbiid=42.
        if (userRepository.userIsLogin()){
            shareurl= "http://www.orgmap.example/jsp/webh5/app_mapOrgDetails.jsp?";


            shareurl=shareurl.concat("rbiid=")
                    .concat(String.valueOf(orgInfo.rbiid));

            // Both conditions are needed: organisation identity alone adds no uid unless the
            // caller also asked for it with includeUid.
            if (userRepository.isOrgIdenty() && includeUid){
                shareurl=shareurl.concat("&uid=")
                        .concat(userRepository.getUser().getUserBean().user.uid);
            }
            // Uri.encode percent-escapes the name, so spaces, ampersands or Chinese characters
            // cannot break the query string.
            shareurl=shareurl.concat("&orgName=").concat(Uri.encode(orgInfo.rbioname));

        }else{
            shareurl="http://www.orgmap.example/jsp/webh5/app_mapOrgDetails.jsp?";

            shareurl=shareurl.concat("rbiid=")
                    .concat(String.valueOf(orgInfo.rbiid));
        }

        Log.e("url",shareurl);
        // Weibo gets the link inside the text itself, since no url field is set for it, and the
        // introduction is not used.
        if (TextUtils.equals(SinaWeibo.NAME, platformName)) {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setText(shareurl+"");
            shareParams.setImageUrl(orgInfo.rbilogosurl);
            shareParams.setTitle(orgInfo.rbioname);
        }else if (TextUtils.equals(QZone.NAME, platformName)) {
            shareParams.setText(introduction);
            shareParams.setTitle(orgInfo.rbioname);
            shareParams.setImageUrl(orgInfo.rbilogosurl);
            shareParams.setTitleUrl(shareurl);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setSiteUrl(shareurl);
        }
        else if (TextUtils.equals(QQ.NAME, platformName)) {
            shareParams.setText(introduction);
            shareParams.setTitle(orgInfo.rbioname);
            shareParams.setImageUrl(orgInfo.rbilogosurl);
            shareParams.setTitleUrl(shareurl);
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setSiteUrl(shareurl);
        }
        else if (TextUtils.equals(Wechat.NAME, platformName)){
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setTitle(orgInfo.rbioname);
            shareParams.setText(introduction);
            shareParams.setUrl(shareurl);
            shareParams.setImageUrl(orgInfo.rbilogosurl);
        }
        else {
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
            shareParams.setTitle(orgInfo.rbioname);
            shareParams.setUrl(shareurl);
            shareParams.setText(introduction);
            shareParams.setImageUrl(orgInfo.rbilogosurl);
        }
    }

    /**
     * 图片类型
     */
    private void shareimggae(String imggaepath){
        // Wechat and WechatMoments get the image as in-memory bitmap data, and every other
        // platform gets the file path, so the caller must supply the input that matches the chosen
        // platform.
        shareParams.setShareType(Platform.SHARE_IMAGE);
        if (TextUtils.equals(Wechat.NAME,platformName)||TextUtils.equals(WechatMoments.NAME,platformName)){
            shareParams.setImageData(bitmap);
        }else {
            shareParams.setImagePath(imggaepath);
        }
    }

}
