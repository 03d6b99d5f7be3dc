/*
 * Shows a dialog in which the player picks one appeal reason from a list, can type extra text, and
 * submits an appeal for the current flow. The reason list comes in through setData before the view
 * exists, and onViewCreated hands it to the adapter built in onCreate. Tapping a row makes it the
 * adapter's selected item. A global layout listener on the root view detects the soft keyboard and
 * slides contentFrame up so positive stays visible, then slides it back down. Submitting checks
 * the selection and text length, sends the appeal through DollService, and dismisses the dialog
 * when the reply arrives.
 */
package com.talrera.module.wwj;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jialeduo.rfkj.R;
import com.talrera.bean.other.NewAppealInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.view.ShapeView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONObject;

public class AppealDialog extends ExposedDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener {

    @BindView(R.id.lz)
    EditText etReason;
    @BindView(R.id.a2z)
    RecyclerView rvReason;
    /**
     * Built in onCreate and holds the current selection, which onViewClicked reads back through
     * getSelectItem.
     */
    private RecyclerAdapter<NewAppealInfo.AppealCatalog> adapter;
    @BindView(com.taobao.weex.R.id.bg)
    ShapeView bg;
    @BindView(R.id.ags)
    TextView tvTitle;
    @BindView(R.id.zy)
    TextView positive;
    /**
     * Replaced with a new animator on every keyboard change; startTranslationAnimator always
     * starts whichever one was stored last.
     */
    private ObjectAnimator translationAnimator;
    @BindView(R.id.yi)
    TextView negative;
    @BindView(R.id.a5a)
    Space space;
    @BindView(R.id.i6)
    ConstraintLayout contentFrame;
    @BindView(R.id.n6)
    ConstraintLayout fullContent;
    /**
     * Remembers the last detected keyboard state, so the hide branch of onGlobalLayout runs once
     * per hide and not on every layout pass.
     */
    private boolean keyboardVisible;
    /**
     * How far contentFrame was lifted above its laid-out top; it is reset to 0 when the frame
     * returns.
     */
    private int keyboardOffset;
    /**
     * Cache for getScreenHeight; 0 means the height has not been read yet.
     */
    private int screenHeight;

    /**
     * Overwritten from the arguments in onCreate; flow is sent with the appeal and recorded on
     * success.
     */
    private String flow = "";
    private String room = "";

    /**
     * Starts as an empty list, so onViewCreated still has data if setData was never called;
     * setData replaces the reference instead of copying it.
     */
    private List<NewAppealInfo.AppealCatalog> catalogs = new ArrayList<>();

    /**
     * Caches only a positive height, so a result of 0 from APPUtils is asked for again on the next
     * call.
     */
    private int getScreenHeight() {
        if (screenHeight > 0) {
            return screenHeight;
        } else {
            return screenHeight = APPUtils.getHeight(getContext());
        }
    }

    /**
     * Does nothing until onGlobalLayout has built an animator; each move runs linearly for 100 ms.
     */
    private void startTranslationAnimator() {
        if (translationAnimator != null) {
            translationAnimator.setDuration(100).setInterpolator(new LinearInterpolator());
            translationAnimator.start();
        }
    }

