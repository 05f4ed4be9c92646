/*
 * One activity class serves two screens, chosen by whether the starting intent carries the "orgid"
 * extra. Without it, the layout holds a RecyclerView that shows the ViewModel's organisation list,
 * and a tap starts this same activity again with that organisation's extras. With it, the activity
 * uses the base list layout and its only job is adding the detail fragment, so adapter stays null.
 * isOrgDetail is asked again in getLayoutId, onViewBindFinish and onRestart, so the three agree on
 * the mode.
 */
package com.brarerio.vgmap.activitys.invite_colleague.list;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.invite_colleague.adapter.InviteColleagueListAdapter;
import com.brarerio.vgmap.activitys.invite_colleague.detail.InviteColleagueListDetailFragment;
import com.brarerio.vgmap.base.MVVMActivity;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.data.UserRepository;
import com.brarerio.vgmap.utils.ToastUtil;
import com.brarerio.vgmap.viewmodel.InviteColleagueViewModel;

/**
 * The user's organisations with their colleague counts. A tapped organisation opens this screen
 * again with its extras, which then hosts InviteColleagueListDetailFragment, the colleagues of
 * that organisation.
 */
public class InviteColleagueListActivity extends MVVMActivity<InviteColleagueViewModel> {

    private InviteColleagueListAdapter adapter;

    private boolean isOrgDetail() {
        // Checks key presence only, so an "orgid" put with a null value still selects the detail
        // mode.
        return getIntent().hasExtra("orgid");
    }

    @Override
    protected int getLayoutId() {
        return isOrgDetail() ? R.layout.activity_base_list : R.layout.activity_invite_colleague_list;
    }

    @Override
    protected String getTitleText() {
        return "邀请同事";
    }

    @Override
    protected InviteColleagueViewModel initViewModel() {
        return ViewModelProviders.of(this).get(InviteColleagueViewModel.class);
    }

    @Override
    protected void onViewBindFinish() {
        super.onViewBindFinish();
        if (isOrgDetail()) {
            // After a recreation the fragment manager has already restored the fragment into the
            // container; adding again here would stack a second copy.
            if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, new InviteColleagueListDetailFragment())
                        .commit();
            }
            // Detail mode skips the list setup, so adapter stays null and no observer is
            // registered.
            return;
        }
        adapter = new InviteColleagueListAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SimpleRecyclerAdapter.OnItemClickListener<MarkerListBean.ListBean>() {
            @Override
            public void onItemClick(MarkerListBean.ListBean item, int position) {
                Intent intent = new Intent(InviteColleagueListActivity.this, InviteColleagueListActivity.class);
                intent.putExtra("orgid", item.orgid);
                intent.putExtra("orgName", item.rbioname);
                // The auth id is read from the repository at tap time, not when the screen opened.
                intent.putExtra("authId", UserRepository.getInstance().getAuthId());
                intent.putExtra("workmateCount", item.workmatecount);
                startActivity(intent);
            }
        });
        // A null bean is ignored; a failed one shows its errmsg and leaves the current list as it
        // was.
        mViewModel.getMyOrgs().observe(this, new Observer<MarkerListBean>() {
            @Override
            public void onChanged(@Nullable MarkerListBean bean) {
                if (bean != null && bean.isSucceed()) {
                    adapter.setListData(bean.list);
                } else if (bean != null) {
                    ToastUtil.toastCenter(InviteColleagueListActivity.this, bean.errmsg);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Counts change while the colleague list and the invite screen are open.
        if (!isOrgDetail()) {
            // Only the list mode refreshes here, because only it set up the adapter and observer;
            // the returned LiveData is not observed again.
            mViewModel.getMyOrgs();
        }
    }
}
