/*
 * Shows a web page in wvPolicy: once the layout is set and ButterKnife binds the view, initview
 * loads Constants.BASE_URL plus "home/index/agree", with default Chrome and view clients and
 * JavaScript enabled.
 */
package com.example.Shuaicai.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.Shuaicai.R;
import com.example.Shuaicai.net.Constants;

/*
 * // 注册服务协议
 * */
public class UserActivity extends AppCompatActivity {

    @BindView(R.id.wv_policy)
    WebView wvPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Binding has to follow setContentView, otherwise wv_policy cannot be found.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {

        wvPolicy.loadUrl(Constants.BASE_URL + "home/index/agree");
        wvPolicy.setWebChromeClient(new WebChromeClient());
        wvPolicy.setWebViewClient(new WebViewClient());
        wvPolicy.getSettings().setJavaScriptEnabled(true);
    }
}
