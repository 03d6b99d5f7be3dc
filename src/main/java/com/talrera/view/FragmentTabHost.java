package com.talrera.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom tab bar whose tabs are fragments in a container of the activity: the indicators share
 * the bar's width, a tap selects one (its indicator is set selected), and the first tab added is
 * selected. A tab's fragment is made on first selection and then only hidden and shown, so each
 * tab keeps its state and gets onHiddenChanged.
 */
public class FragmentTabHost extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private FragmentManager manager;
    private int containerId;
    private Tab current;
    private TabHost.OnTabChangeListener listener;

    private static class Tab {
        final String tag;
        final View indicator;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        Tab(String tag, View indicator, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.indicator = indicator;
            this.clss = clss;
            this.args = args;
        }
    }

    public FragmentTabHost(Context context) {
        this(context, null);
    }

    public FragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void addTab(String tag, View indicator, Class<?> clss, Bundle args) {
        Tab tab = new Tab(tag, indicator, clss, args);
        // after a restart the manager already holds the tab's fragment
        tab.fragment = manager.findFragmentByTag(tag);
        tabs.add(tab);
        addView(indicator, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        indicator.setOnClickListener(v -> setCurrentTabByTag(tag));
        if (current == null) setCurrentTabByTag(tag);
    }

    public void setOnTabChangedListener(TabHost.OnTabChangeListener l) {
        listener = l;
    }

    public String getCurrentTabTag() {
        return current == null ? null : current.tag;
    }

    public void setCurrentTabByTag(String tag) {
        if (current != null && current.tag.equals(tag)) return;
        FragmentTransaction ft = manager.beginTransaction();
        for (Tab tab : tabs) {
            boolean selected = tab.tag.equals(tag);
            tab.indicator.setSelected(selected);
            if (selected) {
                current = tab;
                if (tab.fragment == null) {
                    tab.fragment = manager.getFragmentFactory().instantiate(getContext().getClassLoader(), tab.clss.getName());
                    tab.fragment.setArguments(tab.args);
                    ft.add(containerId, tab.fragment, tab.tag);
                } else {
                    ft.show(tab.fragment);
                }
            } else if (tab.fragment != null) {
                ft.hide(tab.fragment);
            }
        }
        ft.commitAllowingStateLoss();
        if (listener != null) listener.onTabChanged(tag);
    }
}
