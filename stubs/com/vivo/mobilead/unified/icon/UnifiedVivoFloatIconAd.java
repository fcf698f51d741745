package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdManager;

/**
 * Plain stand-in for the vivo ad SDK (served by no registry): a floating icon ad, a red placeholder
 * over the activity's content. A tap on it closes it.
 */
public class UnifiedVivoFloatIconAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.load(params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final TextView icon = VivoAdManager.paint(new TextView(activity), 0xFFC62828);
        icon.setOnClickListener(v -> {
            content.removeView(icon);
            listener.onAdClose();
        });
        content.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        VivoAdManager.post(listener::onAdShow);
    }
}
