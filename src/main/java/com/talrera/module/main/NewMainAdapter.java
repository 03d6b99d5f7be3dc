/*
 * Renders a mixed list of MainDolls in a RecyclerView, choosing between a goods card and a banner
 * carousel by item type. convert sends type 0 to bindGoodsItem and every other type to
 * bindBannerItem. The goods path fills labels, prices and a tagged title, then sets four bottom
 * panels so that at most one is visible. For a discounted item with time left, a CountDownTimer is
 * started and stored as the tag of the seckill panel view, so a later bind of the same recycled
 * holder can find and cancel it. When the timer ends it sets the item's price to the original
 * price and requests a rebind, which moves the item to the normal panel.
 */
package com.talrera.module.main;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jialeduo.rfkj.R;
import com.talrera.bean.ColorText;
import com.talrera.bean.MainDolls;
import com.talrera.bean.other.MarketBannerInfo;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.span.CustomVerticalCenterHomeSpan;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewMainAdapter extends BaseMultiItemQuickAdapter<MainDolls, BaseViewHolder> {
    /**
     * Read by bindGoodsItem; when false, the struck-through original price is never shown. The
     * setter does not refresh the list, so a change only affects items bound afterwards.
     */
    private boolean showOldPrice = true;
    private boolean showTai = false;
    public NewMainAdapter(@Nullable List<MainDolls> data) {
        this(data, false);
    }

    /**
     * isDrawer only swaps the layout for type 0 goods cards; types 1 and 2 share one layout, and
     * convert binds both as banners.
     */
    public NewMainAdapter(@Nullable List<MainDolls> data, boolean isDrawer) {
        super(data);
        addItemType(0, isDrawer ? R.layout.g1 : R.layout.g0);
        addItemType(1, R.layout.fx);
        addItemType(2, R.layout.fx);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDolls item) {
        if (item.getItemType() == 0) {
            bindGoodsItem(helper, item);
        } else {
            bindBannerItem(helper, item);
        }
    }

    private void bindStatus(BaseViewHolder helper, String statusStr, String probabilityStr){
    }

    @Override
    public long getItemId(int position) {
        // Because the id equals the position, ids follow positions rather than items, so an item
        // that moves gets a different id.
        return position;
    }

    public void setShowOldPrice(boolean showOldPrice) {
        this.showOldPrice = showOldPrice;
    }

    private void bindGoodsItem(BaseViewHolder helper, MainDolls item) {
        // This label needs both a positive count and a display-position string containing "1". Its
        // text takes the account's alias and replaces {x} with the count; for example, alias
        // "保{x}次" with count 3 gives "保3次".
        helper.setGone(R.id.abx, item.getTotal_trading_value() > 0 && item.getGuaranteedDisplayPosition().contains("1"));
        helper.setText(R.id.abx,String.format("%s", App.myAccount.data.switchData.guaranteedWinAlias).replace("{x}",""+item.getTotal_trading_value()));

        helper.setGone(R.id.a5y, item.tradingNum > 0);
        helper.setText(R.id.a5y, String.format("%s", App.myAccount.data.switchData.clawGrabAlias).replace("{x}",""+item.tradingNum));

        if (!TextUtils.isEmpty(item.playTitle)) {
            helper.setGone(R.id.a6o, true);
            helper.setText(R.id.a6o, item.playTitle);
        } else {
            helper.setGone(R.id.a6o, false);
        }

        if (item.audienceNum > 0) {
            helper.setGone(R.id.adn, true);
            helper.setText(R.id.adn, item.audienceNum +"人围观中");
        } else {
            helper.setGone(R.id.adn, false);
        }

        // Holders are recycled, so the animation is cancelled explicitly for non-free items;
        // otherwise a card reused from a free item would keep animating.
        LottieAnimationView view = helper.getView(R.id.c1);
        if (item.getIsFree() == 1) {
            helper.setGone(R.id.c1, true);
            view.playAnimation();
        } else {
            helper.setGone(R.id.c1, false);
            view.cancelAnimation();
        }

        ImageUtil.loadRVInto(mContext, item.getIcon(), helper.getView(R.id.qo));

        if (!TextUtils.isEmpty(item.getMarketingIcon())) {
            helper.setGone(R.id.ru, true);
            ImageUtil.loadGifInto(mContext, item.getMarketingIcon(), helper.getView(R.id.ru));
        } else {
            helper.setGone(R.id.ru, false);
        }

        TextView tvNow = helper.getView(R.id.aet);
        // The current price is marked activated whenever any original price exists, even one equal
        // to the price, so state-based styling in the layout can react to it.
        helper.getView(R.id.aet).setActivated(item.getOriginal_price() > 0);
        tvNow.setText("" + item.getPrice());
        TextView tvOld = helper.getView(R.id.ae_);
        // The old price is shown only if showOldPrice is set and the original price is positive
        // and differs from the price. For example, original 30 with price 20 shows "30币" struck
        // through, while original 20 with price 20 hides it.
        tvOld.setVisibility(showOldPrice && item.getOriginal_price() > 0 && item.getOriginal_price() != item.getPrice() ? View.VISIBLE : View.GONE);
        if (showOldPrice && item.getOriginal_price() > 0 && item.getOriginal_price() != item.getPrice()) {
            tvOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOld.setText(item.getOriginal_price() + "币");
        } else {
            // The text is cleared in the hidden case so a recycled view does not keep a previous
            // item's price.
            tvOld.setText("");
        }

        TextView tvBanner = helper.getView(R.id.afm);
        if (item.getGoods_score() > 0) {
            tvBanner.setVisibility(View.VISIBLE);
            tvBanner.setText(mContext.getString(R.string.m4, String.valueOf(item.getGoods_score())));
        } else {
            tvBanner.setVisibility(View.GONE);
        }

        ArrayList<ColorText> tags = new ArrayList<>();
        // preSaleTime is compared in epoch seconds, so only a future sale time adds the presale
        // tag. The tag text is padded with two spaces on each side, and the padding falls inside
        // the styled span.
        if (item.preSaleTime > System.currentTimeMillis() / 1000) {
            tags.add(new ColorText(String.format("  预售 %s  ", TransitionTime.formartPreSaleTime(item.preSaleTime, false)), "#FFFFFF", "#3FCD34"));
        }
        if (!tags.isEmpty()) {
            StringBuffer titleText = new StringBuffer();
            for (ColorText colorText : tags) {
                titleText.append(colorText.getText());
            }
            // The title is built as the tag texts, then one space, then the doll name. Each tag's
            // span range is found by searching the built string; for example, a 10-character tag
            // spans 0 to 10 and the name starts at index 11.
            titleText.append(" ");
            titleText.append(item.getDollName());
            Spannable span = new SpannableString(titleText.toString());
            for (ColorText colorText : tags) {
                int start = titleText.toString().indexOf(colorText.getText());
                int end = start + colorText.getText().length();
                span.setSpan(new CustomVerticalCenterHomeSpan(App.dip2px(10), colorText.getTextColor(), colorText.getBgColor()), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            helper.setText(R.id.abs, span);
        } else {
            helper.setText(R.id.abs, item.getDollName());
        }
        int catchType = item.catchType;
        View vSecKill = helper.getView(R.id.vr);
        // A timer left on this view by an earlier bind of the same holder is cancelled before any
        // branch runs, so an old countdown cannot keep writing into a row that now shows another
        // item.
        Object tag = vSecKill.getTag();
        if (tag instanceof CountDownTimer) {
            ((CountDownTimer) tag).cancel();
            vSecKill.setTag(null);
        }
        // catchType 6 and 7 take precedence over the discount check. Each branch sets vk, vq, vr
        // and acv, showing at most one of them, because a recycled holder keeps whatever
        // visibility the previous item left.
        if (catchType == 6) {
            helper.setGone(R.id.vk, true);
            helper.setGone(R.id.vq, false);
            helper.setGone(R.id.vr, false);
            helper.setGone(R.id.acv, false);
            helper.setText(R.id.afv, String.format("剩余数量：%d/%d", item.inStock, item.totalStock));
        } else if (catchType == 7) {
            helper.setGone(R.id.vk, false);
            helper.setGone(R.id.vq, true);
            helper.setGone(R.id.vr, false);
            helper.setGone(R.id.acv, false);
            helper.setText(R.id.aga, String.format("碎片数量：%d/%d", item.userFragmentNum, item.fragmentNum));
        } else if (item.getOriginal_price() > 0 && item.getPrice() != item.getOriginal_price()) {
            // 秒杀
            helper.setText(R.id.acz, "限时优惠" + (item.getOriginal_price() - item.getPrice()) + "币");
            // The discount text above shows the difference between the two prices; for example,
            // original 30 and price 20 give "限时优惠10币".
            helper.setGone(R.id.vk, false);
            helper.setGone(R.id.vq, false);
            helper.setGone(R.id.vr, true);
            helper.setGone(R.id.acv, false);

            // With no time left, the countdown slot shows how many users caught the item instead.
            // Otherwise the new timer is stored as the view's tag so the cancel step above can
            // find it.
            if (item.secKillLeftTime <= 0) {
                helper.setText(R.id.acy, "" + item.catchShowNum + "人抓过");
            } else {
                vSecKill.setTag(startSecKillTimer(helper, item));
            }
        } else {
            // 普通
            helper.setGone(R.id.vk, false);
            helper.setGone(R.id.vq, false);
            helper.setGone(R.id.vr, false);
            // The scarcity label appears only when stock is below 50; for example, 49 shows it and
            // 50 does not.
            if (item.inStock < 50) {
                helper.setGone(R.id.acv, true);
                helper.setText(R.id.acv, "即将抓空 限量抢");
            } else {
                helper.setGone(R.id.acv, false);
            }
        }
    }

    private void bindBannerItem(BaseViewHolder helper, MainDolls item) {
        // Indicator settings and a new adapter are applied on every bind, and create is given this
        // item's list each time, so a recycled holder shows the current item's banners.
        BannerViewPager bannerViewPager = helper.getView(R.id.cu);

        bannerViewPager.setIndicatorSliderColor(Color.parseColor("#5E000000"), Color.parseColor("#000000"));
        bannerViewPager.setIndicatorSliderGap(App.dip2px(3));
        bannerViewPager.setIndicatorSliderWidth(App.dip2px(4), App.dip2px(14));
        bannerViewPager.setIndicatorMargin(0, 0, 0, App.dip2px(7));
        bannerViewPager.setIndicatorSlideMode(0);
        bannerViewPager.setIndicatorStyle(4);
        bannerViewPager.setAdapter(new BaseBannerAdapter<MarketBannerInfo.MarketBannerInnerInfo>() {
            @Override
            protected void bindData(com.zhpan.bannerview.BaseViewHolder<MarketBannerInfo.MarketBannerInnerInfo> holder, MarketBannerInfo.MarketBannerInnerInfo data, int position, int pageSize) {
                ImageView imageView = holder.findViewById(R.id.r5);
                // A page whose layout lacks this id gets no image and no click handling.
                if (null != imageView) {
                    ImageUtil.loadInto(mContext, data.pic, imageView);
                    // A tap on the page passes the banner's url to APPUtils.dealUrl; the clicked
                    // view itself is not used.
                    holder.itemView.setOnClickListener((view) -> {
                        openBannerUrl(data, view);
                    });
                }
            }

            private void openBannerUrl(MarketBannerInfo.MarketBannerInnerInfo urlInfo, View view) {
                APPUtils.dealUrl(mContext, urlInfo.url);
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.hs;
            }
        });
        bannerViewPager.create(item.list);
    }

    /**
     * Splits a number of seconds into days, hours, minutes and seconds by division and remainder.
     * For example, 90061 gives 1 day and 3661 s left over, then 1 h, 1 min and 1 s, formatted
     * "01天01:01:01"; 3725 gives "01:02:05". The day part appears only when at least one full day
     * remains.
     */
    public String formatDuration(long seconds) {
        long days = seconds / 86400;
        long remainingSecondsAfterDays = seconds % 86400;
        long hours = remainingSecondsAfterDays / 3600;
        long remainingSecondsAfterHours = remainingSecondsAfterDays % 3600;
        long minutes = remainingSecondsAfterHours / 60;
        long remainingSeconds = remainingSecondsAfterHours % 60;
        if (days > 0) {
            return String.format("%02d天%02d:%02d:%02d", days, hours, minutes, remainingSeconds);
        } else {
            return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
        }
    }

    private CountDownTimer startSecKillTimer(BaseViewHolder helper, MainDolls item) {
        // secKillLeftTime is in seconds and is converted to milliseconds, with one tick per
        // second.
        CountDownTimer timer = new CountDownTimer(item.secKillLeftTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms remaining shows as 4 seconds.
                long left = millisUntilFinished / 1000;
                helper.setText(R.id.acy, formatDuration(left));
            }

            @Override
            public void onFinish() {
                // Setting the price to the original price means the rebind no longer meets the
                // discount condition and falls through to the normal panel. Setting
                // secKillLeftTime to 0 keeps any rebind from starting a new timer.
                helper.setGone(R.id.vr, false);
                item.secKillLeftTime = 0;
                item.setPrice(item.getOriginal_price());
                notifyItemChanged(helper.getAdapterPosition());
            }
        };
        timer.start();
        return timer;
    }

    public void setShowTai(boolean showTai) {
        this.showTai = showTai;
    }
}
