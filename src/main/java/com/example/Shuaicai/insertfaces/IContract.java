/*
 * Iview adds nothing to IBaseView; Ipresenter adds only a no-argument getIndex.
 */
package com.example.Shuaicai.insertfaces;

public interface IContract {
    interface Iview extends IBaseView {
    }

    interface Ipresenter extends IBasePresenter<Iview> {
        void getIndex();
    }
}
