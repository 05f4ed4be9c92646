/*
 * Lists the teachers of one organization, identified by an rbiid read from the host activity's
 * intent. The base list fragment requests data using getParams and getCacheKey, then hands each
 * JSON response to handleData, which rebuilds teacherList on page 1 and appends on later pages.
 * The top bar's right text opens EditorAddTeacherActivity in add mode, and tapping a row opens it
 * in edit mode with that row as JSON. An AddTeacherEvent on the bus triggers refresh().
 */
package com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info.edit_add_teacher.EditorAddTeacherActivity;
import com.brarerio.vgmap.activitys.complete_org_info.subview.teacher.list.adapter.EditInfoTeacherRecyclerAdapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.EditTeacherListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.AddTeacherEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class EditOrginfoTeacherFragment extends BaseListFragment {


    @BindView(R.id.top_bar)
    TopBar topBar;
    public static final String ARG_RBIID = "arg_rbiid";
    @BindView(R.id.rl_refresh)
    LinearLayout llRefresh;
    private String rbiid;
    /**
     * One map is reused for every request; getParams overwrites the same three keys each time.
     */
    Map<String, String> requestParams = new HashMap<>();
    public static final int REQ_ADD = 0x01;
    /**
     * Accumulates rows across pages; the adapter is given this same list instance.
     */
    List<EditTeacherListBean.ListBean> teacherList = new ArrayList<>();

    @Override
    protected SimpleRecyclerAdapter createAdapter() {
        return createTeacherAdapter();
    }

    @Override
    protected Map<String, String> getParams() {
        requestParams.put("rbiid",rbiid);
        // authId is fetched from the user repository on every call, so it reflects the current
        // login.
        requestParams.put("authId", UserRepository.getInstance().getAuthId());
        requestParams.put("pageNo","");
        return requestParams;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_org_info_teacher;
    }


    @Override
    protected String getCacheKey() {
        return "exempt/AppSalesGetTeacherByRbiId";
    }

    @Override
    protected void initView2(@Nullable Bundle savedInstanceState) {
        // Read before super.initView2, so rbiid is already set when the base setup runs.
        rbiid = getActivity().getIntent().getStringExtra(ARG_RBIID);
        super.initView2(savedInstanceState);
        refreshLayout.setEnableAutoLoadmore(true);
        rxBusRegister();
        // A missing or empty rbiid aborts with a RuntimeException, but only after the bus
        // subscription has been registered.
        if(TextUtils.isEmpty(rbiid)){
            throw new RuntimeException("必须传入rbiid");
        }
        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EditorAddTeacherActivity.class);
                // The "add_teacher" extra selects add mode; the row-click path sends
                // "edit_teacher" plus the serialized bean instead.
                intent.putExtra("add_teacher", "add_teacher_flg");
                intent.putExtra("arg_rbiid",rbiid);
                startActivity(intent);
            }
        });
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object object, int position) {
                // The cast relies on every adapter item being an EditTeacherListBean.ListBean.
                EditTeacherListBean.ListBean bean = (EditTeacherListBean.ListBean) object;
                Intent intent = new Intent(getContext(), EditorAddTeacherActivity.class);
                intent.putExtra("edit_teacher", "edit_teacher_flg");
                intent.putExtra("editoradd_bean", new Gson().toJson(bean));
                intent.putExtra("arg_rbiid",rbiid);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void handleData(String response) {
        // The refresh layout is hidden on every response, including failed ones.
        llRefresh.setVisibility(View.GONE);
        EditTeacherListBean teacherListBean = new Gson().fromJson(response, EditTeacherListBean.class);
        // A null or unsuccessful response leaves the current list unchanged.
        if (teacherListBean == null || !teacherListBean.isSucceed()) {
            return;
        }
        // For example, page 1 with 10 rows clears the list and then holds 10, and page 2 with 10
        // more grows it to 20.
        if(pageNo==1){
            teacherList.clear();
        }
        teacherList.addAll(teacherListBean.list);
        adapter.setListData(teacherList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reaching the last page triggers no extra UI action here.
     */
    @Override
    protected void onNoMoreData() {

    }



    protected EditInfoTeacherRecyclerAdapter createTeacherAdapter() {
        return new EditInfoTeacherRecyclerAdapter();
    }

    private void rxBusRegister() {
        // Subscribes to every bus event and reacts only to AddTeacherEvent, so other event types
        // and any errors are ignored.
        Subscription subscription = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object object) {
                if (object instanceof AddTeacherEvent) {
                    refresh();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
        // Stored under this fragment as the key, so the bus can later release it for this owner.
        RxBus.getInstance().addSubscription(EditOrginfoTeacherFragment.this, subscription);
    }
}
