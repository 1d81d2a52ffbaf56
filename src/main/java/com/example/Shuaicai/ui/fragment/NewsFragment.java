package com.example.Shuaicai.ui.fragment;

import com.example.Shuaicai.ui.EnterpriseFragtment.CompanyNewsFragment;

/**
 * 消息：与企业端相同的会话列表和面试邀约（按登录者的视角）
 */
public class NewsFragment extends CompanyNewsFragment {
}
