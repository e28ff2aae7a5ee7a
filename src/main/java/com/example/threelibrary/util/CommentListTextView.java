package com.example.threelibrary.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView listing the replies under a comment, one per line: "nickname: content", or
 * "nickname 回复 toNickname: content" for a reply to someone. Nicknames are coloured and each
 * part of a line is clickable; clicks outside the lines go to onOtherClick.
 */
public class CommentListTextView extends AppCompatTextView {

    private int nickNameColor = Color.parseColor("#285c9d");
    private final List<CommentInfo> data = new ArrayList<>();
    private OnCommentClickListener onCommentClickListener;
    private boolean spanClicked;

    public CommentListTextView(Context context) {
        this(context, null);
    }

    public CommentListTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spanClicked) {
                    spanClicked = false;
                    return;
                }
                if (onCommentClickListener != null) {
                    onCommentClickListener.onOtherClick(v);
                }
            }
        });
    }

    public void setNickNameColor(int color) {
        this.nickNameColor = color;
        render();
    }

    public void setData(List<CommentInfo> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        render();
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        this.onCommentClickListener = listener;
    }

    private void render() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final CommentInfo info = data.get(i);
            if (i > 0) {
                text.append('\n');
            }
            appendName(text, info.getNickname(), new Runnable() {
                @Override
                public void run() {
                    onCommentClickListener.onNickNameClick(position, info);
                }
            });
            if (info.getToNickname() != null && info.getToNickname().length() > 0) {
                text.append(" 回复 ");
                appendName(text, info.getToNickname(), new Runnable() {
                    @Override
                    public void run() {
                        onCommentClickListener.onToNickNameClick(position, info);
                    }
                });
            }
            text.append(": ");
            int contentStart = text.length();
            text.append(info.getContent() == null ? "" : info.getContent());
            text.setSpan(new Click(getCurrentTextColor(), new Runnable() {
                @Override
                public void run() {
                    onCommentClickListener.onCommentItemClick(position, info);
                }
            }), contentStart, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }

    private void appendName(SpannableStringBuilder text, String name, Runnable click) {
        int start = text.length();
        text.append(name == null ? "" : name);
        text.setSpan(new Click(nickNameColor, click), start, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** A clickable stretch of text in the given colour, without underline. */
    private class Click extends ClickableSpan {
        private final int color;
        private final Runnable action;

        Click(int color, Runnable action) {
            this.color = color;
            this.action = action;
        }

        @Override
        public void onClick(@NonNull View widget) {
            spanClicked = true;
            if (onCommentClickListener != null) {
                action.run();
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    /** One reply line. */
    public static class CommentInfo {
        private int id;
        private String uuid;
        private String content;
        private String nickname;
        private String toNickname;
        private String toUuid;

        public int getId() {
            return id;
        }

        public CommentInfo setId(int id) {
            this.id = id;
            return this;
        }

        public String getUuid() {
            return uuid;
        }

        public CommentInfo setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public String getContent() {
            return content;
        }

        public CommentInfo setContent(String content) {
            this.content = content;
            return this;
        }

        public String getNickname() {
            return nickname;
        }

        public CommentInfo setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public String getToNickname() {
            return toNickname;
        }

        public CommentInfo setToNickname(String toNickname) {
            this.toNickname = toNickname;
            return this;
        }

        public CommentInfo setToUuid(String toUuid) {
            this.toUuid = toUuid;
            return this;
        }
    }

    /** Clicks on a line's parts, or elsewhere on the view. */
    public interface OnCommentClickListener {
        void onCommentItemClick(int position, CommentInfo info);

        void onNickNameClick(int position, CommentInfo info);

        void onToNickNameClick(int position, CommentInfo info);

        void onOtherClick(View view);
    }
}
