/*
 * Shows a fans tab and a visitors tab in a ViewPager, with a filter button visible only on the
 * visitors tab. Setup creates MyOrgAgent, which needs this activity as its MyOrgView, and then
 * requests the user's organisations. setOrgList keeps that list, shows the visitor hint when any
 * entry has vistype "01", and passes the joined org ids to the visitor fragment. The filter dialog
 * lists an all-organisations entry followed by each organisation name; picking one either shows
 * all visitors or filters by that entry's orgid. onRestart requests the list again and restarts
 * only the fragment on the current tab.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.my_follow_org.adapter.ViewPagerAdapter;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.fans.MyOrgFansFragment;
import com.brarerio.vgmap.activitys.my_org_fansorvisitor.visitor.MyOrgVisitorFragment;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.base.BaseListFragment;
import com.brarerio.vgmap.bean.MarkerListBean;
import com.brarerio.vgmap.utils.CommonUtil;
import com.brarerio.vgmap.weigets.DialogMultiSelect;

import java.util.ArrayList;

public class MyOrgFansActivity extends BaseActivity implements MyOrgAgent.MyOrgView{

    @BindView(R.id.fans_hint)
    View hintFans;
    @BindView(R.id.visitor_hint)
    View hintVisitor;
    @BindView(R.id.img_shaixuan)
    ImageView imgShaixuan;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Indexed by pager position, with 0 for fans and 1 for visitors; lines uses the same order,
     * and both onPageSelected and resetViews rely on that.
     */
    @BindViews({R.id.tv_fans,R.id.tv_visitor})
    TextView[] navViews;
    @BindViews({R.id.line_fans,R.id.line_visitor})
    View[] lines;
    @BindColor(R.color.color_001)
    int selected;
    public static final String TYPE = "LIST_DETAIL";
    public static final String COP_FANS_COUNT = "COP";
    public static final String AD_FANS_COUNT = "AD";
    public static final String FAN_COUNT = "FAN_COUNT";
    public static final String RBIID = "RBIID";
    public static final String ORGID = "ORGID";
    public static final String ORGNAME = "ORGNAME";

    MyOrgAgent agent;
    int currentPage;
    MyOrgFansFragment fansFragment;
    MyOrgVisitorFragment visitorFragment;
    /**
     * The order in this list fixes the pager positions; showSelectOrgDialog reads position 1 as
     * the visitor fragment.
     */
    ArrayList<BaseListFragment> fragments = new ArrayList<>();
    /**
     * Starts out empty so the filter button does nothing before the first reply; setOrgList
     * replaces it with a new list object.
     */
    ArrayList<MarkerListBean.ListBean> orgList = new ArrayList<>();
    ViewPagerAdapter pagerAdapter;
    DialogMultiSelect selectDialog;
    /**
     * The list the current dialog was built from, compared by reference to spot a reload.
     */
    ArrayList<MarkerListBean.ListBean> dialogOrgList;
    @Override
    protected void initViews() {
        super.initViews();
        // The agent is used by requestOrgList at the end of this method and again on every
        // restart.
        this.agent = new MyOrgAgent(this);
        fansFragment = new MyOrgFansFragment();
        visitorFragment = new MyOrgVisitorFragment();

        fragments.add(fansFragment);
        fragments.add(visitorFragment);
        pagerAdapter = new  ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pagerAdapter);

        currentPage = 0;
        viewPager.setCurrentItem(currentPage);
        // The filter stays hidden because page 0, the fans tab, is shown first.
        imgShaixuan.setVisibility(View.GONE);
        Log.e("Minesee","有信息");

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both tabs are cleared before the selected one is highlighted, so only one tab
                // appears active.
                resetViews();
                currentPage = position;
                //高亮设置
                navViews[position].setTextColor(selected);
                lines[position].setVisibility(View.VISIBLE);
                imgShaixuan.setVisibility(position==0?View.GONE:View.VISIBLE);
                if(position == 1){
                    visitorFragment.setOrgIds(null);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        requestOrgList();
    }
    @OnClick({R.id.rl_fans,R.id.rl_visitor})
    public void switchFragment(View view){
        // Calling setCurrentItem on the page already shown does not fire onPageSelected, so the
        // filter visibility is also set here.
        if(view.getId()==R.id.rl_fans) {
            //粉丝
            imgShaixuan.setVisibility(View.GONE);
            viewPager.setCurrentItem(0);
        }else if(view.getId()==R.id.rl_visitor){
            //访客
            imgShaixuan.setVisibility(View.VISIBLE);
            viewPager.setCurrentItem(1);
        }
    }

    @OnClick(R.id.img_back)
    public void back(View view){
        finish();
    }
    @OnClick(R.id.img_shaixuan)
    public void shaixuan(View view){
        if(view.getId()==R.id.img_shaixuan) {
            // Returns without a dialog until at least one organisation has loaded, so the dialog
            // never shows only the all-organisations entry.
            if(orgList==null){
                return ;
            }
            if(orgList.size()==0){
                return ;
            }
            showSelectOrgDialog();
        }
    }
    /**
     *展示选择机构对话框
     */
    public void showSelectOrgDialog(){
        // Takes position 1 from the pager adapter and casts it, which depends on the visitor
        // fragment being second in fragments.
        final MyOrgVisitorFragment visitor = (MyOrgVisitorFragment)pagerAdapter.getItem(1);
        // One slot is added for the all-organisations entry: with organisations A and B, values is
        // [all, A, B], and dialog position 2 maps to orgList.get(1).
        String[]  values = new String[orgList.size()+1];
        values[0] = "所有机构";
        int i=1;
        for(MarkerListBean.ListBean data:orgList){
            // Since the array holds one more slot than orgList has entries, this check always
            // passes.
            if(i<values.length) {
                values[i] = data.rbioname;
                i++;
            }
        }
        // Built on first open and rebuilt when the organisation list reloads; the chosen position is kept on the dialog.
        if(selectDialog==null || dialogOrgList!=orgList) {
            dialogOrgList = orgList;

            selectDialog = new DialogMultiSelect(this, values, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectDialog.dismiss();
                    if(position>=0) {
                        selectDialog.setCurrentPosition(position);
                    }

                    if(position==0){
                        //全部机构
                        visitor.showAllVisitor();
                    }else {
                        // The orgList index is the dialog position minus one, which skips the
                        // all-organisations entry at 0.
                        visitor.filterVisitor(orgList.get(position-1).orgid);
                    }
                }
            });
        }

        selectDialog.show();
    }
    private void resetViews() {
        // The loop uses the length of navViews for lines too, so both arrays must stay the same
        // size.
        for(int i=0;i<navViews.length;i++){
            navViews[i].setTextColor(Color.BLACK);
            lines[i].setVisibility(View.INVISIBLE);
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        requestOrgList();
        // Only the fragment on the tab now shown gets onRestart.
        if(currentPage==0){
            fansFragment.onRestart();
        }else {
            visitorFragment.onRestart();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_fanorvisitor;
    }

    public void requestOrgList(){
        agent.getOrgList();
    }

    @Override
    public void setOrgList(MarkerListBean bean) {
        // A failed reply leaves the previous list, hint and org ids unchanged.
        if(bean.isSucceed()){
            // The cast holds because Gson fills a List field with an ArrayList.
            orgList = (ArrayList<MarkerListBean.ListBean>) bean.list;
            // When the list field is missing from the reply, orgList becomes null; shaixuan checks
            // for this before it opens the dialog.
            if(orgList!=null){
                ArrayList<String> orgIds = new ArrayList<>();
                int visitorTotal = 0;
                boolean hashTestOrg = false;
                for(MarkerListBean.ListBean data:orgList){
                    orgIds.add(data.orgid);
                    visitorTotal += data.visitornum;
                    // A single entry with vistype "01" is enough to show the visitor hint.
                    if(data.vistype.equals("01")){
                        hashTestOrg = true;
                    }
                }
                if(hashTestOrg){
                    hintVisitor.setVisibility(View.VISIBLE);
                }else{
                    hintVisitor.setVisibility(View.GONE);
                }
                // CommonUtil.listToString joins the org ids into one string for the visitor
                // fragment.
                visitorFragment.setOrgIds(CommonUtil.listToString(orgIds));
            }
        }
    }
}
