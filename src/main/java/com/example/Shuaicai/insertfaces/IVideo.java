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
     * Bound to VideoView through its type parameter. Every argument, page included, is passed as a
     * string.
     */
    interface VideoPresenter extends IBasePresenter<IVideo.VideoView> {
        void getUploadvideoData(String id, String video,String page);
        void getQueryvideoData(String id);
        void getHeadData(String file, String type, String suffix);
    }
}
