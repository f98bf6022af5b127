package com.cysavik.cricket.app.PageFragment;

/**
 * The T20 tab of the team rankings.
 */
public class FragmentT20 extends TeamRankingFragment {
}
