package com.dalrator.sdk.ui.module.base;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrator.sdk.engine.levelhandler.LevelTransaction;

/**
 * Base of a screen module: a title bar over the content area currentLayout. A module adds its
 * views there with params, lists them in allViewsInLayout, and clearMemery() releases them.
 */
public abstract class SpotliveModule extends LinearLayout {

    protected Context context;
    protected RelativeLayout currentLayout;
    protected RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    protected List<View> allViewsInLayout = new ArrayList<View>();
    private TextView title;
    private Button rightBtn;

    public SpotliveModule(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(context);
        title.setTextSize(20);
        titleBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightBtn = new Button(context);
        rightBtn.setVisibility(GONE);
        titleBar.addView(rightBtn);
        addView(titleBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        currentLayout = new RelativeLayout(context);
        addView(currentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** Shows the right-hand button as "Share": a tap offers the app's label to share. */
    public void editRightBtn2Share() {
        rightBtn.setText("Share");
        rightBtn.setVisibility(VISIBLE);
        rightBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, context.getApplicationInfo()
                        .loadLabel(context.getPackageManager()).toString());
                context.startActivity(Intent.createChooser(send, null));
            }
        });
    }

    /** The base's part of the cleanup; a module adds its own views to allViewsInLayout after it. */
    public void clearChildMemery() {
        rightBtn.setOnClickListener(null);
    }

    /** Runs clearChildMemery(), then releases every view in allViewsInLayout and empties it. */
    public void clearMemery() {
        clearChildMemery();
        for (View view : allViewsInLayout) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(null);
            }
            view.setBackground(null);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        allViewsInLayout.clear();
    }

    public abstract void setAndStart(LevelTransaction levelTransaction);
}
