package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Plain stand-in for the vivo ad SDK, which no registry serves: its start, and the rules that every
 * stand-in ad follows. Nothing is fetched; a loaded ad is a solid placeholder with the word "AD".
 */
public final class VivoAdManager {

    private static String mediaId;

    public static void init(Application app, String id) {
        mediaId = app == null ? null : id;
    }

    /** Answers a load on the main thread, posted: refused before init or for an empty position id. */
    public static void load(final AdParams params, final Runnable ready, final Consumer<VivoAdError> failed) {
        post(() -> {
            if (TextUtils.isEmpty(mediaId)) {
                failed.accept(new VivoAdError(1, "SDK not initialised"));
            } else if (TextUtils.isEmpty(params.getPositionId())) {
                failed.accept(new VivoAdError(2, "empty position id"));
            } else {
                ready.run();
            }
        });
    }

    /** Makes the view a placeholder of one colour for each kind of ad. */
    public static <T extends TextView> T paint(T view, int color) {
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(80, 40, 80, 40);
        return view;
    }

    /** Shows a full-screen ad in a dialog and runs its course, posted, then closes the dialog. */
    public static void course(Activity act, int color, Runnable... steps) {
        final Dialog dialog = new Dialog(act);
        dialog.setContentView(paint(new TextView(act), color));
        dialog.show();
        for (Runnable step : steps)
            post(step);
        post(dialog::dismiss);
    }

    public static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
