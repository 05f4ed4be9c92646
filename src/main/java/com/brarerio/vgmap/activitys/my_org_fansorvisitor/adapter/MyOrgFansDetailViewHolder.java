/*
 * Fills one fan row of a list from a MarkerListBean.ListBean: name, the date part of the creation
 * time, a gender badge, a verified-fan marker, an avatar loaded with Glide, and the age. Either
 * constructor passes the adapter to SimpleViewHolder, and bind runs the base version before it
 * writes the views.
 */
package com.brarerio.vgmap.activitys.my_org_fansorvisitor.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.SimpleViewHolder;
import com.brarerio.vgmap.bean.MarkerListBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyOrgFansDetailViewHolder extends SimpleViewHolder<MarkerListBean.ListBean> {

    @BindView(R.id.civ_fans_head)
    CircleImageView civ_fans_head;//照片

    @BindView(R.id.tv_fans_name)
    TextView tv_fan_name;//名字

    @BindView(R.id.tv_created_time)
    TextView tv_create_time;//创建时间

    @BindView(R.id.ll_fans_gender)
    LinearLayout ll_fans_gender;//性别

    @BindView(R.id.iv_fans_gender)
    ImageView tv_fans_gender;

    @BindView(R.id.tv_fans_age)
    TextView tv_fans_age;//年龄

    @BindView(R.id.v_fan_hint)
    View fanHit;//是否是认证粉丝

    public MyOrgFansDetailViewHolder(View itemView) {
        // Builds a row without an adapter by passing null on to the two-argument constructor.
        this(itemView, null);
    }

    public MyOrgFansDetailViewHolder(View itemView, @Nullable MyOrgFansDetailAdapter adapter) {
        super(itemView, adapter);
    }


    @Override
    protected void bind(MarkerListBean.ListBean bean) {
        super.bind(bean);

        //设置名字
        if (!TextUtils.isEmpty(bean.uname)){
            tv_fan_name.setText(bean.uname);
        }

        //设置时间
        String createtime = bean.createtime;
        if (!TextUtils.isEmpty(createtime)){
            // Keeps the first 10 characters, so the string must be at least that long; a
            // 19-character date-time keeps only its 10-character date part.
            tv_create_time.setText(createtime.substring(0, 10));
        }

        //设置性别
        if(!TextUtils.isEmpty(bean.sex)){
            // Code "01" sets one background and the male icon, and "02" another background and the
            // female icon; any other non-empty code is only logged and leaves the badge as it was.
            if (TextUtils.equals(bean.sex,"01")){
                ll_fans_gender.setBackgroundResource(R.drawable.bg_r2_ff3eb2ff);
                tv_fans_gender.setImageResource(R.mipmap.male);
            }else if (TextUtils.equals(bean.sex,"02")){
              ll_fans_gender.setBackgroundResource(R.drawable.bg_r2_ffff9bdd);
              tv_fans_gender.setImageResource(R.mipmap.female);
            }
            else{
               Log.e("Error "+ getClass(),"Wrong Data.");
            }
        }

        //设置是否是认证粉丝
        if (!TextUtils.isEmpty(bean.contype)){
            // Only "01" shows the marker; any other value, and an empty one below, hides it with
            // INVISIBLE, so the row keeps the marker's layout space.
            if (TextUtils.equals(bean.contype,"01")){
                fanHit.setVisibility(View.VISIBLE);
            }else{
                fanHit.setVisibility(View.INVISIBLE);
            }
        }else{
            //bean.contype为空
            fanHit.setVisibility(View.INVISIBLE);
        }

        //设置头像
        Glide.with(getContext())
                .load(bean.picsurl)
                .error(R.mipmap.pre_default_image)
                .into(civ_fans_head);

        //设置年龄
        tv_fans_age.setText(bean.age+"");
    }

}
