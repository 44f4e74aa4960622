/*
 * Shows the stored reading records in a vertical list and lets the user wipe them after confirming
 * in a dialog. initView sets up the list adapter and builds the dialog once, and initData then
 * loads the records through getData. The clear icon opens the dialog. Confirming saves an empty
 * record list and reloads, which switches the screen to its no-data view.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.BaseAc;
import flc.ast.adapter.ReadRecordAdapter;
import flc.ast.databinding.ActivityReadRecordBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class ReadRecordActivity extends BaseAc<ActivityReadRecordBinding> {
    private Dialog myDeleteDialog;
    private ReadRecordAdapter recordAdapter;
    /**
     * Copy of the stored records that backs the adapter; cleared and refilled on every getData.
     */
    private List<StkResBean> listShow = new ArrayList<>();

    /**
     * Built once and reused for every show; it is not cancelable, so only its two buttons close
     * it. Its width is 85% of the screen, e.g. a screen 1080 px wide gives 918 px.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(dialogView);
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.85);
        window.setAttributes(params);
        TextView tvDialogDeleteTip = dialogView.findViewById(R.id.tvDialogDeleteTip);
        TextView tvDialogDeleteCancel = dialogView.findViewById(R.id.tvDialogDeleteCancel);
        TextView tvDialogDeleteRight = dialogView.findViewById(R.id.tvDialogDeleteRight);
        tvDialogDeleteTip.setText(getString(R.string.delete_read_record));
        // Both buttons are told apart by view id in onClickCallback.
        tvDialogDeleteCancel.setOnClickListener(this);
        tvDialogDeleteRight.setOnClickListener(this);
    }

    /**
     * Needs recordAdapter to exist, so it must run after initView. A null or empty result only
     * swaps visibility: the list and the clear icon are hidden and the no-data view is shown,
     * without passing anything to the adapter.
     */
    private void getData() {
        listShow.clear();
        List<StkResBean> readRecords = RecordCacheUtils.getReadRecords();
        if (readRecords != null && readRecords.size() > 0) {
            listShow.addAll(readRecords);
            recordAdapter.setList(listShow);
            mDataBinding.rvReadRecord.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.ivReadRecordClear.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvReadRecord.setVisibility(View.GONE);
            mDataBinding.ivReadRecordClear.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The clear icon is visible only while records exist, as set in getData.
        mDataBinding.ivReadRecordClear.setOnClickListener(this);
        mDataBinding.rvReadRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new ReadRecordAdapter();
        mDataBinding.rvReadRecord.setAdapter(recordAdapter);
        deleteDialog();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.ivReadRecordClear:
                myDeleteDialog.show();
                break;
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            // Clears the shown list, saves it as the now empty record list, then reloads, so
            // getData finds no records and shows the empty state.
            case R.id.tvDialogDeleteRight:
                listShow.clear();
                RecordCacheUtils.saveReadRecords(listShow);
                getData();
                myDeleteDialog.dismiss();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_read_record;
    }
}
