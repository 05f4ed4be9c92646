/*
 * Binds one visitor row from an OrgVisitorBean.ListBean: avatar, name and masked phone, address,
 * device, a visit time formatted by TimeUtils, coordinates rounded to two decimals, the visited
 * organisation, and a new-visit marker. The name and phone views are decided together, so a number
 * that is also the visitor's name is not shown twice. hidePhone masks the middle digits wherever
 * the number is displayed.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleRecyclerAdapter;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.OrgVisitorBean;
import com.brarerio.vgmap.utils.TimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;

public class MyOrgVisitorHolder extends SimpleViewHolder<OrgVisitorBean.ListBean> {

    @BindView(R.id.img_visitor_pic)
    CircleImageView imgVisitor;
    @BindView(R.id.tv_visitor_name)
    TextView visitorName;
    @BindView(R.id.tv_visitor_phone)
    TextView visitorPhone;
    @BindView(R.id.tv_visitor_address)
    TextView visitorAddress;
    @BindView(R.id.tv_visitor_device)
    TextView visitorDevice;
    @BindView(R.id.tv_visitor_time)
    TextView visitorTime;
    @BindView(R.id.tv_visitor_gps)
    TextView visitorGps;
    @BindView(R.id.img_visitor_location)
    ImageView visitorLocation;
    @BindView(R.id.tv_visitor_org)
    TextView visitorOrg;
    @BindView(R.id.v_visitor_new)
    View visitorNew;



    public MyOrgVisitorHolder(View itemView, @Nullable SimpleRecyclerAdapter<OrgVisitorBean.ListBean> adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bind(OrgVisitorBean.ListBean bean) {
        super.bind(bean);
        //头像
        Glide.with(getContext())
                .load(bean.getPicsurl())
                .error(R.mipmap.pre_default_image)
                .into(imgVisitor);

        // With a name, the phone row is shown and holds the masked number, and it is cleared when
        // the name equals the raw or the masked number. Without a name, the masked number takes
        // the name's place and the phone row is removed with GONE.
        if (!TextUtils.isEmpty(bean.getUname())) {
            visitorName.setText(bean.getUname());
            visitorPhone.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getPhone())){
                visitorPhone.setText(hidePhone(bean.getPhone()));
                if (TextUtils.equals(bean.getUname(),bean.getPhone())|| TextUtils.equals(bean.getUname(),hidePhone(bean.getPhone())))
                    visitorPhone.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(bean.getPhone()))
                visitorName.setText(hidePhone(bean.getPhone()));
            visitorPhone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getGexplain())) {
            visitorAddress.setText(bean.getGexplain());
        }
        if (!TextUtils.isEmpty(bean.getDevicename())) {
            visitorDevice.setText("来自" + bean.getDevicename());
        }
        if (!TextUtils.isEmpty(bean.getLasttime())) {
            visitorTime.setText(TimeUtils.informationTime(bean.getLasttime()));
        }
        if (!TextUtils.isEmpty(bean.getGps())){
            // The text is read as "lng,lat", with longitude at index 0 and latitude at index 1;
            // any other number of parts is ignored.
            String[] gps_split = bean.getGps().split(",");
            if (gps_split.length == 2){
                // The pattern "#.00" keeps exactly two decimals, so "120.1234,30.5" gives
                // "120.12°E,30.50°N"; a value below 1 loses its leading zero, so 0.5 prints as
                // ".50".
                DecimalFormat oDF = new DecimalFormat("#.00");
                try {
                    String lat = oDF.format(Double.parseDouble(gps_split[1]));
                    String lng = oDF.format(Double.parseDouble(gps_split[0]));
                    visitorGps.setText(lng + "°E," + lat + "°N");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(bean.getRbioname())){
            visitorOrg.setText("访问"+bean.getRbioname());
        }
        // Only "01" shows the new-visit marker; INVISIBLE keeps the marker's layout space.
        if (TextUtils.equals(bean.getVisitorstatus(), "01")){
            visitorNew.setVisibility(View.VISIBLE);
        }else{
            visitorNew.setVisibility(View.INVISIBLE);
        }
    }

    //隐藏手机号
    public String hidePhone(String phone){
        // For 11 or more characters, keeps the first 3 and everything from index 7, with the four
        // characters between masked, so "12345678901" becomes "123****8901"; shorter strings come
        // back unchanged. Callers pass only non-empty strings.
        if (phone.length()>=11){
          return    phone.substring(0,3)+"****"+phone.substring(7);
        }
        return phone;
    }

}
