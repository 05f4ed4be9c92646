package com.brarerio.vgmap.activitys.location_select;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarerio.vgmap.R;
import com.brarerio.vgmap.base.BaseActivity;
import com.brarerio.vgmap.domain.GpsManager;
import com.brarerio.vgmap.utils.LocationUtils;
import com.brarerio.vgmap.weigets.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an area from the area table, province, then city, then district (an area without a lower
 * level is picked at once), or the located area shown at the top. Returns the area code ("code",
 * "result_A"), its full name ("value"), its province and city codes ("result_p", "result_c") and
 * the located point ("location_La", "location_Lo"). "arg_default", an area code, opens the list
 * that holds it.
 */
public class LocationSelectActivity extends BaseActivity {

    public static final String ARG_DEFAULT = "arg_default";

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.list_view)
    ListView listView;

    private GpsManager gpsManager;
    /** Areas opened so far, outermost first; the list shows the children of the last one. */
    private List<String> path = new ArrayList<>();
    private List<String> codes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_select;
    }

    @Override
    protected String getTitleText() {
        return "选择地区";
    }

    @Override
    protected void initViews() {
        super.initViews();
        gpsManager = new GpsManager(this);
        tvLocation.setText("当前定位：" + LocationUtils.getFormedString(gpsManager.getSaveDistrict()));
        String def = getIntent().getStringExtra(ARG_DEFAULT);
        if (!TextUtils.isEmpty(LocationUtils.getAName(def))) {
            String province = def.substring(0, 2) + "0000";
            if (!TextUtils.equals(def, province)) {
                path.add(province);
            }
            if (!TextUtils.equals(def, LocationUtils.getSecondCode(def))) {
                path.add(LocationUtils.getSecondCode(def));
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String code = codes.get(position);
                if (LocationUtils.getChildCodes(code).isEmpty()) {
                    select(code);
                } else {
                    path.add(code);
                    showList();
                }
            }
        });
        showList();
    }

    private void showList() {
        String parent = path.isEmpty() ? null : path.get(path.size() - 1);
        codes = LocationUtils.getChildCodes(parent);
        List<String> names = new ArrayList<>();
        for (String code : codes) {
            names.add(LocationUtils.getAName(code));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        topBar.setTitle(parent == null ? getTitleText() : LocationUtils.getFormedString(parent));
    }

    @OnClick(R.id.tv_location)
    public void onViewClicked(View view) {
        select(gpsManager.getSaveDistrict());
    }

    private void select(String code) {
        Intent intent = new Intent();
        intent.putExtra("code", code);
        intent.putExtra("value", LocationUtils.getFormedString(code));
        intent.putExtra("result_A", code);
        intent.putExtra("result_p", code.substring(0, 2) + "0000");
        intent.putExtra("result_c", LocationUtils.getSecondCode(code));
        intent.putExtra("location_La", gpsManager.getLatitude());
        intent.putExtra("location_Lo", gpsManager.getLongitude());
        setResult(RESULT_OK, intent);
        finish();
    }

    /** Back goes up one level; on the provinces it leaves without a pick. */
    @Override
    public void onBackPressed() {
        if (path.isEmpty()) {
            super.onBackPressed();
        } else {
            path.remove(path.size() - 1);
            showList();
        }
    }
}
