/*
 * Declares the calls for phone-based sign-in: send a login code, check it, log in with it, refresh
 * the user with a stored authId, and switch identity. login, refreshLogin and changeIdenty return
 * a UserBean. Every argument goes in the query string of a POST. All calls except changeIdenty add
 * the same static userBean-agent header.
 */
package com.brarerio.vgmap.api;

import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.UserBean;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {
    //切换身份类型
    public static final String IDENTY_ORG="01";//00 销售；01 老板；02 学员或者 其他身份
    /**
     * IDENTY_SALE and IDENTY_STU complete the three identity codes listed in the comment above.
     */
    public static final String IDENTY_SALE="00";
    public static final String IDENTY_STU="02";
    /**
     * 发送验证码
     */
    @Headers("userBean-agent: Android")
    @POST("code/AppMapsendLogincode.do")
    Call<BaseResponseBean> sendLoginCode(@Query("phone") String phoneNum,
                                         @Query("type") String type);

    /**
     * 校验验证码
     */
    @Headers("userBean-agent: Android")
    @POST("code/appMapCheckcodeByPhone")
    Call<BaseResponseBean> checkCode(@Query("phone") String phone,
                                     @Query("code") String code);

    /**
     * 销售登录
     */
    @Headers("userBean-agent: Android")
    @POST("code/appMapLogin")
    Call<UserBean> login(@Query("phone") String phone,
                          @Query("code") String code);

    /**
     * 重新刷新数据
     */
    @Headers("userBean-agent: Android")
    @POST("code/appMapLoginagain")
    Call<UserBean> refreshLogin(@Query("phone") String phone,
                                @Query("authId") String authId);

    /**
     * 身份切换
     */
    @POST("exempt/appMapSwitchIdentity")
    Call<UserBean> changeIdenty(@Query("phone") String phone,
                                @Query("type") String type,
                                @Query("authId") String authId);
}
