package com.lantelix.malls.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lantelix.malls.activity.common.SPCustomActivity;
import com.lantelix.malls.http.base.SPMobileHttpRequest;
import com.soubao.tpshop.utils.SPStringUtils;

public class SPUtils {

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * An absolute URL is kept; a relative one is joined to the server's base URL.
     */
    public static String getTotalUrl(String url) {
        if (SPStringUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // One leading slash is dropped before joining, so "/img/a.png" and "img/a.png" give the
        // same URL.
        return SPMobileHttpRequest.getBaseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Follows a block's link: 1 opens another custom page, 2 a web link; any other type has none.
     */
    public static void homeToPage(Context context, int urlType, String appUrl) {
        switch (urlType) {
            case 1:
                Intent intent = new Intent(context, SPCustomActivity.class);
                // For type 1, appUrl carries the page's id, passed as the extra "id".
                intent.putExtra("id", appUrl);
                context.startActivity(intent);
                break;
            case 2:
                // Uri.parse does not check the text. If no activity can handle it, startActivity
                // throws ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)));
                break;
            default:
                break;
        }
    }
}
