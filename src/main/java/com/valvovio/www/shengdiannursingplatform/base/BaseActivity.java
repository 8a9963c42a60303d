/*
 * Gives subclasses a loading dialog that is built on first use and a short-toast helper. The
 * dialog is closed in onDestroy so that it isn't left showing over a destroyed window.
 */
package com.valvovio.www.shengdiannursingplatform.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base of every screen: sets the layout, then myOnCreate (where the views are bound),
 * resolveBundle with the intent's extras, then initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the hooks run, so subclasses can use context in any of them.
        context = this;
        setContentView(myLayoutId());
        myOnCreate(savedInstanceState);
        // getExtras returns null when the intent carries no extras, so every resolveBundle must
        // accept null.
        resolveBundle(getIntent().getExtras());
        initData();
    }

    protected abstract int myLayoutId();

    protected abstract void myOnCreate(@Nullable Bundle savedInstanceState);

    protected abstract void resolveBundle(Bundle bundle);

    protected abstract void initData();

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        // Showing a dialog over a finishing activity can fail with a bad window token, so the show
        // is skipped then. A later hide does nothing, because isShowing stays false.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }
}
