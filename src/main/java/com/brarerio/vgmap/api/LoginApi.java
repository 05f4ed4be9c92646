/*
 * Declares the account endpoints: login by SMS code or password, sending and checking codes,
 * password reset, refreshing the login, switching identity, logout, fetching a token, unbinding
 * WeChat, and deleting the account. Each is a POST with its values in the URL query string. login,
 * loginByPwd, refreshLogin and changeIdenty return UserBean, findToken returns TokenBean, and the
 * rest return BaseResponseBean. Every exempt/ path takes authId, and under code/ only refreshLogin
 * does.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.TokenBean;
import com.brarerio.vgmap.bean.UserBean;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Callers pass the IDENTY constants and the location and device strings as given; nothing here
 * checks or converts them.
 */
public interface LoginApi {

    /**
     * The values 00, 01 and 02 match the codes listed for the type argument in the changeIdenty
     * Javadoc (sale, organisation, teacher or student).
     */
    String IDENTY_SALE = "00";
    String IDENTY_ORG = "01";
    String IDENTY_STU = "02";//老师与学生

    @Headers("userBean-agent: Android")
    @POST("code/appMapLogin")
    Call<UserBean> login(@Query("phone") String phone,
                         @Query("code") String code,
                         @Query("status") String status,
                         @Query("nowgps") String nowgps,
                         @Query("district") String district,
                         @Query("device") String device,
                         @Query("otype") String otype,
                         @Query("devicename") String devicename,
                         @Query("gexplain") String gexplain
    );

    /**
     * 校验验证码
     */
    @Headers("userBean-agent: Android")
    @POST("code/appMapCheckcodeByPhone")
    Call<BaseResponseBean> checkCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * 发送验证码（登录）
     */
    @Headers("userBean-agent: Android")
    @POST("code/AppMapsendLogincode.do")
    Call<BaseResponseBean> sendLoginCode(@Query("phone") String phone, @Query("type") String type);

    /**
     * 密码登录
     */
    @Headers("userBean-agent: Android")
    @POST("code/appMapLoginByPwd")
    Call<UserBean> loginByPwd(@Query("phone") String phone,
                              @Query("password") String password,
                              @Query("nowgps") String nowgps,
                              @Query("district") String district,
                              @Query("device") String device,
                              @Query("otype") String otype,
                              @Query("devicename") String devicename,
                              @Query("gexplain") String gexplain);

    /**
     * 重置密码（手机号的验证码已校验）
     */
    @POST("code/appMapResetPwd")
    Call<BaseResponseBean> resetPwd(@Query("phone") String phone, @Query("password") String password);

    /**
     * 刷新登录
     * @return
     */
    @Headers("userBean-agent: Android")
    @POST("code/appMapLoginagain")
    Call<UserBean> refreshLogin(@Query("phone") String phone,@Query("authId") String authId,
                                @Query("nowgps") String nowgps,
                                @Query("district") String district,
                                @Query("device") String device,
                                @Query("otype") String otype,
                                @Query("utype") String utype,
                                @Query("devicename") String devicename,
                                @Query("gexplain") String gexplain);

    /**
     * 退出登录
     * @param authId
     * @return
     */
    @POST("exempt/appMapLogout")
    Call<BaseResponseBean> logout(@Query("authId") String authId);

    /**
     * 身份转换（改变地图）
     * @param type     00销售，01机构 02学生
     * @param authId
     * @param nowgps
     * @param district
     * @param device
     * @param otype
     * @param devicename
     * @param gexplain
     * @return
     */
    @POST("exempt/appMapSwitchIdentity")
    Call<UserBean> changeIdenty(@Query("type") String type,
                                @Query("authId") String authId,
                                @Query("nowgps") String nowgps,
                                @Query("district") String district,
                                @Query("device") String device,
                                @Query("otype") String otype,
                                @Query("devicename") String devicename,
                                @Query("gexplain") String gexplain);

    /**
     * findToken takes no arguments and no authId, so it needs nothing from an earlier login call.
     * The reply is decoded into TokenBean.
     */
    @POST("code/findToken")
    Call<TokenBean> findToken();

    /**
     * 解除微信绑定
     */
    @POST("exempt/appMapUnBindWechat")
    Call<BaseResponseBean> unBindWechat(@Query("authId") String authId);

    /**
     * 发送验证码（解除微信绑定）
     */
    @POST("code/appMapSendCodeForUnBindWechat")
    Call<BaseResponseBean> sendCodeForUnBindWechat(@Query("phone") String phone);

    /**
     * 校验验证码并解除微信绑定
     */
    @POST("exempt/appMapCheckCodeWithUnBind")
    Call<BaseResponseBean> checkCodeWithUnBind(@Query("authId") String authId,
                                               @Query("phone") String phone,
                                               @Query("code") String code);

    /**
     * 注销账号
     */
    @POST("exempt/appMapLogoff")
    Call<BaseResponseBean> appMapLogoff(@Query("authId") String authId);
}
