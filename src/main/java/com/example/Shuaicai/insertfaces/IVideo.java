package com.example.Shuaicai.insertfaces;

import com.example.Shuaicai.bean.HeadBean;
import com.example.Shuaicai.bean.me.QueryvideoBean;
import com.example.Shuaicai.bean.me.UploadvideoBean;

/**
 * 视频接口
 */
public interface IVideo {


    interface VideoView extends IBaseView {
        void getUploadvideoReturn(UploadvideoBean result);
        void getQueryvideoReturn(QueryvideoBean result);
        /*上传成功*/
        void getHeadReturn(HeadBean result);
    }
    /**
     * Bound to VideoView through its type parameter. Every argument is passed as a string.
     */
    interface VideoPresenter extends IBasePresenter<IVideo.VideoView> {
        void getUploadvideoData(String token, String url, String type);
        void getQueryvideoData(String token);
        void getHeadData(String file, String type, String suffix);
    }
}
