/*
 * Shows the teachers of one organization, identified by an rbiid taken from the host activity's
 * intent. BaseListFragment fetches them from a fixed endpoint using the parameters built here, and
 * handlerData replaces the adapter's list with the parsed result. The top bar's right button opens
 * EditorAddTeacherActivity in add mode, and tapping a row opens it in edit mode with that row as
 * JSON. An RxBus subscription triggers an auto refresh whenever an AddTeacherEvent is posted, with
 * caching and pull-to-refresh both turned off.
 */
package com.brarerio.vgmap.activitys.complete_org_info_v2.subview.teacher.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.complete_org_info_v2.edit_add_teacher.EditorAddTeacherActivity;
import com.brarerio.vgmap.activitys.complete_org_info_v2.subview.teacher.list.adapter.EditInfoTeacherRecyclerAdapter;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.EditTeacherListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.event.AddTeacherEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class EditOrginfoTeacherFragment extends BaseListFragment {
    /**
     * Extra key under which rbiid is read from the host activity's intent and forwarded to the add
     * screen.
     */
    public static final String ARG_RBIID = "arg_rbiid";
    public static final int REQ_ADD = 1;

    @BindView(R.id.top_bar)
    TopBar topBar;
    private String rbiid;

    /**
     * The same map instance is reused, so each call overwrites the same three keys rather than
     * building a new map.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected Map<String, String> getParams() {
        map.put("rbiid", rbiid);
        map.put("authId", UserRepository.getInstance().getAuthId());
        map.put("pageNo", "");
        return map;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_edit_org_info_teacher;
    }

    @Override
    protected void onViewBindFinish(@Nullable Bundle savedInstanceState) {
        // rbiid is read before the base setup runs so that it is already set whenever the base
        // class builds the request parameters.
        rbiid = getActivity().getIntent().getStringExtra(ARG_RBIID);
        super.onViewBindFinish(savedInstanceState);
        rxBusRegister();
        // A missing or empty rbiid throws, but only after the bus subscription above has already
        // been registered.
        if (TextUtils.isEmpty(rbiid)) {
            throw new RuntimeException("必须传入rbiid");
        }

        topBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(getActivity(), EditorAddTeacherActivity.class);
                // This flag marks add mode, and rbiid is forwarded so the new teacher belongs to
                // this organization.
                intent.putExtra("add_teacher", "add_teacher_flg");
                intent.putExtra(ARG_RBIID, rbiid);
                // No result is requested, and the list refreshes when an AddTeacherEvent arrives
                // on the bus.
                startActivity(intent);
            }
        });

        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // Assumes every adapter item is an EditTeacherListBean.ListBean, and any other
                // type fails with a ClassCastException.
                final EditTeacherListBean.ListBean bean = (EditTeacherListBean.ListBean) data;
                Intent intent = new Intent(getContext(), EditorAddTeacherActivity.class);

                intent.putExtra("edit_teacher", "edit_teacher_flg");
                // The whole row is passed as a JSON string together with the edit-mode flag.
                intent.putExtra("editoradd_bean", new Gson().toJson(bean));
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getRequestUrl() {
        return "exempt/AppSalesGetTeacherByRbiId";
    }

    @Override
    protected boolean isNeedCache() {
        return false;
    }

    @Override
    protected boolean isNeedPullToRefresh() {
        return false;
    }

    @Override
    protected void noMoreData() {

    }

    @Override
    protected EditInfoTeacherRecyclerAdapter getListAdapter() {
        return new EditInfoTeacherRecyclerAdapter();
    }

    @Override
    protected void handlerData(String result) {
        // Gson returns null for a null result string, which the check below skips, and the current
        // list is then left unchanged.
        final EditTeacherListBean bean = new Gson().fromJson(result, EditTeacherListBean.class);
        if (bean != null) {
            // The whole list is replaced rather than appended, which matches the single page
            // requested.
            adapter.setListData(bean.list);
            adapter.notifyDataSetChanged();
        }
    }

    /** Reloads the list whenever a teacher has been added. */
    private void rxBusRegister() {
        Subscription subscription = RxBus.getInstance().doSubscribe(Object.class, new Action1<Object>() {
            @Override
            public void call(Object obj) {
                // The subscription receives bus events of any type, but only an AddTeacherEvent
                // triggers a refresh.
                if (obj instanceof AddTeacherEvent) {
                    refreshLayout.autoRefresh();
                }
            }
        }, new Action1<Throwable>() {
            // Errors from the bus stream are ignored.
            @Override
            public void call(Throwable throwable) {
            }
        });
        // The subscription is stored in RxBus under this fragment.
        RxBus.getInstance().addSubscription(this, subscription);
    }
}
