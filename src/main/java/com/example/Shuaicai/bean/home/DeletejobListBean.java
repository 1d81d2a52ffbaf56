package com.example.Shuaicai.bean.home;

import com.example.Shuaicai.bean.BaseBean;

/* 删除求职期望 */
public class DeletejobListBean extends BaseBean {
}
