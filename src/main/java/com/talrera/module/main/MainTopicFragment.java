/*
 * Shows up to three themed topic cards, each with a title, a slogan, an optional icon and a
 * horizontal list of items. The topic list arrives through newInstance, the three item adapters
 * are created in onCreate, views are bound in onCreateView, and onViewCreated attaches the
 * adapters and then calls bindTopics. bindTopics sorts the topics into three slots by showType,
 * shows or hides each card, sets the cards' aspect ratios and posts an EventBus event describing
 * which slots are filled. Tapping a card opens SpecialTopicActivity for that topic, and tapping an
 * item opens it by dollId.
 */
package com.talrera.module.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jialeduo.rfkj.R;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MainDolls;
import com.talrera.bean.UserThematic;
import com.talrera.module.base.CompatFragment;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.wawaList.SpecialTopicActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MainTopicFragment extends CompatFragment {
  @BindView(R.id.gt)
  ConstraintLayout clTopic1;
  @BindView(R.id.gu)
  ConstraintLayout clTopic2;
  @BindView(R.id.gv)
  ConstraintLayout clTopic3;
  @BindView(R.id.s2)
  ImageView ivNew1;
  @BindView(R.id.s3)
  ImageView ivNew2;
  @BindView(R.id.s4)
  ImageView ivNew3;
  @BindView(R.id.tl)
  ImageView ivTopicRight1;
  @BindView(R.id.tm)
  ImageView ivTopicRight2;
  @BindView(R.id.tn)
  ImageView ivTopicRight3;
  @BindView(R.id.a37)
  RecyclerView rvTopic1;
  @BindView(R.id.a38)
  RecyclerView rvTopic2;
  @BindView(R.id.a39)
  RecyclerView rvTopic3;
  @BindView(R.id.a57)
  Space spTopic1;
  @BindView(R.id.a58)
  Space spTopic2;
  @BindView(R.id.a59)
  Space spTopic3;
  @BindView(R.id.agw)
  TextView tvTopic1;
  @BindView(R.id.agx)
  TextView tvTopic2;
  @BindView(R.id.agy)
  TextView tvTopic3;
  @BindView(R.id.agz)
  TextView tvTopicFindMore1;
  @BindView(R.id.ah0)
  TextView tvTopicFindMore2;
  @BindView(R.id.ah1)
  TextView tvTopicFindMore3;
  @BindView(R.id.ah2)
  TextView tvTopicTip1;
  @BindView(R.id.ah3)
  TextView tvTopicTip2;
  @BindView(R.id.ah4)
  TextView tvTopicTip3;
  /**
   * Created in onCreateView and released in onDestroyView.
   */
  Unbinder unbinder;

  private RecyclerAdapter<MainDolls> topicAdapter1, topicAdapter2, topicAdapter3;
  /**
   * Slots are filled by showType: 0 goes to the first, 1 to the second, and any other value to the
   * third; a later topic with the same showType overwrites an earlier one.
   */
  private UserThematic.Data.ThematicList topic1, topic2, topic3;
  /**
   * Set only through newInstance and not kept in the arguments bundle.
   */
  private List<UserThematic.Data.ThematicList> thematicList;


  /**
   * Picks the state image from status, where null or empty counts as 0, and 0, 1 and 2 each select
   * a drawable while other values leave the image untouched. It then prefixes the item name with a
   * picture of the view R.id.vo, drawn in place of the placeholder text.
   */
  private void bindDollItem(BaseViewHolder helper, final String status, String itemName) {
    ImageView ivTopicState = (ImageView) helper.getView(R.id.tc);

    int index = Integer.parseInt(TextUtils.isEmpty(status) ? "0" : status);
    if (index == 0) {
      ivTopicState.setImageResource(R.drawable.a27);
    } else if (index == 1) {
      ivTopicState.setImageResource(R.drawable.a29);
    } else if (index == 2) {
      ivTopicState.setImageResource(R.drawable.a21);
    }
    TextView tvDollName = (TextView) helper.getView(R.id.abs);
    SpannableStringBuilder ssb = new SpannableStringBuilder("icon");
    Drawable icon = APPUtils.convertViewToDrawable(helper.getView(R.id.vo));
    // Width comes from the intrinsic width and height from the minimum height of the converted
    // drawable.
    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getMinimumHeight());
    // The span covers all four characters of "icon", so only the picture shows and the name is
    // appended after it.
    ssb.setSpan(new ImageSpan(icon), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvDollName.setText(ssb);
    tvDollName.append(itemName);
  }

  private void bindTopics() {
    // A null or empty list leaves every card as the layout defines it and posts no event.
    if (thematicList == null || thematicList.size() == 0) return;
    for (UserThematic.Data.ThematicList thematic : thematicList) {

      if (thematic.showType == 0) {
        topic1 = thematic;
      } else if (thematic.showType == 1) {
        topic2 = thematic;
      } else {
        topic3 = thematic;
      }
    }
    // Each filled slot shows its card and spacer, hides the icon image when no icon URL is given,
    // and replaces its item list with coverPicList; an empty slot hides the card and spacer.
    if (topic1 != null) {
      show(clTopic1, spTopic1);
      if (TextUtils.isEmpty(topic1.icon)) {
        hide(ivNew1);
      } else {
        show(ivNew1);
        ImageUtil.loadInto(this, topic1.icon, ivNew1);
      }
      tvTopic1.setText(topic1.title);
      tvTopicTip1.setText(topic1.slogen);
      // titleColor is applied to the slogan text, not the title, and must be a string that
      // Color.parseColor accepts, such as "#RRGGBB".
      if (!TextUtils.isEmpty(topic1.titleColor)) {
        tvTopicTip1.setTextColor(Color.parseColor(
                topic1.titleColor
        ));
      }
      topicAdapter1.setNewData(topic1.coverPicList);
    } else {
      hide(clTopic1, spTopic1);
    }

    if (topic2 != null) {
      show(clTopic2, spTopic2);
      if (TextUtils.isEmpty(topic2.icon)) {
        hide(ivNew2);
      } else {
        show(ivNew2);
        ImageUtil.loadInto(this, topic2.icon, ivNew2);
      }
      tvTopic2.setText(topic2.title);
      tvTopicTip2.setText(topic2.slogen);
      if (!TextUtils.isEmpty(topic2.titleColor)) {
        tvTopicTip2.setTextColor(Color.parseColor(
                topic2.titleColor
        ));
      }
      topicAdapter2.setNewData(topic2.coverPicList);
    } else {
      hide(clTopic2, spTopic2);
    }

    if (topic3 != null) {
      show(clTopic3, spTopic3);
      if (TextUtils.isEmpty(topic3.icon)) {
        hide(ivNew3);
      } else {
        show(ivNew3);
        ImageUtil.loadInto(this, topic3.icon, ivNew3);
      }
      tvTopic3.setText(topic3.title);
      tvTopicTip3.setText(topic3.slogen);
      if (!TextUtils.isEmpty(topic3.titleColor)) {
        tvTopicTip3.setTextColor(Color.parseColor(
                topic3.titleColor
        ));
      }
      topicAdapter3.setNewData(topic3.coverPicList);
    } else {
      hide(clTopic3, spTopic3);
    }

    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) clTopic1.getLayoutParams();
    // The first card is shorter (375:300) only when it is the only topic; otherwise it uses
    // 375:349.
    if (topic1 != null && topic2 == null && topic3 == null) {
      lp.dimensionRatio = "375:300";
    } else {
      lp.dimensionRatio = "375:349";
    }

    lp = (ConstraintLayout.LayoutParams) clTopic2.getLayoutParams();
    // The second card is 375:234 when a third topic exists and 375:179 otherwise.
    if (topic3 == null) {
      lp.dimensionRatio = "375:179";
    } else {
      lp.dimensionRatio = "375:234";
    }

    EventTypes.RefreshMainIndicatorBg refreshMainIndicatorBg = new EventTypes.RefreshMainIndicatorBg();
    // With a non-empty list at least one slot is filled, so one branch always applies: 2 when a
    // third topic exists, 1 when the second is the highest filled slot, and 0 when only the first
    // is filled.
    if (topic3 != null) {
      refreshMainIndicatorBg.showType = 2;
    } else if (topic2 != null && topic3 == null) {
      refreshMainIndicatorBg.showType = 1;
    } else if (topic1 != null && topic3 == null && topic2 == null) {
      refreshMainIndicatorBg.showType = 0;
    }
    EventBus.getDefault().post(refreshMainIndicatorBg);
  }

  public static MainTopicFragment newInstance(List<UserThematic.Data.ThematicList> thematicList) {
    Bundle args = new Bundle();
    MainTopicFragment fragment = new MainTopicFragment();
    fragment.thematicList = thematicList;
    // The arguments bundle stays empty; the list is held only in the field.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The first and third adapters show price, image, state icon and name; the second shows only
    // price and image, and each uses its own item layout.
    topicAdapter1 = new RecyclerAdapter<MainDolls>(getContext(), R.layout.i9) {

      @Override
      protected void convert(BaseViewHolder helper, final MainDolls item) {
        TextView tvDollPrice = (TextView) helper.getView(R.id.aar);
        APPUtils.setCoinSize(tvDollPrice, item.getPrice() + "");
        ImageUtil.loadInto(context, item.getIcon(), (ImageView) helper.getView(R.id.qo));
        // The free flag is passed as text so bindDollItem can parse it into a state index.
        final String status = String.valueOf(item.getIsFree());
        bindDollItem(helper, status, item.getDollName());
        helper.setOnItemClickListener(v -> openDoll(item, v));
      }

      private void openDoll(MainDolls item, View view) {
        APPUtils.dealUrl(MainTopicFragment.this.getActivity(), "app://listOrRoom&dollId=" + item.getDollId());
      }
    };

    topicAdapter2 = new RecyclerAdapter<MainDolls>(getContext(), R.layout.i_) {

      @Override
      protected void convert(BaseViewHolder helper, final MainDolls item) {
        TextView tvDollPrice = (TextView) helper.getView(R.id.aar);
        APPUtils.setCoinSize(tvDollPrice, item.getPrice() + "");
        ImageUtil.loadInto(context, item.getIcon(), (ImageView) helper.getView(R.id.qo));
        helper.setOnItemClickListener(v -> openDoll(item, v));
      }

      private void openDoll(MainDolls item, View view) {
        APPUtils.dealUrl(MainTopicFragment.this.getActivity(), "app://listOrRoom&dollId=" + item.getDollId());
      }
    };

    topicAdapter3 = new RecyclerAdapter<MainDolls>(getContext(), R.layout.ia) {

      @Override
      protected void convert(BaseViewHolder helper, final MainDolls item) {
        TextView tvDollPrice = (TextView) helper.getView(R.id.aar);
        APPUtils.setCoinSize(tvDollPrice, item.getPrice() + "");
        ImageUtil.loadInto(context, item.getIcon(), (ImageView) helper.getView(R.id.qo));
        final String status = String.valueOf(item.getIsFree());
        bindDollItem(helper, status, item.getDollName());
        helper.setOnItemClickListener(v -> openDoll(item, v));
      }

      private void openDoll(MainDolls item, View view) {
        APPUtils.dealUrl(MainTopicFragment.this.getActivity(), "app://listOrRoom&dollId=" + item.getDollId());
      }
    };
  }


  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.j8, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }


  /**
   * Taps are ignored while the slot is empty; layoutType is parsed as an int before the activity
   * is started.
   */
  @OnClick({R.id.gt, R.id.gu, R.id.gv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.gt:
        if (topic1 == null) return;
        SpecialTopicActivity.start(getActivity(), topic1.thematicId, Integer.parseInt(topic1.layoutType));
        break;
      case R.id.gu:
        if (topic2 == null) return;
        SpecialTopicActivity.start(getActivity(), topic2.thematicId, Integer.parseInt(topic2.layoutType));
        break;
      case R.id.gv:

        if (topic3 == null) return;
        SpecialTopicActivity.start(getActivity(), topic3.thematicId, Integer.parseInt(topic3.layoutType));
        break;
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Only the second and third lists get dividers, built from the same width factors.
    rvTopic1.setAdapter(topicAdapter1);

    int pad1 = APPUtils.getWidth(getContext(), 2.9f);
    int pad2 = APPUtils.getWidth(getContext(), 2.7f);
    LinearDivider divider = new LinearDivider(pad1, pad2, pad1);
    rvTopic2.addItemDecoration(divider);
    rvTopic2.setAdapter(topicAdapter2);

    int pad1_2 = APPUtils.getWidth(getContext(), 2.9f);
    int pad2_2 = APPUtils.getWidth(getContext(), 2.7f);
    LinearDivider divider2 = new LinearDivider(pad1_2, pad2_2, pad1_2);
    rvTopic3.addItemDecoration(divider2);
    rvTopic3.setAdapter(topicAdapter3);
    // Called last because it writes to the bound views and to the adapters attached above.
    bindTopics();
  }
}
