package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdManager;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * Plain stand-in for the vivo ad SDK (served by no registry): a loaded native express ad, a green
 * placeholder. Clicks reach the listener until it is destroyed.
 */
public class VivoNativeExpressView extends TextView {

    private UnifiedVivoNativeExpressAdListener listener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener adListener) {
        super(context);
        VivoAdManager.paint(this, 0xFF2E7D32);
        this.listener = adListener;
        setOnClickListener(v -> {
            if (listener != null)
                listener.onAdClick(this);
        });
    }

    public void setMediaListener(MediaListener mediaListener) {
    }

    public void destroy() {
        this.listener = null;
    }
}
