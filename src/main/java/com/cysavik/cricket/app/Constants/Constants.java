package com.cysavik.cricket.app.Constants;

/**
 * Values shared between a screen and the pager adapter it creates.
 */
public class Constants {

    /**
     * Pages (innings) of the scorecard, fall of wickets and over-by-over pagers: 2, or 4 for a
     * test match after its first innings. The screen sets it before it creates its adapter.
     */
    public static int PAGE_COUNT = 2;
}
