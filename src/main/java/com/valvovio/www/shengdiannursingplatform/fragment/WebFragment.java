/*
 * Shows server-provided HTML in a WebView. initView reads the "DATA" argument as an id, configures
 * the WebView and starts getUrl. getUrl posts the id to API.ABOUT and loads the response body as
 * an HTML page. The showPro from initView is matched by hidePro in three places: when the page
 * finishes, when the request fails, or when the view is already gone.
 */
package com.valvovio.www.shengdiannursingplatform.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvovio.www.shengdiannursingplatform.R;
import com.valvovio.www.shengdiannursingplatform.base.BaseFragment;
import com.valvovio.www.shengdiannursingplatform.http.API;
import com.valvovio.www.shengdiannursingplatform.http.XUtil;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;

public class WebFragment extends BaseFragment {

    @BindView(R.id.web)
    WebView web;
    Unbinder unbinder;
    private String url;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView(View view, Bundle bundle) {
        unbinder = ButterKnife.bind(this, view);
        // Together these lay the page out at its viewport width and then zoom out so the whole
        // width fits on screen.
        web.getSettings().setUseWideViewPort(true);
        web.getSettings().setLoadWithOverviewMode(true);
        // Arguments must exist at this point; the fragment expects the id under the key "DATA".
        id = getArguments().getString("DATA");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, this loads http resources inside an https page instead of blocking
            // them.
            web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        showPro();
        getUrl(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getUrl(String ID) {
        Map<String, Object> map = new HashMap<>();

        map.put("id", ID);
        XUtil.Post(API.ABOUT, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // onDestroyView's unbind clears web; an answer that comes later is dropped.
                if (web == null) {
                    hidePro();
                    return;
                }
                // The response body is treated as the page's HTML and loaded with no base URL.
                web.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                web.setWebViewClient(new HelloWebViewClient());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                hidePro();

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links open in this same WebView, and returning true keeps the system from handing
            // them to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // This is where the success path calls hidePro for the showPro started in initView.
            hidePro();
            super.onPageFinished(view, url);
        }
    }
}
