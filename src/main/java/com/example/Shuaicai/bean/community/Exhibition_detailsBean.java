package com.example.Shuaicai.bean.community;

public class Exhibition_detailsBean {
}