    /**
     * Puts flow and room in the fragment arguments, which onCreate reads back; the catalogs from
     * setData are kept only in the field.
     */
    public static AppealDialog newInstance(String flow, String room) {
        Bundle args = new Bundle();
        args.putString("flow", flow);
        args.putString("room", room);
        AppealDialog fragment = new AppealDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.hd);
        // Expects the arguments bundle created by newInstance.
        flow = getArguments().getString("flow");
        room = getArguments().getString("room");
        adapter = new RecyclerAdapter<NewAppealInfo.AppealCatalog>(getContext(), R.layout.je) {

            // Redraws every row after setSelectItem, so each row's selected state in convert
            // reflects item.isSelected() again.
            private void onCatalogSelected(NewAppealInfo.AppealCatalog item, View view) {
                setSelectItem(item);
                notifyDataSetChanged();
            }

            @Override
            protected void convert(BaseViewHolder helper, final NewAppealInfo.AppealCatalog item) {
                // Drives the selected look of the row from the item's own flag.
                helper.getView(R.id.q7).setSelected(item.isSelected());
                helper.setText(R.id.aav, item.reasonName);
                helper.setOnItemClickListener(v -> onCatalogSelected(item, v));
            }
        };
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dc, container, false);
        ButterKnife.bind(this, v);
        setCancelable(false);
        // Paired with the removal in onDestroyView; each layout pass re-checks whether the
        // keyboard is showing.
        v.getViewTreeObserver().addOnGlobalLayoutListener(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView, while getView() still returns the root.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDestroyView();
    }

    @Override
    public void onGlobalLayout() {
        // Compares the bottom of the visible window frame with the screen height. For example, a
        // 2000 px screen with r.bottom 1200 gives a 800 px keyboard, which is over 400, so the
        // keyboard counts as shown. Math.abs lets a negative difference count too.
        Rect r = new Rect();
        getDialog().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getScreenHeight();
        int keyboardHeight = screenHeight - r.bottom;
        // The laid-out top is the resting position; animating View.Y back to it returns
        // translationY to 0.
        int y = contentFrame.getTop();
        if (Math.abs(keyboardHeight) > screenHeight / 5) {//键盘高度超过屏幕高度的1/5 表示显示了键盘
            keyboardVisible = true;
            // Lifts the frame just enough to clear positive. With keyboard 800, y 600, frame
            // height 700 and positive top 600, the offset is 800 - 600 - 100 = 100, so the frame
            // moves to Y 500. If the offset is 0 or less, the frame does not move.
            int offset = keyboardHeight - y - (contentFrame.getHeight() - positive.getTop());
            if (offset > 0) {
                keyboardOffset = offset;
                // Starts from the current Y, so a move already under way continues from where it
                // is.
                translationAnimator = ObjectAnimator.ofFloat(contentFrame, View.Y, contentFrame.getY(), y - keyboardOffset);
                startTranslationAnimator();
            }
        } else if (keyboardVisible) {//表示隐藏了键盘
            keyboardVisible = false;
            if (keyboardOffset > 0) {
                keyboardOffset = 0;
                translationAnimator = ObjectAnimator.ofFloat(contentFrame, View.Y, contentFrame.getY(), y);
                startTranslationAnimator();
            }
        }
    }

    /**
     * Handles both buttons: negative logs and closes, positive validates and submits.
     */
    @OnClick({R.id.zy, R.id.yi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.yi:
                LogService.writeLog(getContext(), "游戏中申诉弹窗：点击关闭");
                dismissAllowingStateLoss();
                break;
            case R.id.zy:
                // A reason must be chosen, and the typed text must be at most 50 characters; 51
                // characters shows a toast and keeps the dialog open.
                if (adapter.getSelectItem() == null) {
                    ToastUtil.show("请选择申诉理由");
                    return;
                }
                NewAppealInfo.AppealCatalog reason = adapter.getSelectItem();
                if (etReason.length() > 50) {
                    ToastUtil.show("提交内容不超过50个字");
                    return;
                }
                // The loading indicator is shown only when the host is a BaseActivity.
                if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showLoadingProgress();
                LogService.writeLog(getContext(), "游戏中申诉弹窗：点击提交申诉");
                // Runs asynchronously with the flow, the typed text and the chosen reason's id;
                // the dialog stays open until the callback runs.
                App.retrofit.create(DollService.class).submitAppeal(flow, etReason.getText().toString(), reason.reasonId)
                        .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                            @Override
                            public void onCallback(BaseEntity<JSONObject> response, int code) {
                                // Skips everything if the fragment is no longer attached to an
                                // activity.
                                if (getActivity() == null) return;
                                ((BaseActivity) getActivity()).dismissLoadingProgress();
                                // Only a positive code counts as success and marks this flow as
                                // appealed; the dialog is dismissed whatever the code.
                                if (code > 0) {
                                    //写入本局已提交申诉的标志
                                    MyContext.gameState.appealedFlow = flow;
                                    ToastUtil.show("提交成功");
                                }
                                dismissAllowingStateLoss();
                            }
                        }.acceptNullData(true));
                break;
            default:
                break;
        }
    }

    /**
     * Runs after onCreate has built the adapter and onCreateView has bound rvReason, so both exist
     * here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvReason.setAdapter(adapter);
        rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReason.addItemDecoration(new LinearDivider(0, UIUtil.dip2px(getContext(), 18)));
        // Shows the same list object that was passed to setData.
        adapter.setNewData(catalogs);
    }

    /**
     * Returns this so it can be chained after newInstance; it must be called before the view is
     * created for the list to show.
     */
    public AppealDialog setData(List<NewAppealInfo.AppealCatalog> data) {
        this.catalogs = data;
        return this;
    }
}
