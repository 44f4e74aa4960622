/*
 * Shows the stored play-record list and lets the user clear all of it after confirming in a
 * dialog. initView sets up the list and builds the delete dialog once. initData loads the records
 * through getData, which also toggles the list, the empty view and the clear button. Confirming
 * the dialog saves an empty list and reloads, so the screen switches to the empty state.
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
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.BaseAc;
import flc.ast.adapter.PlayRecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityPlayRecordBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

public class PlayRecordActivity extends BaseAc<ActivityPlayRecordBinding> {

    /**
     * Working copy of the stored records that is handed to the adapter. getData refills it, and
     * the delete confirmation empties it.
     */
    private List<RecordBean> listShow = new ArrayList<>();
    private PlayRecordAdapter recordAdapter;
    private Dialog myDeleteDialog;

    /**
     * Builds the confirmation dialog once and keeps it for reuse. It cannot be dismissed by the
     * back key or an outside tap, so only its two buttons close it. Its width is 85% of the
     * screen, so a 1080 px wide screen gives 918 px.
     */
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        myDeleteDialog.setContentView(dialogView);
        myDeleteDialog.setCancelable(false);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.85);
        window.setAttributes(params);

        TextView dialogDeleteTip = dialogView.findViewById(R.id.tvDialogDeleteTip);
        TextView dialogDeleteCancel = dialogView.findViewById(R.id.tvDialogDeleteCancel);
        TextView dialogDeleteRight = dialogView.findViewById(R.id.tvDialogDeleteRight);

        dialogDeleteTip.setText(getString(R.string.delete_play_record));
        // Both buttons report to this activity, so their ids are handled in onClickCallback.
        dialogDeleteCancel.setOnClickListener(this);
        dialogDeleteRight.setOnClickListener(this);
    }

    /**
     * listShow is cleared before refilling, so repeated calls do not duplicate entries. The clear
     * button is shown only when records exist.
     */
    private void getData() {
        listShow.clear();
        List<RecordBean> playRecords = RecordCacheUtils.getPlayRecords();
        if (playRecords != null && playRecords.size() > 0) {
            listShow.addAll(playRecords);
            recordAdapter.setList(listShow);
            mDataBinding.rvPlayRecord.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
            mDataBinding.ivPlayRecordClear.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvPlayRecord.setVisibility(View.GONE);
            mDataBinding.ivPlayRecordClear.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.ivPlayRecordClear.setOnClickListener(this);

        mDataBinding.rvPlayRecord.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recordAdapter = new PlayRecordAdapter();
        mDataBinding.rvPlayRecord.setAdapter(recordAdapter);
        deleteDialog();
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayRecordClear:
                myDeleteDialog.show();
                break;
            case R.id.tvDialogDeleteCancel:
                myDeleteDialog.dismiss();
                break;
            // Saving the emptied listShow replaces the stored records. getData then finds none and
            // shows the empty view.
            case R.id.tvDialogDeleteRight:
                listShow.clear();
                RecordCacheUtils.savePlayRecords(listShow);
                getData();
                myDeleteDialog.dismiss();
                break;
        }
    }
}
