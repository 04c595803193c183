/*
 * Stand-in for the ConvenientBanner library, which no registry here serves: written from this
 * app's calls only. Makes the holder that shows one page of the banner.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {

    /**
     * @return a new {@link Holder} for one page
     */
    Object createHolder();
}
