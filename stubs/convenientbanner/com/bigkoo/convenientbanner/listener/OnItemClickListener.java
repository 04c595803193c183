/*
 * Stand-in for the ConvenientBanner library, which no registry here serves: written from this
 * app's calls only.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
