/*
 * Stand-in for the ConvenientBanner library, which no registry here serves: written from this
 * app's calls only. Makes and fills the view of one banner page.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void updateView(Context context, int position, T data);
}
