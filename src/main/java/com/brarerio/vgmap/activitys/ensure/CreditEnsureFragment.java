/*
 * Paged list of organisations that offer credit guarantees for the organisation in listBean, built
 * on BaseListFragment. getParams supplies the page number, orgid, saved location and, when the
 * user is logged in, authId. handleData parses the reply as CreditEnsureBean and either fills the
 * adapter or shows the empty view. Each row can delete a guarantee through
 * DeleteEnsureMsgDataSource, and a successful delete reloads the list with refresh. setBean must
 * be called before the first request, because getParams reads listBean.orgid.
 */
package com.brarerio.vgmap.activitys.ensure;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.ensure.adapter.CreditEnsureViewHolder;
import com.brarerio.vgmap.activitys.ensure.adapter.CreditEnsureadapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.BaseResponseBean;
import com.brarerio.vgmap.bean.CreditEnsureBean;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.DeleteEnsureMsgDataSource;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreditEnsureFragment extends BaseListFragment {

  @BindView(R.id.tv_org_num)
  TextView tvOrgNum;
  @BindView(R.id.ll_no_data)
  LinearLayout llNoData;
  GpsManager gpsManager;
  String[] gpsParts;
  MarkerListBean.ListBean listBean;
  boolean fromSplash;
  /**
   * Reused across requests, so a key set on an earlier call stays unless it is overwritten or
   * removed.
   */
  private Map<String, String> map = new HashMap<>();
  String ensureType = "ensure";
  private DeleteEnsureMsgDataSource dataSource;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_ensure_list;
  }

  @Override
  protected SimpleRecyclerAdapter createAdapter() {
    return createCreditAdapter();
  }

  @Override
  protected void initView2(@Nullable Bundle savedInstanceState) {
    gpsManager = new GpsManager(getActivity());
    // fromSplash and gpsParts are set before super.initView2. createCreditAdapter passes
    // fromSplash to the adapter, so it has to be known before the adapter is built.
    fromSplash = getActivity().getIntent()
        .getBooleanExtra("from_splash", false);
    gpsParts = gpsManager.getSaveGps()
        .split(",");
    super.initView2(savedInstanceState);
    dataSource = new DeleteEnsureMsgDataSource();

  }

  @Override
  protected Map getParams() {
    map.put("pageNo", String.valueOf(pageNo));
    map.put("orgid", listBean.orgid);
    // Element 0 of the saved location is sent as lng and element 1 as lat. A saved value with no
    // comma leaves one element, and the lat lookup throws ArrayIndexOutOfBoundsException.
    map.put("lng", gpsParts[0]);
    map.put("lat", gpsParts[1]);
    // authId is removed when the user is logged out. The map is shared between calls and would
    // otherwise still carry the id from an earlier logged-in request.
    if (UserRepository.getInstance()
        .userIsLogin()) {
      map.put("authId", UserRepository.getInstance()
          .getAuthId());
    } else {
      map.remove("authId");
    }
    return map;
  }

  public void setBean(MarkerListBean.ListBean bean) {
    listBean = bean;
  }

  @Override
  protected void handleData(String data) {
    CreditEnsureBean dataBean = new Gson().fromJson(data, CreditEnsureBean.class);
    if (dataBean != null) {
      // A reply with zero pages is handled the same as a null reply: the empty view is shown and
      // the count and list are hidden. For example, totalRows 3 gives the text 共3家机构提供信用担保.
      if (dataBean.pager.totalPages > 0) {
        llNoData.setVisibility(View.GONE);
        tvOrgNum.setText("共" + dataBean.pager.totalRows + "家机构提供信用担保");
        adapter.setListData(dataBean.list);
        adapter.notifyDataSetChanged();
        ((CreditEnsureadapter) adapter).setCallBack(new CreditEnsureViewHolder.DeleteCallBack() {
          @Override
          public void onDeleteNetClick(String orgId, String toorgid) {
            dataSource.deleteCredit(orgId,toorgid, new Callback<BaseResponseBean>() {
              @Override
              public void onResponse(Call<BaseResponseBean> call, Response<BaseResponseBean> response) {
                // A null body or a false isSucceed shows the server's errmsg when a body exists,
                // otherwise the no-network text. On success the list is reloaded through refresh.
                BaseResponseBean body = response.body();
                if(body != null && body.isSucceed()){
                  refresh();
                  adapter.notifyDataSetChanged();
                  ToastUtil.toastCenter(getContext(),"删除成功");
                } else {
                  ToastUtil.toastCenter(getContext(),body != null ? body.errmsg : "当前网络不可用或连接不到服务器");
                }
              }

              @Override
              public void onFailure(Call<BaseResponseBean> call, Throwable t) {
                ToastUtil.toastCenter(getContext(),"当前网络不可用或连接不到服务器");
              }
            });
          }
        });
      } else {
        llNoData.setVisibility(View.VISIBLE);
        tvOrgNum.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
      }
    } else {
      llNoData.setVisibility(View.VISIBLE);
      tvOrgNum.setVisibility(View.GONE);
      refreshLayout.setVisibility(View.GONE);
    }
  }

  @Override
  protected String getCacheKey() {
    // Returned to the base class as the cache key for this list.
    return "code/appMapSelectCreditByOrgid";
  }

  @Override
  protected void onNoMoreData() {

  }

  /**
   * Protected so that a subclass can supply a different CreditEnsureadapter. fromSplash is passed
   * in as read from the activity's intent in initView2.
   */
  protected CreditEnsureadapter createCreditAdapter() {
    return new CreditEnsureadapter(fromSplash);
  }
}
