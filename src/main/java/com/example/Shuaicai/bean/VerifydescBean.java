/*
 * A Serializable holder for three strings shown together in a verification description. The
 * constructor and setters assign them as given, without checking, so any of the three may be null.
 */
package com.example.Shuaicai.bean;

import java.io.Serializable;

public class VerifydescBean implements Serializable {
    private String title; //标题
    private String social; //实名认证
    private String certificate; //手持证件照片审核中

    public VerifydescBean(String title, String social, String certificate) {
        this.title = title;
        this.social = social;
        this.certificate = certificate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSocial() {
        return social;
    }

    public void setSocial(String social) {
        this.social = social;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
