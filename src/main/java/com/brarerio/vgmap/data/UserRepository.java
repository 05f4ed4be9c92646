/*
 * Holds the signed-in user for the app. A single lazily built instance loads the cached UserBean
 * and wraps it in a User subclass chosen by its type code; the login-state and identity queries
 * read that wrapper. Login, password login and identity change run asynchronously through
 * LoginApi. A successful bean is saved to ACache and the wrapper is rebuilt before the bean is
 * posted into one shared LiveData, which each of these calls returns. Location, district and
 * device id are read once when the instance is built and are sent with every such request.
 */
package com.brarerio.vgmap.data;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.brarerio.vgmap.MyApplication;
import com.brarerio.vgmap.api.LoginApi;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.NormalUser;
import com.brarerio.vgmap.bean.OrgUser;
import com.brarerio.vgmap.bean.SaleUser;
import com.brarerio.vgmap.bean.User;
import com.brarerio.vgmap.bean.UserBean;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.event.LoginEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.utils.ACache;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.utils.RequestUtils;
import com.brarerio.vgmap.utils.UUIDUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository {
    private static UserRepository instance;

    //用户信息有改变的
    private MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();

    //登录
    public static final String TYPE_LOGIN = "00";
    public static final String TYPE_CHANGE = "01";//切换身份
    public static final String OS_TYPE = "02";
    // type:00代表有身份，01代表没有身份
    public static final String TYPE_HAS = "00";
    public static final String TYPE_NO_HAS = "01";

    private ACache aCache;
    /**
     * Cache key under which saveUser stores the whole UserBean and getCachedBeanSync reads it
     * back.
     */
    private static String KEY_USER = "user_info";
    /**
     * Rebuilt by initUser on each save or cache load; its runtime subclass decides the is...Identy
     * answers.
     */
    private User user;

    private LoginApi loginService;

    private GpsManager gpsManager;
    /**
     * These three values are captured once in the constructor, so a later location fix is not sent
     * until clearUser and getInstance build a new repository.
     */
    private String gps;
    private String district;
    private String decviceId;
    private UserRepository() {
        aCache=ACache.get(MyApplication.getContext());
        loginService = RequestUtils.createService(LoginApi.class);
        gpsManager = new GpsManager(MyApplication.getContext(), false);
        gps = gpsManager.getSaveGps();
        district = gpsManager.getSaveDistrict();
        decviceId = UUIDUtil.getMyUUID(MyApplication.getContext());
    }

    /**
     * Creates the instance at most once under the class lock, then fills user from the cache.
     * After the first call user is non-null: an empty cache yields an empty bean, which has a null
     * type and so is wrapped as NormalUser.
     */
    public static UserRepository getInstance() {
        if (instance == null) {
            synchronized (UserRepository.class) {
                if (instance == null) {
                    instance = new UserRepository();
                    instance.getCachedBeanSync();
                }
            }
        }
        return instance;
    }

    /**
     * 根据手机号获取验证码
     */
    public void sendLoginCode(@NonNull String mobile, Callback callback) {
        // Requests a code with TYPE_LOGIN; the outcome goes only to the caller's callback, not to
        // userLiveData.
        loginService.sendLoginCode(mobile, TYPE_LOGIN).enqueue(callback);
    }

    /**
     * 登录
     */
    public LiveData<UserBean> login(@NonNull String phone, @NonNull String code, @NonNull String status) {
        // status is passed to the API unchanged. The result arrives later as the value of the
        // shared userLiveData, which is also what login, loginByPwd and changeIdenty return.
        loginService.login(phone, code, status, gps, district, decviceId, OS_TYPE, CommonUtil.getPhoneModel(), LocationUtils.getFormedString(district)).enqueue(loginCallback());
        return userLiveData;
    }

    /**
     * 密码登录; the answer arrives like login's.
     */
    public LiveData<UserBean> loginByPwd(@NonNull String phone, @NonNull String password) {
        loginService.loginByPwd(phone, password, gps, district, decviceId, OS_TYPE, CommonUtil.getPhoneModel(), LocationUtils.getFormedString(district)).enqueue(loginCallback());
        return userLiveData;
    }

    /**
     * 重置密码
     */
    public void resetPwd(@NonNull String phone, @NonNull String password, Callback<BaseResponseBean> callback) {
        loginService.resetPwd(phone, password).enqueue(callback);
    }

    /**
     * Both login methods share this callback. A successful body is saved before it is posted, so
     * getUser and getAuthId already reflect it when observers run. A failed body is posted without
     * saving. A missing body or a transport failure posts a bean that carries only the error
     * message.
     */
    private Callback<UserBean> loginCallback() {
        return new Callback<UserBean>() {
            @Override
            public void onResponse(Call<UserBean> call, Response<UserBean> response) {
                UserBean userBean = response.body();
                if (userBean != null) {
                    if (userBean.isSucceed()) {
                        saveUser(userBean);
                    }
                }
                if (userBean == null) {
                    userLiveData.setValue(getErrorUserBean("当前网络不可用或连接不到服务器"));
                } else {
                    userLiveData.setValue(userBean);
                }
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
                userLiveData.setValue(getErrorUserBean("当前网络不可用或连接不到服务器"));

            }
        };
    }

    /**
     * Observers tell network failures apart by this errmsg, the only field set here.
     */
    private UserBean getErrorUserBean(String errmsg) {
        UserBean userBean = new UserBean();
        userBean.errmsg = errmsg;
        return userBean;
    }


    /**
     * Sends the chosen identity with the current authId. When a body arrives, it is saved only on
     * success and posted before the callback runs. On transport failure, onChangeFail runs before
     * the error bean is posted.
     */
    public LiveData<UserBean> changeIdenty(@NonNull String identy, @Nullable ChangeIdentyCallBack callBack) {
        loginService.changeIdenty(identy, getAuthId(), gps, district, decviceId, OS_TYPE, CommonUtil.getPhoneModel(), LocationUtils.getFormedString(district)).enqueue(new Callback<UserBean>() {
            @Override
            public void onResponse(Call<UserBean> call, Response<UserBean> response) {
                UserBean userBean = response.body();
                // A null body posts the network error bean and calls onChangeFail.
                if (userBean != null) {
                    if (userBean.isSucceed()) {
                        saveUser(userBean);
                    }

                    userLiveData.setValue(userBean);
                    //切换身份完成后回调
                    if (callBack != null) {
                        if (userBean.isSucceed()) {
                            callBack.onChangeSuccess();
                        } else {
                            callBack.onChangeFail();
                        }
                    }
                } else {
                    userLiveData.setValue(getErrorUserBean("当前网络不可用或连接不到服务器"));
                    if (callBack != null) {
                        callBack.onChangeFail();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
                //切换身份网络失败回调
                if (callBack != null) {
                    callBack.onChangeFail();
                }
                userLiveData.setValue(getErrorUserBean("当前网络不可用或连接不到服务器"));

            }
        });
        return userLiveData;
    }

    /**
     * 自动登录，刷新authId
     */
    public void refreshLogin(@NonNull String phone, String authId, String utype) {
        // Unlike login, success here means status "0" rather than isSucceed. The outcome is
        // announced on RxBus as a LoginEvent instead of through userLiveData. A missing body or a
        // failure only logs.
        loginService.refreshLogin(phone, authId, gps, district, decviceId, OS_TYPE, utype, CommonUtil.getPhoneModel(), LocationUtils.getFormedString(district)).enqueue(new Callback<UserBean>() {
            @Override
            public void onResponse(Call<UserBean> call, Response<UserBean> response) {
                UserBean userBean = response.body();
                if (userBean != null) {
                    if (TextUtils.equals(userBean.status, "0")) {
                        saveUser(userBean);
                        RxBus.getInstance().post(new LoginEvent(userBean));
                        Log.e("autoLogin", "自动登录成功---authId=" + userBean.authId);

                    } else {
                        Log.e("autoLogin", "自动登录失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
                Log.e("autoLogin", String.valueOf("当前网络不可用或连接不到服务器"));
            }
        });
    }

    /**
     * 刷新token,用于身份替换
     */
    public void getToken(Callback callback) {
        loginService.findToken().enqueue(callback);
    }

    public void logOut(Callback callback) {
        // Sends the current authId, which is "" when no user or bean is held. The held user and
        // the cache stay as they are.
        loginService.logout(getAuthId()).enqueue(callback);
    }


    /**
     * The cache is written before user is rebuilt, so a repository built later starts from this
     * bean.
     */
    private void saveUser(UserBean userBean) {
        aCache.put(KEY_USER, userBean);
        initUser(userBean);
    }

    private UserBean getCachedBeanSync() {
        UserBean cachedBean = (UserBean) aCache.getAsObject(KEY_USER);
        if (cachedBean == null) {
            cachedBean = new UserBean();
        }
        initUser(cachedBean);
        return cachedBean;
    }

    /**
     * Nulling the static instance makes the next getInstance build a new repository, which rereads
     * gps, district, device id and the cache. The cached entry is overwritten with an empty
     * string. Code that already holds this object keeps its userLiveData.
     */
    public void clearUser() {
        instance=null;
        user=null;
        aCache.put(KEY_USER,"");
    }

    public User getUser() {
        return user;
    }

    /**
     * 是否已登录
     */
    public boolean userIsLogin() {
        return user ==null||user.getUserBean() != null && user.getUserBean().user != null;
    }

    /**
     * @return authId
     */
    public String getAuthId() {
        // "" only covers a missing user or bean; a held bean whose authId was never set gives
        // null.
        return user == null || user.getUserBean() == null ? "" : user.getUserBean().authId;
    }

    /**
     * @return uid，未登录时为""
     */
    public String getUid() {
        return user == null || user.getUserBean() == null || user.getUserBean().user == null ? "" : user.getUserBean().user.uid;
    }

    public LiveData<UserBean> getUserLiveData() {
        return userLiveData;
    }

    /**
     * 是否是销售身份
     */
    public boolean isSaleIdenty() {
        // Answers by the subclass that initUser chose from type. For example, type "00" makes a
        // SaleUser, so this returns true and isOrgIdenty returns false.
        return user == null || user.getUserBean() == null ? false : user instanceof SaleUser;
    }

    /**
     * 是否是机构身份
     */
    public boolean isOrgIdenty() {
        return user == null || user.getUserBean() == null ? false : user instanceof OrgUser;
    }

    /**
     * 是否是普通身份
     */
    public boolean isNormalIdenty() {
        return user == null || user.getUserBean() == null ? false : user instanceof NormalUser;
    }

    /**
     * 是否含有多种身份
     */
    public boolean isHasMulIdentity() {
        // All three || clauses sit in the ternary's false branch, because ?: binds looser than ||.
        // The result is true when at least two of org, sales and student equal TYPE_HAS. For
        // example, org "00", sales "01" and student "00" match the second clause.
        return user.getUserBean() == null || user.getUserBean().identity == null ? false : (TextUtils.equals(TYPE_HAS, user.getUserBean().identity.org) && TextUtils.equals(TYPE_HAS, user.getUserBean().identity.sales))
                || (TextUtils.equals(TYPE_HAS, user.getUserBean().identity.org) && TextUtils.equals(TYPE_HAS, user.getUserBean().identity.student))
                || (TextUtils.equals(TYPE_HAS, user.getUserBean().identity.sales) && TextUtils.equals(TYPE_HAS, user.getUserBean().identity.student));
    }

    /**
     * 是否含有销售身份
     */
    public boolean isHasSaleIdentity() {
        return user == null || user.getUserBean().identity == null ? false : TextUtils.equals(TYPE_HAS, user.getUserBean().identity.sales);
    }

    /**
     * 是否含有机构身份
     */
    public boolean isHasOrgIdentity() {
        return user.getUserBean() == null || user.getUserBean().identity == null ? false : TextUtils.equals(TYPE_HAS, user.getUserBean().identity.org);
    }

    /**
     * 是否含有普通身份
     */
    public boolean isHasNormalIdentity() {
        return user.getUserBean() == null || user.getUserBean().identity == null ? false : TextUtils.equals(TYPE_HAS, user.getUserBean().identity.student);
    }

    /**
     * A null bean leaves user as it was. Type "01" maps to OrgUser, "00" to SaleUser, and anything
     * else, including null, to NormalUser.
     */
    private void initUser(UserBean userBean) {
        if (userBean != null) {
            if (TextUtils.equals(userBean.type, "01")) {
                user = new OrgUser(userBean);
            } else if (TextUtils.equals(userBean.type, "00")) {
                user = new SaleUser(userBean);
            } else {
                user = new NormalUser(userBean);

            }
        }
    }

    /**
     * When a callback is given, changeIdenty calls exactly one of these per request, whether it
     * gets a success, a failed body, a missing body or a transport error.
     */
    public interface ChangeIdentyCallBack {
        void onChangeSuccess();
        void onChangeFail();
    }



}
