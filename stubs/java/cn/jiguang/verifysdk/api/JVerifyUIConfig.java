// Stand-in for the Jiguang JVerification (one-click sign-in) SDK, a host this app cannot reach:
// the look of its auth page; the stand-in shows no page, so the settings are not kept.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.List;

public class JVerifyUIConfig {
    public static class Builder {
        public Builder setStatusBarHidden(boolean v) { return this; }
        public Builder setVirtualButtonColor(int v) { return this; }
        public Builder setStatusBarDarkMode(boolean v) { return this; }
        public Builder setStatusBarTransparent(boolean v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setNavReturnBtnHidden(boolean v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setSloganHidden(boolean v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumberTextBold(boolean v) { return this; }
        public Builder setNumberFieldOffsetBottomY(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnImgPath(String v) { return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnTextBold(boolean v) { return this; }
        public Builder setLogBtnText(String v) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setPrivacyCheckboxSize(int v) { return this; }
        public Builder setPrivacyCheckboxInCenter(boolean v) { return this; }
        public Builder setPrivacyOffsetX(int v) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean v) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyTopOffsetY(int v) { return this; }
        public Builder enablePrivacyCheckDialog(boolean v) { return this; }
        public Builder setprivacyCheckDialogGravity(int v) { return this; }
        public Builder setPrivacyCheckDialogTitleTextSize(int v) { return this; }
        public Builder setPrivacyCheckDialogContentTextGravity(int v) { return this; }
        public Builder setPrivacyCheckDialogContentTextSize(int v) { return this; }
        public Builder setPrivacyCheckDialogContentTextPaddingL(int v) { return this; }
        public Builder setPrivacyCheckDialogContentTextPaddingR(int v) { return this; }
        public Builder setPrivacyCheckDialogWidth(int v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnImgPath(String v) { return this; }
        public Builder setPrivacyCheckDialoglogBtnTextColor(int v) { return this; }
        public Builder setPrivacyCheckDialogTitleText(String v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnWidth(int v) { return this; }
        public Builder setPrivacyCheckDialogLogBtnHeight(int v) { return this; }
        public Builder setAppPrivacyColor(int textColor, int nameColor) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) { return this; }
        public Builder setPrivacyText(String start, String end) { return this; }
        /**
         * The view and its click callback are dropped here, so the callback never fires; the SDK
         * puts such a view on its auth page and calls back when it is tapped.
         */
        public Builder addCustomView(View view, boolean finish, JVerifyUIClickCallback callback) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
