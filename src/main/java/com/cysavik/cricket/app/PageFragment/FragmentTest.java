package com.cysavik.cricket.app.PageFragment;

/**
 * The Test tab of the team rankings.
 */
public class FragmentTest extends TeamRankingFragment {
}
