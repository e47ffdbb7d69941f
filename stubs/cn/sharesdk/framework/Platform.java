package cn.sharesdk.framework;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform: one share target, the client app named by its package.
 * share hands the title, text and link to Android's share sheet, limited to that app.
 */
public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    private static final int ACTION_SHARE = 9;

    private final String clientPackage;
    private PlatformActionListener listener;

    protected Platform(String clientPackage) {
        this.clientPackage = clientPackage;
    }

    /**
     * Whether the platform's client app is installed.
     */
    public boolean isClientValid() {
        Context context = ShareSDK.context();
        if (context == null)
            return false;
        try {
            context.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Opens the share sheet with the client app's targets; the listener hears onComplete once
     * it is open, or onError if it cannot be.
     */
    public void share(ShareParams params) {
        try {
            Intent send = params.toSendIntent();
            send.setPackage(clientPackage);
            Intent chooser = Intent.createChooser(send, "分享到");
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ShareSDK.context().startActivity(chooser);
            if (listener != null)
                listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        } catch (RuntimeException e) {
            if (listener != null)
                listener.onError(this, ACTION_SHARE, e);
        }
    }

    /**
     * What to share. The share sheet carries text only: the title as subject, the text and the
     * link as the message; the share type and the image are accepted and not sent.
     */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String titleUrl;

        public void setShareType(int shareType) {
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImageData(Bitmap imageData) {
        }

        /**
         * An ACTION_SEND intent with the title as subject and the text and link as message.
         */
        public Intent toSendIntent() {
            String link = url != null && !url.isEmpty() ? url : titleUrl;
            StringBuilder message = new StringBuilder();
            if (text != null && !text.isEmpty())
                message.append(text);
            if (link != null && !link.isEmpty()) {
                if (message.length() > 0)
                    message.append('\n');
                message.append(link);
            }
            if (message.length() == 0 && title != null)
                message.append(title);
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            if (title != null)
                send.putExtra(Intent.EXTRA_SUBJECT, title);
            send.putExtra(Intent.EXTRA_TEXT, message.toString());
            return send;
        }
    }
}
