/*
 * Binds each Aria download entity to one ItemDownBinding row, with a single view type. onBindView
 * fills the row's text, progress and button, and its click handler calls Aria's stop or resume on
 * the entity's id. stateLabel maps a state to the row's status text and groups states the same way
 * the button does.
 */
package com.calvotec.mzrjk.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.common.AbsNormalEntity;
import com.arialyy.aria.core.inf.IEntity;
import com.calvotec.filebrowser.R;
import com.calvotec.mzrjk.base.BaseAdapter;
import com.calvotec.mzrjk.databinding.ItemDownBinding;

import java.util.ArrayList;

import util.CardPaddingUtil;

/**
 * One Aria download per row: name, size, progress, speed or state, and a button that stops a
 * running download and resumes a stopped, waiting or failed one.
 */
public class DownAdapter extends BaseAdapter<AbsEntity> {

    public DownAdapter(ArrayList<AbsEntity> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, AbsEntity data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindView(ViewBinding binding, AbsEntity entity, int position, int viewType, ArrayList<AbsEntity> allData) {
        ItemDownBinding vb = (ItemDownBinding) binding;
        // Entities that are not AbsNormalEntity have no file name here, so their key is shown
        // instead.
        vb.name.setText(entity instanceof AbsNormalEntity ? ((AbsNormalEntity) entity).getFileName() : entity.getKey());
        vb.fileSize.setText(CardPaddingUtil.formatSize(entity.getFileSize()));
        vb.progressBar.setProgress(entity.getPercent());
        int state = entity.getState();
        // Only a running download shows a speed, such as the formatted size plus "/s"; every other
        // state shows stateLabel's text.
        vb.speed.setText(state == IEntity.STATE_RUNNING ? CardPaddingUtil.formatSize(entity.getSpeed()) + "/s"
                : context.getString(stateLabel(state)));
        // INVISIBLE rather than GONE keeps the button's space, so completed rows keep the same
        // layout.
        vb.button.setVisibility(state == IEntity.STATE_COMPLETE ? View.INVISIBLE : View.VISIBLE);
        // PRE and POST_PRE count as active, so the button offers stop for them, matching
        // stateLabel's running group.
        vb.button.setText(state == IEntity.STATE_RUNNING || state == IEntity.STATE_PRE || state == IEntity.STATE_POST_PRE
                ? R.string.down_stop : R.string.down_resume);
        vb.button.setOnClickListener(v -> {
            // The state is read again at click time, so a row bound while running but since failed
            // resumes instead of stopping.
            if (entity.getState() == IEntity.STATE_RUNNING || entity.getState() == IEntity.STATE_PRE
                    || entity.getState() == IEntity.STATE_POST_PRE) {
                Aria.download(context).load(entity.getId()).ignoreCheckPermissions().stop();
            } else {
                Aria.download(context).load(entity.getId()).ignoreCheckPermissions().resume();
            }
        });
    }

    /** The label shown for an Aria task state. */
    public static int stateLabel(int state) {
        // Any state not listed, including unknown values, gets the generic label.
        switch (state) {
            case IEntity.STATE_COMPLETE:
                return R.string.down_state_complete;
            case IEntity.STATE_FAIL:
                return R.string.down_state_fail;
            case IEntity.STATE_STOP:
                return R.string.down_state_stop;
            case IEntity.STATE_WAIT:
                return R.string.down_state_wait;
            case IEntity.STATE_RUNNING:
            case IEntity.STATE_PRE:
            case IEntity.STATE_POST_PRE:
                return R.string.down_state_running;
            default:
                return R.string.down_state_other;
        }
    }
}
