/*
 * Shows each catch result in a single CatchLayout, one at a time. show plays a result at once when
 * the banner is free and otherwise queues it. When the banner posts a CatchDismiss with index 2,
 * the next queued result is taken off the queue and shown. The EventBus registration lasts from
 * onCreate to onDestroy.
 */
package com.talrera.module.wwj;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jialeduo.rfkj.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.live.GameResultIq;
import com.talrera.module.base.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.Queue;

public class CatchLayoutFragment extends BaseFragment {
    @Override
    protected void initData() {

    }

    @BindView(R.id.en)
    CatchLayout catch1;
    /**
     * First-in first-out backlog of results waiting while the banner is busy.
     */
    public Queue<GameResultIq> queue = new LinkedList<>();

    public static CatchLayoutFragment newInstance() {
        Bundle args = new Bundle();
        CatchLayoutFragment fragment = new CatchLayoutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, so events are received until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        catch1.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus calls methods named onEventMainThread on the main thread.
     */
    public void onEventMainThread(EventTypes.CatchDismiss event) {
        // only take the next result once the current one has fully left
        if (event.index == 2 && !queue.isEmpty()) {
            GameResultIq gameResultIq = queue.poll();
            if (gameResultIq != null) {
                show(gameResultIq);
            }
        }
    }

    public void show(GameResultIq gameResultIq) {
        // If the view is not bound, the result is dropped and not queued.
        if (catch1 == null) {
            return;
        }
        if (catch1.isShowing()) {
            queue.add(gameResultIq);
        } else {
            catch1.fillDataAndPlay(gameResultIq);
        }
    }
}
