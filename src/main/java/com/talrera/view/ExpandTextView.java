package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talrera.voicebroadcast.databinding.VExpandTextViewBinding;

/**
 * A text that is shown retracted to {@link #COLLAPSED_LINES} lines or expanded in full. The
 * toggle label ("展开"/"收起") shows only when the text is longer than that and switches the state.
 */
public class ExpandTextView extends FrameLayout {
    public static final int COLLAPSED_LINES = 2;
    private final VExpandTextViewBinding binding;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VExpandTextViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvExpand.setOnClickListener(v -> {
            if (expanded) retract();
            else expand();
        });
        retract();
    }

    /** The view holding the whole text; its line count is the text's, whatever the state. */
    public TextView getTextView() {
        return binding.tvOriginal;
    }

    public void setText(CharSequence text) {
        binding.tvOriginal.setText(text);
        binding.tvExpand.setVisibility(GONE);
        post(() -> binding.tvExpand.setVisibility(
                binding.tvOriginal.getLineCount() > COLLAPSED_LINES ? VISIBLE : GONE));
    }

    public void expand() {
        expanded = true;
        binding.tvOriginal.setMaxLines(Integer.MAX_VALUE);
        binding.tvExpand.setText("收起");
    }

    public void retract() {
        expanded = false;
        binding.tvOriginal.setMaxLines(COLLAPSED_LINES);
        binding.tvExpand.setText("展开");
    }
}
