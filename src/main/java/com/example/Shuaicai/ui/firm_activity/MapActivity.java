/*
 * Stand-in for the map screen (no map SDK is served here): the place and its coordinates are typed as text
 * and returned as the map's pick would be: RESULT_OK with "lat", "lng" (double) and "des" (the place).
 */
package com.example.Shuaicai.ui.firm_activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.Shuaicai.R;
import com.example.Shuaicai.base.BaseActivity;
import com.example.Shuaicai.insertfaces.IBasePresenter;
import com.example.Shuaicai.util.ToastUtils;

/**
 * Screen where the place name and coordinates are typed in; confirming returns them to the caller.
 */
public class MapActivity extends BaseActivity {
    private EditText etPlace;
    private EditText etLng;
    private EditText etLat;

    @Override
    protected int getlayout() {
        return R.layout.activity_map;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // Needs no presenter, since nothing here loads data.
        return null;
    }

    @Override
    protected void initView() {
        etPlace = findViewById(R.id.et_place);
        etLng = findViewById(R.id.et_lng);
        etLat = findViewById(R.id.et_lat);
        // The back icon finishes without a result, which the caller receives as RESULT_CANCELED.
        findViewById(R.id.iv_flush).setOnClickListener(v -> finish());
        findViewById(R.id.bt_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double lng;
                double lat;
                // Both numbers are parsed before anything is returned. Empty or non-numeric text
                // such as "" or "abc" throws, shows a toast and keeps the screen open, while
                // "116.4" passes. Values are not range-checked.
                try {
                    lng = Double.parseDouble(etLng.getText().toString().trim());
                    lat = Double.parseDouble(etLat.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtils.show("请输入经纬度");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                // The place text may be empty; only the two coordinates are required.
                intent.putExtra("des", etPlace.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void errcode(int code) {
    }
}
