/*
 * Stand-in for the map route screen (no map SDK is served here): shows the interview place as text,
 * Constants.site (the address) and Constants.location (its coordinates, "lng,lat").
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;

public class RouteActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);
        findViewById(R.id.iv_flush).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_place)).setText(Constants.site);
        ((TextView) findViewById(R.id.tv_location)).setText(Constants.location);
    }
}
