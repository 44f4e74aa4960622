/*
 * A subclass supplies the layout id and two setup hooks. onCreate(Bundle) inflates, sets the
 * content, binds, then calls initView() and initData() in that order. Clicks and list item clicks
 * arrive at empty callbacks that subclasses override; listeners are attached by passing this.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Base of the app's screens: sets the layout that onCreate() names, binds it to the binding class
 * given as T, then runs initView() and initData(). It is the click and item click listener of its
 * subclasses, and holds one progress dialog.
 */
public abstract class BaseAc<T> extends AppCompatActivity implements View.OnClickListener, OnItemClickListener {
    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = getLayoutInflater().inflate(onCreate(), null);
        setContentView(root);
        // The binding is made before initView(), so subclass hooks can use mDataBinding; calling
        // the hooks earlier would see null.
        mDataBinding = BaseNoModelFragment.createBinding(this, root);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Empty by default; HomeActivity overrides it to route clicks by view id.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * Empty by default; SelVideoActivity overrides it to open the tapped video.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Shows the progress dialog with text, or updates its text when it shows already. */
    public void showDialog(String text) {
        // The dialog is built once and then reused. The user can't cancel it, so dismissDialog()
        // must close it.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        // Does nothing when showDialog() never ran.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
