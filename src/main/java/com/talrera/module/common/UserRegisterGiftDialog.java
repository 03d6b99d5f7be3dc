/*
 * Shows a registration gift: an image and a business name from a RegisterPackage, with analytics
 * events for showing it and tapping it. A tap on the image opens the matching live room when both
 * the doll id and the room id are set, and always closes the dialog. Unlike the CompatDialog-based
 * dialogs, it inflates its own layout and binds views in onCreateView, before onViewCreated fills
 * them.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.ExposedDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jialeduo.rfkj.R;
import com.talrera.bean.RegisterPackage;
import com.talrera.bean.other.WaWaListInfo;
import com.talrera.module.wwj.WaWaLiveRoomActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

public class UserRegisterGiftDialog extends ExposedDialogFragment {
    @BindView(R.id.d6)
    ImageView base;
    @BindView(R.id.ags)
    TextView tvTitle;


    private RegisterPackage registerPackage;

    public static UserRegisterGiftDialog newInstance(RegisterPackage registerGift) {

        Bundle args = new Bundle();
        UserRegisterGiftDialog fragment = new UserRegisterGiftDialog();
        fragment.setArguments(args);
        // The package is kept only in this field; the arguments bundle stays empty.
        fragment.registerPackage = registerGift;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fb, container, false);
        // Binding here sets base and tvTitle and the image's click listener before onViewCreated
        // uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.gu);
        setCanceledOnTouchOutside(false);
    }

    @OnClick(R.id.d6)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.d6:
                APPUtils.reportEvent("home_register_button");
                // Both ids must be non-empty. dollId is parsed as a decimal int, e.g. "105"
                // becomes 105.
                if (!TextUtils.isEmpty(registerPackage.dollId) && !TextUtils.isEmpty(registerPackage.roomId)) {
                    WaWaListInfo info = new WaWaListInfo();
                    info.setRoomId(registerPackage.roomId);
                    info.setDollId(Integer.parseInt(registerPackage.dollId));
                    // Marks the room launch as coming from this dialog with fromType 1.
                    info.fromType = 1;
                    WaWaLiveRoomActivity.start(getActivity(), info);
                }
                // The dialog closes whether or not a room was opened.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty picture URL keeps the image from the layout.
        if (!TextUtils.isEmpty(registerPackage.coinPic)) {
            ImageUtil.loadImg(base, registerPackage.coinPic);
        }
        tvTitle.setText(registerPackage.businessName);

        // The impression event is reported each time the view is created.
        APPUtils.reportEvent("home_register");
    }
}
