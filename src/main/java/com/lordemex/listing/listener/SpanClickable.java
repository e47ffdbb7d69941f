/*
 * Clickable text span that opens AgreementActivity when tapped. It passes a "type" string extra
 * chosen from the span's title.
 */
package com.lordemex.listing.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lordemex.listing.activity.AgreementActivity;
import com.lordemex.listing.utils.LogUtil;

public class SpanClickable extends ClickableSpan {

    private String title;
    private String url;
    private Context context;

    public SpanClickable(Context context, String title, String url) {
        this.title = title;
        this.url = url;
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so besides dropping the underline, the span skips ClickableSpan's
        // default link colouring and keeps the paint it was given.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        LogUtil.d("SpanClickable", "title: " + title);
        Intent intent = new Intent(context, AgreementActivity.class);
        // A title containing "协议" sends type "1"; any other title sends "2".
        if (title.contains("协议")) {
            intent.putExtra("type", "1");
        } else {
            intent.putExtra("type", "2");
        }
        context.startActivity(intent);
    }

    private void toServerAccord() {
    }

    private void toPrivatePolicy() {
    }
}
