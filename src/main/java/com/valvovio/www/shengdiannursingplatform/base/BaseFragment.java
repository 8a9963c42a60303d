/*
 * Gives subclasses a loading dialog that is built on first use and a toast helper, both tied to
 * the host activity captured in onCreateView.
 */
package com.valvovio.www.shengdiannursingplatform.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Base of every fragment: inflates getLayoutId() and hands the view to initView.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity context;
    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is refreshed on each view creation and stays null before the first one, which is
        // why showToast checks it.
        context = getActivity();
        // Passing false leaves attaching the view to the fragment manager; attaching it here as
        // well would add it twice.
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view, savedInstanceState);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle bundle);

    public void showPro() {
        if (progressDialog == null) {
            // The dialog is built with the activity captured in onCreateView, so showPro must come
            // after the view is created.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    /**
     * This does nothing if the dialog was never made or is already closed.
     */
    public void hidePro() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
