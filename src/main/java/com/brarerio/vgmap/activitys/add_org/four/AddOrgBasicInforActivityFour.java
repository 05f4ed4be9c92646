/*
 * Fourth step of adding an organization: it lets the user pick up to nine images, shows them in a
 * grid with delete buttons, and passes the organization data on to step five. The data arrives
 * serialized in the intent; on next, the current image list is copied into its files array before
 * forwarding, while skip forwards the data unchanged. Picked images come back through
 * onActivityResult and are inserted at the front of both the list and the grid, which keeps the
 * add button last. Any AddOrgEvent on the RxBus closes this screen, and the subscription is
 * dropped in onDestroy.
 */
package com.brarerio.vgmap.activitys.add_org.four;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.brarerio.vgmap.R;
import com.brarerio.vgmap.activitys.add_org.five.AddOrgBasicInforActivityFive;
import com.brarerio.vgmap.activitys.add_org.one.AddOrgBasicInfoActivity;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.data.AddOrgBasicInforData;
import com.brarerio.vgmap.domain.MatissePhotoHelper;
import com.brarerio.vgmap.event.AddOrgEvent;
import com.brarerio.vgmap.event.RxBus;
import com.brarerio.vgmap.matisse.Matisse;
import com.brarerio.vgmap.matisse.MimeType;
import com.brarerio.vgmap.weigets.CustomGridView;
import com.brarerio.vgmap.weigets.TopBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class AddOrgBasicInforActivityFour extends BaseActivity implements AddOrgBasicInfoFourContract.View {

    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.cgv)
    CustomGridView customGridView;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private ImageView imgAddImg;
    /**
     * Kept in the same order as the image views in the grid, newest first, and used for the
     * nine-image limit.
     */
    private List<File> imageFiles = new ArrayList<>();
    AddOrgBasicInforData orgData;
    private AddOrgBasicInfoFourContract.Presenter mPresenter;

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        new AddOrgBasicInfoFourPresenter(this);
        // Registered under this activity, the same key later passed to unSubscribe in onDestroy.
        rxBusRegister();
        orgData = (AddOrgBasicInforData)
                getIntent().getSerializableExtra(AddOrgBasicInfoActivity.ADD_ORG_BASIC_INFOR);
        // The add button goes in first, so images later inserted at index 0 end up before it.
        addDefaultImage();
    }

    private void rxBusRegister() {
        Subscription subscription = RxBus.getInstance().doSubscribe(AddOrgEvent.class, new Action1<AddOrgEvent>() {
            @Override
            public void call(AddOrgEvent addOrgEvent) {
                finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_org_basic_infor_four;
    }

    @OnClick({R.id.tv_skip, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                toNextActivity();
                break;

            case R.id.tv_next:
                clcikNext();
                break;


            default:
                break;
        }
    }

    private void clcikNext() {
        //添加图片
        if (imageFiles.size() > 0) {
            orgData.files = new File[imageFiles.size()];
            for (int i = 0; i < imageFiles.size(); i++) {
                orgData.files[i] = imageFiles.get(i);
            }
        }
        toNextActivity();
    }

    private void toNextActivity() {
        Intent intent = new Intent(AddOrgBasicInforActivityFour.this, AddOrgBasicInforActivityFive.class);
        intent.putExtra(AddOrgBasicInfoActivity.ADD_ORG_BASIC_INFOR, orgData);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests and cancelled picks are ignored; each returned path becomes
        // a File added to the grid.
        if (resultCode == RESULT_OK && requestCode == MatissePhotoHelper.REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                for (int i = 0; i < Matisse.obtainPathResult(data, this).size(); i++) {
                    addImage(new File(Matisse.obtainPathResult(data, this).get(i)));
                }
            }
        }
    }

    //带删除功能的imageview
    private void addImage(final File file) {

        final View itemView = LayoutInflater.from(this)
                .inflate(R.layout.item_img_with_del, customGridView, false);
        final ImageView img = (ImageView) itemView.findViewById(R.id.img);
        Glide.with(this).load(file).into(img);
        View del = itemView.findViewById(R.id.del);
        TextView txt = (TextView) itemView.findViewById(R.id.tv_desc);
        txt.setVisibility(View.GONE);

        // Inserting at index 0 in both list and grid keeps them aligned: after picking A then B,
        // both read B, A, followed by the add button.
        imageFiles.add(0, file);

        customGridView.addView(itemView, 0);//将添加图片添加在第一位
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customGridView.removeView(itemView);

                // Removal is by object, so only this file's entry leaves the list; orgData.files
                // is not touched until next is clicked.
                imageFiles.remove(file);
            }
        });

    }

    private void addDefaultImage() {
        imgAddImg = new ImageView(this);
        imgAddImg.setImageResource(R.mipmap.add_img);
        imgAddImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imgAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickImage();
            }
        });
        customGridView.addView(imgAddImg);
        customGridView.requestLayout();
    }

    private void showPickImage() {
        // The limit is the remaining room: with 3 images already chosen, the picker allows 6 more,
        // and each delete frees a slot.
        MatissePhotoHelper.selectPhoto(this, 9 - imageFiles.size(), MimeType.ofImage());
    }

    @Override
    protected void onDestroy() {
        // Removes the subscription made in rxBusRegister, so later events no longer reach this
        // activity.
        RxBus.getInstance().unSubscribe(this);
        super.onDestroy();
    }

    @Override
    public void setPresenter(AddOrgBasicInfoFourContract.Presenter presenter) {
        this.mPresenter = presenter;
    }
}
