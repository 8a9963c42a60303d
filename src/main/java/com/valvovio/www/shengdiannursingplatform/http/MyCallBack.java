/*
 * Base adapter for xUtils request callbacks; any event a subclass does not override, whether
 * success, error or cancellation, is discarded.
 */
package com.valvovio.www.shengdiannursingplatform.http;

import org.xutils.common.Callback;

/**通用的MyCallBack：我们不需要对每个方法都去实现你，
 * 故可以定义一个MyCallBack实现Callback.CommonCallback，
 * 再定义实现对一个方法的MyCommonCallback用不着完成对Callback.CommonCallback的所有方法的重写
 */

class MyCallBack<ResultType> implements Callback.CommonCallback<ResultType> {

    @Override
    public void onSuccess(ResultType result) {
    }

    /**
     * A failed request has no visible effect unless a subclass overrides this.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {

    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }
}
