package com.talrera.module.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jialeduo.rfkj.R;
import com.talrera.util.APPUtils;

/**
 * The web page of WebViewActivity: the page's title above it, a load progress bar, and app://
 * links handed to the app's router instead of the page. Back goes back in the page's history,
 * and closes the screen from its first page.
 */
public class WebViewFragment extends Fragment {
    private WebView webView;

    public static WebViewFragment newInstance(String url, int tag) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("tag", tag);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_web_title);
        ProgressBar progress = view.findViewById(R.id.pb_web);
        view.findViewById(R.id.tv_web_back).setOnClickListener(v -> back());
        webView = view.findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page sees the default user agent followed by "/" and the th string resource.
        settings.setUserAgentString(settings.getUserAgentString() + "/" + getString(R.string.th));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.startsWith("app://")) {
                    APPUtils.dealUrl(getContext(), url);
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // The bar hides at 100 and shows again when a new load reports less.
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        webView.loadUrl(requireArguments().getString("url", ""));
    }

    public void back() {
        // The null check covers back being called before onViewCreated or after onDestroyView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        // destroy releases the WebView's resources, and clearing the field stops back from using
        // the destroyed view.
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}
