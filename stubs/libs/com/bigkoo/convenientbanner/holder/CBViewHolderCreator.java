/*
 * Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner): makes one holder
 * per page. Written from the app's callers; only what they use.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H extends Holder<?>> {

    H createHolder();
}
